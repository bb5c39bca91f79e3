/*
 * Looks up dictionary entries by exact word in a SQLite file shipped in the app assets.
 * openDictionaryDb copies the asset into the app's database directory the first time, then opens
 * the copy; queryDictionary opens it on every call, maps each matching row to a DictionaryModel
 * and closes it before returning.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import fenririo.zhsg.cbdvc.App;
import fenririo.zhsg.cbdvc.entity.database.DictionaryModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DictionaryDao {

    public static List<DictionaryModel> queryDictionary(String name) {
        List<DictionaryModel> list = new ArrayList<>();
        SQLiteDatabase dictionaryDb = new DictionaryDao().openDictionaryDb(App.getInstance());
        Cursor cursor = null;
        try {
            // The word is bound as a query argument, not pasted into the SQL; zero matches make
            // moveToFirst false, so the list comes back empty.
            cursor = dictionaryDb.rawQuery("select * from dictionarydb where word = ?", new String[]{name});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DictionaryModel dictionaryModel = new DictionaryModel();
                    dictionaryModel.setWord(cursor.getString(cursor.getColumnIndex("word")));
                    dictionaryModel.setStrokes(cursor.getString(cursor.getColumnIndex("strokes")));
                    dictionaryModel.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    dictionaryModel.setRadicals(cursor.getString(cursor.getColumnIndex("radicals")));
                    dictionaryModel.setExplanation(cursor.getString(cursor.getColumnIndex("explanation")));
                    dictionaryModel.setOldword(cursor.getString(cursor.getColumnIndex("oldword")));
                    list.add(dictionaryModel);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // On an error, the stack trace is printed and any rows already added are still
            // returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        // Closed after every query, so each call opens the database file again; a failed copy
        // leaves no database to close.
        if (dictionaryDb != null) dictionaryDb.close();
        return list;
    }

    /*
     * 拷贝数据库到手机
     */
    public SQLiteDatabase openDictionaryDb(Context context) {
        String path = App.getInstance().getDatabaseDirPath();
        String pathStr = path + "/dictionary.db";
        Log.d(App.TAG, "openDatabase: " + pathStr);
        File file = new File(pathStr);
        SQLiteDatabase database = null;
        // Once the copy exists it is opened as is; the asset is not copied again, so a changed
        // asset never replaces an existing file.
        if (file.exists()) {
            Log.i(App.TAG, "存在数据库");
            database = SQLiteDatabase.openOrCreateDatabase(file,null);
        } else {
            File pathFile = new File(path);
            // Its result is only logged; false also comes back when the directory already exists.
            boolean mkdirs = pathFile.mkdir();
            Log.i(App.TAG, mkdirs ? "创建成功" : "创建失败");
            try (InputStream is = context.getAssets().open("dictionary.db");
                 FileOutputStream fos = new FileOutputStream(file)) {
                Log.i("test", is + "");
                byte[] buffer = new byte[1024];
                int count;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // If the copy fails, the partial file is deleted and the caller gets null instead
                // of a database.
                file.delete();
                return null;
            }
            // The recursive call now finds the copied file and takes the exists branch to open it.
            database = openDictionaryDb(context);
        }
        return database;
    }
}
