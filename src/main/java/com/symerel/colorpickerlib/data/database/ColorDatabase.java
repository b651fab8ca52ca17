/*
 * Lazily builds one Room database, stored in the file color.db, and shares it through getInstance.
 * Callers reach the DAO through getDatabase().colorDao().
 */
package com.symerel.colorpickerlib.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.symerel.colorpickerlib.data.ColorRecord;

/**
 * Holds the one Room database of saved colours for the whole app.
 */
public class ColorDatabase {
    private static ColorDatabase instance;
    private final AppDatabase database;

    private ColorDatabase(Context context) {
        // The application context is kept instead of the caller's, so the long-lived instance
        // holds no reference to a screen.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "color.db").build();
    }

    /**
     * synchronized so that two threads racing on the first call cannot each build a database on
     * the same file.
     */
    public static synchronized ColorDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ColorDatabase(context);
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    @Database(entities = {ColorRecord.class}, version = 1, exportSchema = false)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract ColorDao colorDao();
    }
}
