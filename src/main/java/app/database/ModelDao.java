package app.database;

import app.chat.model.ChatMessage;

import java.util.List;

public interface ModelDao {

    void insert(ChatMessage listModel);

    /**
     * The implementation returns the number of rows its update changed, not a newly assigned id.
     */
    int insertAndReturnId(ChatMessage listModel);

    void upsert(ChatMessage listModel);

    void delete(ChatMessage listModel);

    ChatMessage getByName(String name);

    List<ChatMessage> getListByName(String name);

    void insertAll(List<ChatMessage> listModelList);

    int count();

    List<ChatMessage> getAll();

}
