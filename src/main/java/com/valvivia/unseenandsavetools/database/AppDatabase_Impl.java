package com.valvivia.unseenandsavetools.database;

import android.annotation.SuppressLint;

import app.database.ModelDao;
import app.database.ModelDaoImpl;

import b.a0.e0;
import b.a0.g0;
import b.a0.u;
import b.a0.v0.h;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase{
    private volatile ModelDao _modelDao;

    /**
     * Builds the SQLite open helper whose callbacks create, drop, open and validate the Model table.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public b.d0.a.d_2 h(final b.a0.d_2 config) {
        final g0 _openCallback = new g0(config, new g0.a_2(1) {
            @Override
            public void a(final b.d0.a.c_2 _db) {
                // These columns must match the ones checked in g below; changing one side only
                // makes validation fail on open.
                _db.w1("CREATE TABLE IF NOT EXISTS `Model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT, `image` TEXT, `date` TEXT)");
                _db.w1("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string is also the first hash passed to the g0 constructor, so the two
                // must be changed together.
                _db.w1("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7875285bbe56b95928a6ee4fb3090995')");
            }

            @Override
            public void b(final b.d0.a.c_2 _db) {
                _db.w1("DROP TABLE IF EXISTS `Model`");
                // The listener list may be null, so each callback loop is skipped rather than
                // iterated.
                if (AppDatabase_Impl.this.h_3 != null) {
                    final int size=AppDatabase_Impl.this.h_3.size();
                    for (int i = 0; i < size; i++) {
                        ((e0.b_2) AppDatabase_Impl.this.h_3.get(i)).b(_db);
                    }
                }
            }

            @Override
            public void c(final b.d0.a.c_2 _db) {
                if (AppDatabase_Impl.this.h_3 != null) {
                    final int size = AppDatabase_Impl.this.h_3.size();
                    for (int i = 0; i < size; i++) {
                        ((e0.b_2) AppDatabase_Impl.this.h_3.get(i)).a(_db);
                    }
                }
            }

            @Override
            public void d(final b.d0.a.c_2 _db) {
                // The opened handle is stored before the listeners run, so they see it already
                // set.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.s(_db);
                if (AppDatabase_Impl.this.h_3 != null) {
                    final int size = AppDatabase_Impl.this.h_3.size();
                    for (int i = 0; i < size; i++) {
                        ((e0.b_2) AppDatabase_Impl.this.h_3.get(i)).c(_db);
                    }
                }
            }

            @Override
            public void e(final b.d0.a.c_2 _db) {
            }

            @Override
            public void f(final b.d0.a.c_2 _db) {
                b.a0.v0.c_2.b(_db);
            }

            @Override
            public g0.b_2 g(final b.d0.a.c_2 _db) {
                final HashMap<String, h.a_2> _columnsModel = new HashMap<String, h.a_2>(4);
                _columnsModel.put("id", new h.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsModel.put("name", new h.a_2("name", "TEXT", false, 0, null, 1));
                _columnsModel.put("text", new h.a_2("text", "TEXT", false, 0, null, 1));
                _columnsModel.put("image", new h.a_2("image", "TEXT", false, 0, null, 1));
                _columnsModel.put("date", new h.a_2("date", "TEXT", false, 0, null, 1));
                final h _infoModel = new h("Model", _columnsModel, new HashSet(0), new HashSet(0));
                final h _existingModel = h.a(_db, "Model");
                // A mismatch does not throw here; it returns false with a message that prints both
                // the expected and the found schema.
                if (!_infoModel.equals(_existingModel)) {
                    return new g0.b_2(false, "Model(com.ashosofttech.chatmassage.hidechat.hideWAchat.hiddenchat.Model).\n"
                            + " Expected:\n" + _infoModel + "\n"
                            + " Found:\n" + _existingModel);
                }
                return new g0.b_2(true, null);
            }
        }, "7875285bbe56b95928a6ee4fb3090995", "3c791972de118b44866e273dfed8ceae");
        final b.d0.a.d_2.b_2 _sqliteConfig = b.d0.a.d_2.b_2.a(config.b)
                .c(config.c)
                .b(_openCallback)
                .a();
        final b.d0.a.d_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public u g() {
        return new u(this, new HashMap(0), new HashMap(0),
                "Model");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void d() {
        super.a();
        // The handle is fetched before the try block, so the finally block can still use it if the
        // delete throws.
        final b.d0.a.c_2 _db = super.m().c();
        try {
            super.c();
            _db.w1("DELETE FROM `Model`");
            super.A();
        } finally {
            // This runs whether or not the delete succeeded.
            super.i();
            // The result is closed straight away because only the checkpoint's side effect is
            // wanted.
            _db.K1("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.S1()) {
                _db.w1("VACUUM");
            }
        }
    }

    @Override
    public ModelDao getDao() {
        // This is a double-checked lazy init: the volatile field allows the unlocked read, and the
        // second check under the lock keeps two threads from each building a DAO.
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
