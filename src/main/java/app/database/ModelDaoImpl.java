package app.database;

import android.annotation.SuppressLint;
import android.database.Cursor;

import app.chat.model.ChatMessage;

import b.a0.e0;
import b.a0.h0;
import b.a0.i;
import b.a0.j;
import b.a0.v0.b_2;
import b.a0.v0.c_2;
import b.d0.a.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write runs between database.c() and database.i(). A() is reached only when the adapter
 * call returns without throwing.
 */
public final class ModelDaoImpl implements ModelDao {
    private final e0 database;
    private final j<ChatMessage> insertionAdapter;
    private final i<ChatMessage> deleteAdapter;
    private final i<ChatMessage> updateAdapter;

    public ModelDaoImpl(e0 db) {
        database = db;
        insertionAdapter = new j<ChatMessage>(db) {
            @Override
            public String d() {
                // nullif turns an id of 0 into NULL, so an unsaved message reaches the table with
                // a NULL id rather than the key 0.
                return "INSERT OR REPLACE INTO `Model` (`id`,`name`,`text`,`image`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void g(h statement, ChatMessage listModel) {
                // Bind positions must follow the column list in d(): 1 id, 2 name, 3 text, 4
                // image, 5 date. A null string is bound through Q0 instead of u.
                statement.h0(1, listModel.getId());
                String name = listModel.name;
                if (name == null) {
                    statement.Q0(2);
                } else {
                    statement.u(2, name);
                }
                String text = listModel.text;
                if (text == null) {
                    statement.Q0(3);
                } else {
                    statement.u(3, text);
                }
                String image = listModel.image;
                if (image == null) {
                    statement.Q0(4);
                } else {
                    statement.u(4, image);
                }
                String date = listModel.date;
                if (date == null) {
                    statement.Q0(5);
                } else {
                    statement.u(5, date);
                }
            }
        };
        deleteAdapter = new i<ChatMessage>(db) {
            @Override
            public String d() {
                return "DELETE FROM `Model` WHERE `id` = ?";
            }

            @Override
            public void g(h statement, ChatMessage listModel) {
                statement.h0(1, listModel.getId());
            }
        };
        updateAdapter = new i<ChatMessage>(db) {
            @Override
            public String d() {
                // id is bound twice, at position 1 for SET and position 6 for WHERE, so the row
                // keeps its id.
                return "UPDATE OR ABORT `Model` SET `id` = ?,`name` = ?,`text` = ?,`image` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void g(h statement, ChatMessage listModel) {
                statement.h0(1, listModel.getId());
                String name = listModel.name;
                if (name == null) {
                    statement.Q0(2);
                } else {
                    statement.u(2, name);
                }
                String text = listModel.text;
                if (text == null) {
                    statement.Q0(3);
                } else {
                    statement.u(3, text);
                }
                String image = listModel.image;
                if (image == null) {
                    statement.Q0(4);
                } else {
                    statement.u(4, image);
                }
                String date = listModel.date;
                if (date == null) {
                    statement.Q0(5);
                } else {
                    statement.u(5, date);
                }
                // This must be the same value as position 1. Changing only one of them would move
                // the row to a new id or miss it.
                statement.h0(6, listModel.getId());
            }
        };
    }

    @Override
    public void insert(ChatMessage listModel) {
        database.b();
        database.c();
        try {
            insertionAdapter.i(listModel);
            database.A();
        } finally {
            // i() runs in finally even when the adapter throws; in that case A() is skipped.
            database.i();
        }
    }

    // Runs the update adapter and returns the number of rows it changed.
    @Override
    public int insertAndReturnId(ChatMessage listModel) {
        database.b();
        database.c();
        try {
            int id = this.updateAdapter.h(listModel) + 0;
            database.A();
            return id;
        } finally {
            database.i();
        }
    }

    @Override
    public void upsert(ChatMessage listModel) {
        database.b();
        database.c();
        try {
            insertionAdapter.i(listModel);
            database.A();
        } finally {
            database.i();
        }
    }

    @Override
    public void delete(ChatMessage listModel) {
        database.b();
        database.c();
        try {
            deleteAdapter.h(listModel);
            database.A();
        } finally {
            database.i();
        }
    }


    @Override
    @SuppressLint("RestrictedApi")
    public ChatMessage getByName(String name) {
        ChatMessage listModel;
        // A null name binds NULL, and SQL "name = NULL" is never true. A null name therefore
        // always yields null here, and an empty list in getListByName.
        h0 query = h0.h("SELECT * FROM Model WHERE name = ?", 1);
        if (name == null) {
            query.Q0(1);
        } else {
            query.u(1, name);
        }
        database.b();
        Cursor cursor = c_2.d(database, query, false, null);
        try {
            // Column indexes are looked up by name, so the table's column order does not matter.
            int idIndex = b_2.c(cursor, "id");
            int nameIndex = b_2.c(cursor, "name");
            int textIndex = b_2.c(cursor, "text");
            int imageIndex = b_2.c(cursor, "image");
            int dateIndex = b_2.c(cursor, "date");
            // Only the first matching row is read; any further matches are ignored.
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
            // The cursor is closed and the query released even when reading fails.
            cursor.close();
            query.s();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public List<ChatMessage> getListByName(String name) {
        h0 query = h0.h("SELECT * FROM Model WHERE name = ?", 1);
        if (name == null) {
            query.Q0(1);
        } else {
            query.u(1, name);
        }
        database.b();
        Cursor cursor = c_2.d(database, query, false, null);
        try {
            int idIndex = b_2.c(cursor, "id");
            int nameIndex = b_2.c(cursor, "name");
            int textIndex = b_2.c(cursor, "text");
            int imageIndex = b_2.c(cursor, "image");
            int dateIndex = b_2.c(cursor, "date");
            // The list is presized to the row count; it is empty when nothing matches.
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
            query.s();
        }
    }

    @Override
    public void insertAll(List<ChatMessage> list) {
        database.b();
        database.c();
        try {
            // The whole list is written in one c()/A()/i() span. If any element throws, A() is not
            // called for any of them.
            insertionAdapter.h(list);
            database.A();
        } finally {
            database.i();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int count() {
        h0 query = h0.h("SELECT COUNT(*) FROM Model", 0);
        database.b();
        Cursor cursor = c_2.d(database, query, false, null);
        try {
            // A cursor with no row gives 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.s();
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public List<ChatMessage> getAll() {
        ArrayList arrayList;
        h0 query = h0.h("SELECT * FROM Model", 0);
        database.b();
        Cursor cursor = c_2.d(database, query, false, null);
        try {
            int idIndex = b_2.c(cursor, "id");
            int nameIndex = b_2.c(cursor, "name");
            int textIndex = b_2.c(cursor, "text");
            int imageIndex = b_2.c(cursor, "image");
            int dateIndex = b_2.c(cursor, "date");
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
            query.s();
        }
    }
}
