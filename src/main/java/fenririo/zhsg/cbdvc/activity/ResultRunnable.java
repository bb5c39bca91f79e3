/*
 * Moves a query result onto the UI thread and shows its first entry through
 * DictionaryActivity.showWord. It depends on SearchRunnable posting it only for a non-empty list,
 * because get(0) would throw otherwise.
 */
package fenririo.zhsg.cbdvc.activity;

import fenririo.zhsg.cbdvc.entity.database.DictionaryModel;

import java.util.List;

final class ResultRunnable implements Runnable {
    final DictionaryActivity dictionaryActivity;
    final List<DictionaryModel> result;

    ResultRunnable(DictionaryActivity activity, List<DictionaryModel> result) {
        dictionaryActivity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        DictionaryActivity.showWord(this.dictionaryActivity, result.get(0));
    }
}
