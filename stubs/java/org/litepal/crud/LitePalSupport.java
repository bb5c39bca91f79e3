/*
 * Stand-in for LitePal's model base (not served): save and delete by reflecting over the
 * model's own fields of type long, int and String.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {
    private long id;

    public static String tableOf(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        // The table is made on first use from the class's fields and never altered afterwards,
        // while LitePal builds its tables from litepal.xml and upgrades them.
        StringBuilder sql = new StringBuilder("create table if not exists " + table + " (id integer primary key autoincrement");
        for (Field field : fieldsOf(modelClass)) {
            sql.append(", ").append(field.getName().toLowerCase())
                    .append(field.getType() == String.class ? " text" : " integer");
        }
        LitePal.getDatabase().execSQL(sql.append(")").toString());
        return table;
    }

    private static List<Field> fieldsOf(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fieldsOf(getClass())) {
                Object value = field.get(this);
                values.put(field.getName().toLowerCase(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        String table = tableOf(getClass());
        if (id > 0) {
            return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
        }
        id = LitePal.getDatabase().insert(table, null, values);
        return id > 0;
    }

    public int delete() {
        int count = LitePal.getDatabase().delete(tableOf(getClass()), "id = ?", new String[]{String.valueOf(id)});
        id = 0;
        return count;
    }

    public void readFrom(Cursor cursor) throws IllegalAccessException {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        for (Field field : fieldsOf(getClass())) {
            int index = cursor.getColumnIndexOrThrow(field.getName().toLowerCase());
            // Fields of other types, such as boolean or double, are saved as text but never read
            // back here, while LitePal reads them back.
            if (field.getType() == String.class) {
                field.set(this, cursor.getString(index));
            } else if (field.getType() == long.class) {
                field.setLong(this, cursor.getLong(index));
            } else if (field.getType() == int.class) {
                field.setInt(this, cursor.getInt(index));
            }
        }
    }
}
