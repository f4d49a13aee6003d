/*
 * Room database base type whose single abstract accessor hands out the DAO for the Model table.
 */
package com.valvivia.unseenandsavetools.database;

import app.database.ModelDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ModelDao getDao();
}
