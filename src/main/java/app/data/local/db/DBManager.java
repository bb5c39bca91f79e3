/*
 * The bill book's own SQLite database: the category table, filled once, and the record table,
 * with the day, month and chart sums the bill screens read.
 */
package app.data.local.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import fenririo.zhsg.cbdvc.App;

import java.util.ArrayList;
import java.util.List;

import mayibms.nfvfnvm.bmscam.R;

/**
 * Gives static access to one shared database handle. Every query method gets it through db() and
 * runs its SQL on the calling thread.
 */
public class DBManager {
    private static SQLiteDatabase db;

    /**
     * Opens the database on first use through App.getContext(), so the App's onCreate must already
     * have run. Later calls reuse the same handle.
     */
    private static SQLiteDatabase db() {
        if (db == null) {
            db = new Helper(App.getContext()).getWritableDatabase();
        }
        return db;
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Version 1 with an empty onUpgrade: a schema change needs a higher version plus
            // upgrade code, or existing installs keep their old tables.
            super(context, "tally.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate runs only when the database file does not exist yet, so the twelve category
            // rows below are inserted once per install.
            db.execSQL("create table typetb(id integer primary key autoincrement, typename varchar(10), imageId integer, sImageId integer, kind integer)");
            // The column order here is the one getAccountListOneDay reads by index 0 to 9. Adding
            // or moving a column shifts those indices.
            db.execSQL("create table accounttb(id integer primary key autoincrement, typename varchar(10), sImageId integer, note varchar(80), money float, time varchar(60), year integer, month integer, day integer, kind integer)");
            String[] outNames = {"其他", "餐饮", "交通", "购物", "娱乐", "住宅"};
            String[] inNames = {"其他", "薪资", "奖金", "借入", "收债", "利息"};
            // Outcome categories get kind 0 and income ones kind 1. On the fresh table their ids
            // come out 1 to 6 and 7 to 12, in insertion order.
            for (String name : outNames) {
                insertType(db, name, 0);
            }
            for (String name : inNames) {
                insertType(db, name, 1);
            }
        }

        /**
         * Writes one category row with the given name and kind. Both icon columns get the same two
         * resources for every category.
         */
        private void insertType(SQLiteDatabase db, String name, int kind) {
            ContentValues values = new ContentValues();
            values.put("typename", name);
            values.put("imageId", R.mipmap.in_qt);
            values.put("sImageId", R.mipmap.in_qt_fs);
            values.put("kind", kind);
            db.insert("typetb", null, values);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static List<TypeBean> getTypeList(int kind) {
        List<TypeBean> list = new ArrayList<>();
        // Reads the columns by index as id, typename, imageId, sImageId and kind, the order of the
        // typetb statement. Kind 0 returns the six outcome categories, 1 the six income ones, and
        // any other value an empty list.
        Cursor cursor = db().rawQuery("select * from typetb where kind = ?", new String[]{String.valueOf(kind)});
        while (cursor.moveToNext()) {
            list.add(new TypeBean(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4)));
        }
        cursor.close();
        return list;
    }

    public static void insertAccount(AccountBean bean) {
        ContentValues values = new ContentValues();
        values.put("typename", bean.getTypename());
        values.put("sImageId", bean.getsImageId());
        values.put("note", bean.getNote());
        values.put("money", bean.getMoney());
        values.put("time", bean.getTime());
        values.put("year", bean.getYear());
        values.put("month", bean.getMonth());
        values.put("day", bean.getDay());
        values.put("kind", bean.getKind());
        db().insert("accounttb", null, values);
    }

    public static List<AccountBean> getAccountListOneDay(int year, int month, int day) {
        List<AccountBean> list = new ArrayList<>();
        // Newest first: ids grow with each insert, so descending id puts the latest records of
        // that day at the top.
        Cursor cursor = db().rawQuery("select * from accounttb where year = ? and month = ? and day = ? order by id desc",
                new String[]{String.valueOf(year), String.valueOf(month), String.valueOf(day)});
        while (cursor.moveToNext()) {
            AccountBean bean = new AccountBean();
            bean.setId(cursor.getInt(0));
            bean.setTypename(cursor.getString(1));
            bean.setsImageId(cursor.getInt(2));
            bean.setNote(cursor.getString(3));
            bean.setMoney(cursor.getFloat(4));
            bean.setTime(cursor.getString(5));
            bean.setYear(cursor.getInt(6));
            bean.setMonth(cursor.getInt(7));
            bean.setDay(cursor.getInt(8));
            bean.setKind(cursor.getInt(9));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    private static float sum(String where, String... args) {
        // The where fragment is joined into the SQL while the values stay bound to the ? marks.
        // The callers shown pass fixed fragments.
        Cursor cursor = db().rawQuery("select sum(money) from accounttb where " + where, args);
        // An aggregate query gives one row even when no record matches, and its sum is then SQL
        // NULL. The 0 fallback covers a cursor with no row at all.
        float total = cursor.moveToFirst() ? cursor.getFloat(0) : 0;
        cursor.close();
        return total;
    }

    public static float getSumMoneyOneDay(int year, int month, int day, int kind) {
        // Totals one kind for one day. For example, two outcome records of 12.5 and 7.5 on the
        // same date, asked with kind 0, give 20.0.
        return sum("year = ? and month = ? and day = ? and kind = ?",
                String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(kind));
    }

    /**
     * Same as the day sum without the day filter, so it adds up every record of that kind in the
     * month.
     */
    public static float getSumMoneyOneMonth(int year, int month, int kind) {
        return sum("year = ? and month = ? and kind = ?", String.valueOf(year), String.valueOf(month), String.valueOf(kind));
    }

    public static List<BarChartItemBean> getChartList(int year, int month, int kind) {
        List<BarChartItemBean> list = new ArrayList<>();
        // Returns one row per day that has records of that kind, in ascending order. Days without
        // records are left out rather than given as zero, so a month with records only on days 3
        // and 17 yields two items.
        Cursor cursor = db().rawQuery("select day, sum(money) from accounttb where year = ? and month = ? and kind = ? group by day order by day",
                new String[]{String.valueOf(year), String.valueOf(month), String.valueOf(kind)});
        while (cursor.moveToNext()) {
            list.add(new BarChartItemBean(year, month, cursor.getInt(0), cursor.getFloat(1)));
        }
        cursor.close();
        return list;
    }

    /**
     * Takes the largest day total from getChartList, starting from 0. Day totals of 20 and 35 give
     * 35, and a month with no records gives 0.
     */
    public static float getMaxDailyMoney(int year, int month, int kind) {
        float max = 0;
        for (BarChartItemBean item : getChartList(year, month, kind)) {
            max = Math.max(max, item.getTotalMoney());
        }
        return max;
    }
}
