/*
 * Exercises the Room database two ways. One is the app-wide DatabaseHolder, which writes to a
 * named file. The other is the ModelDao of databases opened here under their own names. An id of 0
 * lets the table assign ids from 1 upward; inserting an existing id replaces that row; update and
 * delete match by id alone. The last test plants a table of another shape so Room refuses to use
 * it.
 */
package com.valvivia.unseenandsavetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.chat.model.ChatMessage;
import app.database.DatabaseHolder;
import app.database.ModelDao;

import com.valvivia.unseenandsavetools.database.AppDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DatabaseTest extends AppTestBase {

    private AppDatabase open(String name) {
        // Main-thread queries are allowed so tests can call the DAO directly. Destructive
        // migration lets a version change wipe the file rather than fail.
        return Room.databaseBuilder(app, AppDatabase.class, name).allowMainThreadQueries().fallbackToDestructiveMigration().build();
    }

    /**
     * An id of 0 is treated as unset, so the table assigns the next id on insert.
     */
    private static ChatMessage message(int id, String name, String text) {
        ChatMessage m = new ChatMessage();
        m.setId(id);
        m.setName(name);
        m.setText(text);
        m.setDate("10:00 AM");
        return m;
    }

    private static List<String> texts(List<ChatMessage> messages) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : messages) {
            texts.add(m.getText());
        }
        return texts;
    }

    @Test
    public void holderStoresListsAndDeletesMessagesInAFile() {
        DatabaseHolder.INSTANCE.init(app);
        DatabaseHolder.INSTANCE.upsert(message(0, "Alice", "hi"));
        DatabaseHolder.INSTANCE.upsert(message(0, "Bob", "yo"));
        DatabaseHolder.INSTANCE.upsert(message(0, "Alice", "there"));

        // The holder's file is named by the literal DATABASE_NAME.
        assertTrue(app.getDatabasePath("DATABASE_NAME").exists());
        assertEquals(List.of("hi", "yo", "there"), texts(DatabaseHolder.INSTANCE.getAll()));
        List<ChatMessage> alice = DatabaseHolder.INSTANCE.getListByName("Alice");
        assertEquals(List.of("hi", "there"), texts(alice));

        // Delete matches the row by the id that the list returned.
        DatabaseHolder.INSTANCE.delete(alice.get(0));
        assertEquals(List.of("yo", "there"), texts(DatabaseHolder.INSTANCE.getAll()));
    }

    @Test
    public void daoWritesById() {
        ModelDao dao = open("dao").getDao();
        dao.insert(message(0, "Alice", "first"));
        dao.insertAll(List.of(message(0, "Bob", "second"), message(0, "Carol", "third")));
        assertEquals(3, dao.count());
        ChatMessage first = dao.getByName("Alice");
        // The first insert gets id 1, so the rows are 1 Alice, 2 Bob and 3 Carol.
        assertEquals(1, first.getId());

        first.setText("edited");
        assertEquals(1, dao.update(first));
        assertEquals("edited", dao.getByName("Alice").getText());
        // update returns the number of rows changed, which is 0 when no row has that id.
        assertEquals("no row has id 99", 0, dao.update(message(99, "Nobody", "x")));

        // Inserting id 1 again replaces Alice's row instead of adding a fourth.
        dao.insert(message(1, "Alice", "replaced"));
        assertEquals(3, dao.count());
        assertEquals("replaced", dao.getByName("Alice").getText());

        // This matches id 2, Bob's row, even though the name and text differ.
        dao.delete(message(2, "not the name", ""));
        assertNull(dao.getByName("Bob"));
        assertEquals(2, dao.count());
    }

    @Test
    public void nullNamesAreStoredButNeverMatched() {
        ModelDao dao = open("nulls").getDao();
        dao.upsert(message(0, null, "anonymous"));

        assertEquals(1, dao.count());
        assertNull(dao.getAll().get(0).getName());
        // Lookups by a null name match no row, not even the stored one.
        assertNull(dao.getByName(null));
        assertTrue(dao.getListByName(null).isEmpty());
    }

    @Test
    public void clearAllTablesEmptiesAndReopenKeepsRows() {
        AppDatabase db = open("reopen");
        db.getDao().insert(message(0, "Alice", "kept"));
        db.close();

        // Reopening the same name reads the same file, so rows written before close survive.
        AppDatabase again = open("reopen");
        assertEquals(List.of("kept"), texts(again.getDao().getAll()));
        again.clearAllTables();
        assertEquals(0, again.getDao().count());
    }

    @Test
    public void tableOfAnotherShapeFailsSchemaValidation() {
        // A Model table with only two columns is created first, so Room's open-time schema check
        // finds a different shape.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("foreign"), null)
                .execSQL("CREATE TABLE `Model` (`id` INTEGER, `name` TEXT)");

        // The database opens lazily, so the failure surfaces on the first DAO call rather than on
        // build.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> open("foreign").getDao().count());
        assertTrue(error.getMessage(), error.getMessage().contains("Expected:") && error.getMessage().contains("Found:"));
    }
}
