/*
 * Room-style data access for the Model table, whose five columns id, name, text, image and date
 * map onto ChatMessage fields. Writes go through three prepared-statement adapters built once in
 * the constructor. insert, upsert and insertAll share the INSERT OR REPLACE adapter, while update
 * and delete each use their own. Reads acquire a pooled RoomSQLiteQuery, bind the name if needed
 * and run it through DBUtil. They copy each row into a new ChatMessage, then close the cursor and
 * release the query in finally.
 */
package app.database;

import android.annotation.SuppressLint;
import android.database.Cursor;

import app.chat.model.ChatMessage;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write runs between beginTransaction() and endTransaction(). setTransactionSuccessful() is
 * reached only when the adapter call returns without throwing.
 */
public final class ModelDaoImpl implements ModelDao {
    /**
     * The same database is passed to all three adapters in the constructor.
     */
    private final RoomDatabase database;
    /**
     * Used by insert, upsert and insertAll, so all three replace on a key conflict rather than
     * fail.
     */
    private final EntityInsertionAdapter<ChatMessage> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ChatMessage> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<ChatMessage> updateAdapter;

    public ModelDaoImpl(RoomDatabase db) {
        database = db;
        insertionAdapter = new EntityInsertionAdapter<ChatMessage>(db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a message whose id was never set is
                // written with a NULL id. SQLite fills that with a new rowid when id is an INTEGER
                // PRIMARY KEY. OR REPLACE deletes any existing row that clashes on a key before
                // inserting, so a message with id 5 overwrites row 5.
                return "INSERT OR REPLACE INTO `Model` (`id`,`name`,`text`,`image`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage listModel) {
                // Bind positions must follow the column list in createQuery(): 1 id, 2 name, 3 text,
                // 4 image, 5 date. A null string is bound through bindNull instead of bindString.
                statement.bindLong(1, listModel.getId());
                String name = listModel.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String text = listModel.text;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }
                String image = listModel.image;
                if (image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, image);
                }
                String date = listModel.date;
                if (date == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, date);
                }
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(db) {
            @Override
            public String createQuery() {
                // Matches by id only; the other fields of the message are ignored, and an id with
                // no row deletes nothing.
                return "DELETE FROM `Model` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage listModel) {
                statement.bindLong(1, listModel.getId());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(db) {
            @Override
            public String createQuery() {
                // id appears twice: position 1 sets it and position 6 selects the row, both bound
                // from the same getId(), so the id itself never changes. OR ABORT makes a
                // constraint violation roll back this statement and throw.
                return "UPDATE OR ABORT `Model` SET `id` = ?,`name` = ?,`text` = ?,`image` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage listModel) {
                statement.bindLong(1, listModel.getId());
                String name = listModel.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String text = listModel.text;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }
                String image = listModel.image;
                if (image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, image);
                }
                String date = listModel.date;
                if (date == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, date);
                }
                statement.bindLong(6, listModel.getId());
            }
        };
    }

    @Override
    public void insert(ChatMessage listModel) {
        // Room throws here when this blocking call is made during a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(listModel);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction() runs in finally even when the adapter throws; in that case
            // setTransactionSuccessful() is skipped.
            database.endTransaction();
        }
    }

    // Runs the update adapter and returns the number of rows it changed.
    @Override
    public int update(ChatMessage listModel) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle gives how many rows the UPDATE touched, which is 0 when no row carries this
            // id.
            int rows = this.updateAdapter.handle(listModel);
            database.setTransactionSuccessful();
            return rows;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsert(ChatMessage listModel) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Identical to insert: the replace-on-conflict behaviour comes from the INSERT OR
            // REPLACE statement, not from a separate update path.
            insertionAdapter.insert(listModel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(ChatMessage listModel) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The changed-row count from handle is dropped, so deleting a missing id is silent.
            deleteAdapter.handle(listModel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    @Override
    @SuppressLint("RestrictedApi")
    public ChatMessage getByName(String name) {
        ChatMessage listModel;
        // A pooled query with one bind slot; release() in finally hands it back, so it must not be
        // used after the method returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Model WHERE name = ?", 1);
        // A null name binds NULL, and name = NULL is never true in SQL, so the result is then
        // always null.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        database.assertNotSuspendingTransaction();
        // Runs on the calling thread; reads open no transaction of their own.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indexes are looked up by column name because SELECT * leaves the column order to the
            // table schema; a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // Only the first matching row is read; further matches with the same name are ignored,
            // and no match yields null.
            if (cursor.moveToFirst()) {
                listModel = new ChatMessage();
                listModel.setId(cursor.getInt(idIndex));
                listModel.name = cursor.getString(nameIndex);
                listModel.text = cursor.getString(textIndex);
                listModel.image = cursor.getString(imageIndex);
                listModel.date = cursor.getString(dateIndex);
            } else {
                listModel = null;
            }
            return listModel;
        } finally {
            // The cursor is closed before the query is released, on success and on any exception
            // alike.
            cursor.close();
            query.release();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public List<ChatMessage> getListByName(String name) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Model WHERE name = ?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // getCount sizes the list up front; moveToNext starts before the first row, so every
            // match is visited, and no match returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChatMessage listModel = new ChatMessage();
                listModel.setId(cursor.getInt(idIndex));
                listModel.name = cursor.getString(nameIndex);
                listModel.text = cursor.getString(textIndex);
                listModel.image = cursor.getString(imageIndex);
                listModel.date = cursor.getString(dateIndex);
                arrayList.add(listModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertAll(List<ChatMessage> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written in one transaction. If any element throws, it is not marked
            // successful for any of them.
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int count() {
        // COUNT(*) yields one row, so moveToFirst normally succeeds; the 0 fallback avoids reading
        // a row that is not there.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Model", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public List<ChatMessage> getAll() {
        ArrayList arrayList;
        // There is no ORDER BY, so rows come back in whatever order SQLite scans them; callers
        // that need a fixed order must sort.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Model", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ChatMessage listModel = new ChatMessage();
                listModel.setId(cursor.getInt(idIndex));
                listModel.name = cursor.getString(nameIndex);
                listModel.text = cursor.getString(textIndex);
                listModel.image = cursor.getString(imageIndex);
                listModel.date = cursor.getString(dateIndex);
                arrayList.add(listModel);
            }

            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
