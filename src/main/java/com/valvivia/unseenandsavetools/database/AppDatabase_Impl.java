/*
 * Concrete Room database for a single table, Model. createOpenHelper plugs a RoomOpenHelper
 * delegate into the configured SQLite helper factory. The delegate creates or drops the table,
 * forwards lifecycle events to registered callbacks, and on open checks that the stored columns
 * match the expected schema. onOpen stores the opened database and starts the invalidation tracker
 * from createInvalidationTracker, which watches only Model. getDao lazily builds one shared
 * ModelDaoImpl, and clearAllTables empties Model in a transaction and then compacts the file.
 */
package com.valvivia.unseenandsavetools.database;

import android.annotation.SuppressLint;

import app.database.ModelDao;
import app.database.ModelDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase{
    /**
     * Volatile so that the unlocked first check in getDao sees a DAO fully published by the
     * synchronized block.
     */
    private volatile ModelDao _modelDao;

    /**
     * Builds the SQLite open helper whose callbacks create, drop, open and validate the Model table.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
        // Delegate version 1 is the schema version. The two trailing strings are the identity hash
        // and the legacy hash, which RoomOpenHelper compares with the value stored in
        // room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // These columns must match the ones checked in onValidateSchema below; changing one
                // side only makes validation fail on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `image` TEXT, `date` TEXT)");
                // Room's bookkeeping table, which keeps a single row holding the schema identity
                // hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string is also the first hash passed to the RoomOpenHelper constructor,
                // so the two must be changed together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7875285bbe56b95928a6ee4fb3090995')");
            }

            @Override
            public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only Model is dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `Model`");
                // The callback list may be null, so it is guarded; each registered callback is
                // told the data was wiped by a destructive migration.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size=AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Forwarded to each registered callback once the tables of a freshly created file
                // exist.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The live database is stored before the tracker starts and before callbacks run,
                // so a callback's onOpen can already use this database.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    final int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before a migration; Model itself is not
                // declared as an FTS table.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Expected columns mirror the CREATE TABLE statement: id is the only NOT NULL
                // column and sits at primary-key position 1, while the four TEXT columns are
                // nullable with position 0.
                final HashMap<String, TableInfo.Column> _columnsModel = new HashMap<String, TableInfo.Column>(4);
                _columnsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsModel.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsModel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsModel.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected.
                final TableInfo _infoModel = new TableInfo("Model", _columnsModel, new HashSet(0), new HashSet(0));
                // Reads the table as it actually exists. Any difference in a column's type,
                // nullability or key position fails validation, and the message prints the
                // expected and found layouts side by side.
                final TableInfo _existingModel = TableInfo.read(_db, "Model");
                if (!_infoModel.equals(_existingModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "Model(com.ashosofttech.chatmassage.hidechat.hideWAchat.hiddenchat.Model).\n"
                            + " Expected:\n" + _infoModel + "\n"
                            + " Found:\n" + _existingModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7875285bbe56b95928a6ee4fb3090995", "3c791972de118b44866e273dfed8ceae");
        // A null config.name gives an in-memory database instead of a file.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory supplied through the builder decides which SQLite implementation backs the
        // helper.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so Model is the only observed table, and
        // writes to it through this database notify its observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0),
                "Model");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes the rows but keeps the table and its AUTOINCREMENT counter, so new ids
            // continue after the old maximum instead of restarting at 1.
            _db.execSQL("DELETE FROM `Model`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Inside finally, so the checkpoint and VACUUM run even when the delete fails; the
            // checkpoint flushes WAL contents into the main file before vacuuming.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when the caller had an outer
            // transaction open, because endTransaction only closed this nested level.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ModelDao getDao() {
        // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
        // null check stops two threads that both saw null from building two instances.
        if (_modelDao != null) {
            return _modelDao;
        } else {
            synchronized(this) {
                if(_modelDao == null) {
                    _modelDao = new ModelDaoImpl(this);
                }
                return _modelDao;
            }
        }
    }
}
