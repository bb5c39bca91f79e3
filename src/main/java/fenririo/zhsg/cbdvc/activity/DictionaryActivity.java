/*
 * Looks up dictionary entries as the user types and shows the first match. Each non-empty text
 * change starts a thread that runs SearchRunnable, which queries DictionaryDao. When the result is
 * not empty, it posts a ResultRunnable to the UI thread, and that runnable calls showWord, which
 * routes to showWordDetail. Empty input clears both text views at once. Views come through
 * findViewCached, and checkStoragePermission can raise a dialog that leads either to leaving the
 * screen or to requesting storage access.
 */
package fenririo.zhsg.cbdvc.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import fenririo.zhsg.cbdvc.ViewIds;
import fenririo.zhsg.cbdvc.ad.BaseActivity;
import fenririo.zhsg.cbdvc.entity.database.DictionaryModel;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.hjq.permissions.XXPermissions;

import java.util.LinkedHashMap;
import java.util.Map;

import mayibms.nfvfnvm.bmscam.R;

public final class DictionaryActivity extends BaseActivity {
    /**
     * Insertion-ordered map from view id to view, filled lazily by findViewCached and never
     * cleared in this class.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Static bridge that lets other classes in the package, such as ResultRunnable, reach the
     * private showWordDetail.
     */
    public static final void showWord(DictionaryActivity activity, DictionaryModel model) {
        activity.showWordDetail(model);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    protected void initView() {
        DictionaryActivity activity = this;
        ((QMUIAlphaImageButton) findViewCached(ViewIds.qib_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DictionaryActivity.onBackClick(activity, view);
            }
        });
        EditText editText = ((EditText) findViewCached(ViewIds.et_dictionary));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(charSequence)) {
                    showWord(DictionaryActivity.this, (DictionaryModel) null);
                    return;
                }
                // Each non-empty change runs the database query on a new thread to keep it off the
                // UI thread; the views change only when SearchRunnable posts back.
                new Thread(new SearchRunnable(charSequence, DictionaryActivity.this))
                        .start();
            }
        });
    }

    private static final void onBackClick(DictionaryActivity activity, View view) {
        activity.finish();
    }


    /**
     * Registers two labelled handlers on the dialog builder. onCancelPermission dismisses the
     * dialog and finishes the activity. onGrantPermission dismisses the dialog and passes the
     * MANAGE_EXTERNAL_STORAGE permission name to XXPermissions.startPermissionActivity.
     */
    private final void showPermissionDialog() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setMessage("未授予访问存储权限，下载存储反义词库失败，功能无法使用！是否去授权？");
        DictionaryActivity activity = this;
        builder.addAction("取消", (dialogInterface, i) -> onCancelPermission(activity, dialogInterface, i));
        builder.addAction("去授权", (dialogInterface, i) -> onGrantPermission(activity, dialogInterface, i));
        builder.show();
    }

    /**
     * Cancelling finishes the activity as well as closing the dialog, so the user leaves the
     * dictionary screen.
     */
    private static final void onCancelPermission(DictionaryActivity activity, QMUIDialog dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }

    private static final void onGrantPermission(DictionaryActivity activity, QMUIDialog dialog, int i) {
        dialog.dismiss();
        XXPermissions.startPermissionActivity(activity, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    /**
     * Runs the base check first, then shows the dialog whenever XXPermissions.isGranted returns false for
     * MANAGE_EXTERNAL_STORAGE.
     */
    @Override
    protected void checkStoragePermission() {
        super.checkStoragePermission();
        if (!XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            showPermissionDialog();
        }
    }

    /**
     * A null model clears the word and the detail. Otherwise setText resets the detail view, so
     * later appends never stack on an earlier lookup. The appends that follow give pinyin, strokes
     * and traditional form each on its own line, a radical line only when that value is not empty,
     * then a blank line and the explanation.
     */
    private final void showWordDetail(DictionaryModel dictionaryModel) {
        if (dictionaryModel == null) {
            ((TextView) findViewCached(ViewIds.tv_word)).setText("");
            ((TextView) findViewCached(ViewIds.tv_detail)).setText("");
            return;
        }
        ((TextView) findViewCached(ViewIds.tv_word)).setText(dictionaryModel.getWord());
        ((TextView) findViewCached(ViewIds.tv_detail)).setText("拼音：");
        ((TextView) findViewCached(ViewIds.tv_detail)).append(dictionaryModel.getPinyin());
        ((TextView) findViewCached(ViewIds.tv_detail)).append("\n");
        ((TextView) findViewCached(ViewIds.tv_detail)).append("笔画：");
        ((TextView) findViewCached(ViewIds.tv_detail)).append(dictionaryModel.getStrokes());
        ((TextView) findViewCached(ViewIds.tv_detail)).append("\n");
        ((TextView) findViewCached(ViewIds.tv_detail)).append("繁体：");
        ((TextView) findViewCached(ViewIds.tv_detail)).append(dictionaryModel.getOldword());
        ((TextView) findViewCached(ViewIds.tv_detail)).append("\n");
        // Radicals are optional: when the value is empty, neither its label nor its newline is
        // written.
        if (!TextUtils.isEmpty(dictionaryModel.getRadicals())) {
            ((TextView) findViewCached(ViewIds.tv_detail)).append("部首：");
            ((TextView) findViewCached(ViewIds.tv_detail)).append(dictionaryModel.getRadicals());
            ((TextView) findViewCached(ViewIds.tv_detail)).append("\n");
        }
        ((TextView) findViewCached(ViewIds.tv_detail)).append("\n");
        ((TextView) findViewCached(ViewIds.tv_detail)).append(dictionaryModel.getExplanation());
    }

    // Looks a view up once and keeps it by id.
    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // Only non-null results are cached, so an id missing from the layout is looked up
            // again on every call and returns null each time.
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
