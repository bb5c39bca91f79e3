/*
 * Stand-in for LitePal's query (not served): the rows of a model's table that match a where clause.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String order = "id";

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** Sorts the rows by the given columns, as in SQL's order by. */
    public FluentQuery order(String column) {
        order = column;
        return this;
    }

    /** Associations are not modelled, so an eager find is a plain find. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return find(modelClass);
    }

    public <T> List<T> find(Class<T> modelClass) {
        String table = LitePalSupport.tableOf(modelClass);
        String where = conditions.length > 0 ? " where " + conditions[0] : "";
        String[] args = new String[Math.max(conditions.length - 1, 0)];
        System.arraycopy(conditions, 1, args, 0, args.length);
        List<T> list = new ArrayList<>();
        Cursor cursor = LitePal.getDatabase().rawQuery("select * from " + table + where + " order by " + order, args);
        try {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                ((LitePalSupport) model).readFrom(cursor);
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}
