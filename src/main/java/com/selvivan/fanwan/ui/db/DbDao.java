/*
 * Treats the records table, opened through the shared FindSQLiteOpenHelper, as a list of search
 * strings. insertData does no duplicate check of its own; hasData is the separate lookup for that.
 * Each query closes its cursor before returning.
 */
package com.selvivan.fanwan.ui.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录（find.db 的 records 表），最新的在前
 */
public class DbDao {

    private final FindSQLiteOpenHelper helper;

    public DbDao(Context context) {
        helper = new FindSQLiteOpenHelper(context);
    }

    //模糊查询记录
    public List<String> queryData(String keyword) {
        List<String> data = new ArrayList<>();
        // The keyword is wrapped in % on both sides, so any record containing it matches. An empty
        // keyword becomes "%%" and returns every record, highest id first.
        Cursor cursor = helper.getReadableDatabase().query("records", new String[]{"name"},
                "name like ?", new String[]{"%" + keyword + "%"}, null, null, "id desc");
        while (cursor.moveToNext()) {
            data.add(cursor.getString(0));
        }
        cursor.close();
        return data;
    }

    //是否已有该记录
    public boolean hasData(String name) {
        Cursor cursor = helper.getReadableDatabase().query("records", new String[]{"id"},
                "name = ?", new String[]{name}, null, null, null);
        // True when at least one row has exactly this name.
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    public void insertData(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        helper.getWritableDatabase().insert("records", null, values);
    }

    //删除一条记录
    public void delete(String name) {
        // Removes every row with exactly this name, not just one, if it was stored more than once.
        helper.getWritableDatabase().delete("records", "name = ?", new String[]{name});
    }

    //清空记录
    public void deleteData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("records", null, null);
    }
}
