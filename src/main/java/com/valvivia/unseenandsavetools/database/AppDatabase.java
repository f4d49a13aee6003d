package com.valvivia.unseenandsavetools.database;

import app.database.ModelDao;

import b.a0.e0;

/**
 * AppDatabase_Impl implements getDao by creating one ModelDaoImpl lazily and returning that same
 * instance afterwards.
 */
public abstract class AppDatabase extends e0 {
    public abstract ModelDao getDao();
}
