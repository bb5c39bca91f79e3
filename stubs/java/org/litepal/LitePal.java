/*
 * Stand-in for LitePal (not served): keeps LitePalSupport models in the platform's SQLite, one
 * table per class with a column per field, and answers the where/find/deleteAll calls.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.util.List;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    public static void initialize(Context appContext) {
        context = appContext;
        db = null;
    }

    public static SQLiteDatabase getDatabase() {
        if (db == null) {
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return db;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = LitePalSupport.tableOf(modelClass);
        String[] args = new String[Math.max(conditions.length - 1, 0)];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return getDatabase().delete(table, conditions.length > 0 ? conditions[0] : null, args);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(new String[0]).find(modelClass);
    }
}
