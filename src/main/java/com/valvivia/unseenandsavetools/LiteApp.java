/*
 * Sets up process-wide state when the application starts. That state is a static handle to itself,
 * the private preference store with one shared editor, and the unlock flag read from it. Screens
 * read and change that flag directly.
 */
package com.valvivia.unseenandsavetools;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.valvivia.unseenandsavetools.common.AppOpenManager;

public class LiteApp extends Application {

    public static LiteApp instance = null;
    public static SharedPreferences preferences = null;
    public static SharedPreferences.Editor editor = null;
    public static boolean unlocked = false;

    public static synchronized LiteApp getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex before onCreate runs, so classes outside the primary dex can load.
        MultiDex.install(this);
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        new AppOpenManager(this);
        preferences = getSharedPreferences("LiteAppPreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // A missing key reads as false, so a fresh install starts locked until something stores
        // true under this key.
        unlocked = preferences.getBoolean("unseen_locked", false);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
