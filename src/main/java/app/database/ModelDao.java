/*
 * Data-access contract for chat messages: single and batch writes, name lookups returning one
 * message or all matches, a row count and a full listing.
 */
package app.database;

import app.chat.model.ChatMessage;

import java.util.List;

public interface ModelDao {

    void insert(ChatMessage listModel);

    /**
     * Returns the number of rows the update changed.
     */
    int update(ChatMessage listModel);

    void upsert(ChatMessage listModel);

    void delete(ChatMessage listModel);

    ChatMessage getByName(String name);

    List<ChatMessage> getListByName(String name);

    void insertAll(List<ChatMessage> listModelList);

    int count();

    List<ChatMessage> getAll();

}
