/*
 * Queries the dictionary off the UI thread for the text captured at construction. When the query
 * returns at least one match, it posts the list to the activity's UI thread inside a
 * ResultRunnable.
 */
package fenririo.zhsg.cbdvc.activity;

import app.data.DictionaryDao;
import fenririo.zhsg.cbdvc.entity.database.DictionaryModel;

import java.util.List;

final class SearchRunnable implements Runnable {
    final CharSequence sequence;
    final DictionaryActivity activity;

    SearchRunnable(CharSequence sequence, DictionaryActivity activity) {
        this.sequence = sequence;
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<DictionaryModel> result = DictionaryDao.queryDictionary(String.valueOf(sequence));
        // With no matches nothing is posted, so the views keep showing the previous word.
        if (result.size() > 0) {
            activity.runOnUiThread(new ResultRunnable(activity, result));
        }
    }
}
