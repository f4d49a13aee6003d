/*
 * Enum singleton that builds the Room database in init and forwards message writes and reads to
 * its DAO. init must run first; until then the database field is null and every other method
 * throws.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;

import com.valvivia.unseenandsavetools.database.AppDatabase;

import app.chat.model.ChatMessage;

import java.util.List;

public enum DatabaseHolder {
    INSTANCE;

    public static String CLASS_NAME = DatabaseHolder.class.getName();
    private static final String DATABASE_NAME = "DATABASE_NAME";
    private AppDatabase database;


    /**
     * Queries are allowed on the main thread, and a missing migration wipes the stored data
     * instead of failing.
     */
    public void init(Context context) {
        database = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    public void upsert(ChatMessage chatMessage) {
        database.getDao().upsert(chatMessage);
    }

    public void delete(ChatMessage chatMessage) {
        database.getDao().delete(chatMessage);
    }

    public List<ChatMessage> getAll() {
        return database.getDao().getAll();
    }

    public List<ChatMessage> getListByName(String str) {
        return database.getDao().getListByName(str);
    }
}
