/*
 * Opens the local SQLite database file named by the name field at schema version 1, and on first
 * creation builds a records table with an auto-increment integer id and a name column of up to 200
 * characters.
 */
package com.selvivan.fanwan.ui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FindSQLiteOpenHelper extends SQLiteOpenHelper {
    private static Integer version = 1;
    private static String name = "find.db";

    public FindSQLiteOpenHelper( Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table records(id integer primary key autoincrement,name varchar(200))";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
