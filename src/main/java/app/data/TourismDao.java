/*
 * Loads every row of the tourism table into DataModel objects, reading from a SQLite file that
 * openTourismDb copies once from the app assets into the package's databases directory.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import fenririo.zhsg.cbdvc.App;
import fenririo.zhsg.cbdvc.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Silences the lint warning that getColumnIndex may return -1 when its result goes straight into
 * getString.
 */
@SuppressLint("Range")
public class TourismDao {

    public static List<DataModel> queryTourism() {
        SQLiteDatabase db = new TourismDao().openTourismDb(App.getInstance());
        // No filter and no ORDER BY, so the list holds every row in whatever order SQLite returns;
        // an empty table gives an empty list.
        Cursor query = db.rawQuery("select * from tourism", null);
        List<DataModel> list = new ArrayList<>();
        if (query.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.title = query.getString(query.getColumnIndex("title"));
                // The image column is stored in the img field.
                dataModel.img = query.getString(query.getColumnIndex("image"));
                dataModel.des = query.getString(query.getColumnIndex("des"));
                dataModel.content = query.getString(query.getColumnIndex("content"));
                list.add(dataModel);
            } while (query.moveToNext());
        }
        query.close();
        db.close();
        return list;
    }

    /*
     * 拷贝数据库到手机
     */
    public SQLiteDatabase openTourismDb(Context context) {
        // The app's databases folder, as DictionaryDao uses; the file here is data.db, not
        // DictionaryDao's dictionary.db.
        String path = App.getInstance().getDatabaseDirPath();
        String pathStr = path + "/data.db";
        File file = new File(pathStr);
        SQLiteDatabase database = null;
        if (file.exists()) {
            Log.i("test", "存在数据库");
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File pathFile = new File(path);
            Log.i("test", "pathStr=" + pathFile);
            boolean mkdirs = pathFile.mkdir();
            Log.i("test", mkdirs ? "创建成功" : "创建失败");
            try (InputStream is = context.getAssets().open("data.db");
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
                file.delete();
                return null;
            }
            // After the copy, the recursive call finds the file and opens it; if copying threw,
            // the partial file was deleted and null already returned.
            database = openTourismDb(context);
        }
        return database;
    }
}
