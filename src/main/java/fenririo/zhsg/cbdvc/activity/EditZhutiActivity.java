/*
 * Edits the list of options stored under one title. The title comes from the "title" extra.
 * loadContent reads every ZhutiContent row with that title through LitePal and puts them in the
 * editor one per line. The save button runs saveContent, which replaces all rows for that title
 * with the edited lines and closes the screen. Views come through findViewCached, and
 * Companion.start launches the screen with the title and two boolean extras.
 */
package fenririo.zhsg.cbdvc.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import fenririo.zhsg.cbdvc.ViewIds;
import fenririo.zhsg.cbdvc.ad.BaseActivity;
import fenririo.zhsg.cbdvc.entity.ZhutiContent;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mayibms.nfvfnvm.bmscam.R;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class EditZhutiActivity extends BaseActivity {
    private String title;
    /**
     * Insertion-ordered cache of views by id, filled lazily by findViewCached.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    {
        // Starts as an empty string so the field is not null before initView reads the intent.
        title = "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zhuti;
    }

    @Override
    protected void initView() {
        EditZhutiActivity activity = this;
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditZhutiActivity.onBackClick(activity, view);
            }
        });
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("编辑选项");
        ((QMUIAlphaImageButton) findViewCached(ViewIds.qib_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditZhutiActivity.onSaveClick(activity, view);
            }
        });
        // String.valueOf turns a missing extra into the text "null", and that text is then used as
        // the title in queries and saves.
        title = String.valueOf(getIntent().getStringExtra("title"));
        loadContent();
        getIntent().getBooleanExtra("isintnt", false);
        loadBannerAd((FrameLayout) findViewCached(ViewIds.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
    }

    private static final void onBackClick(EditZhutiActivity activity, View view) {
        activity.finish();
    }

    private static final void onSaveClick(EditZhutiActivity activity, View view) {
        activity.saveContent();
    }

    private final void loadContent() {
        String text = "";
        // Rows are read in the order LitePal returns them, and each one ends with a newline; for
        // example, rows "A" and "B" give "A\nB\n".
        for (ZhutiContent content : LitePal.where("title = ?", title).find(ZhutiContent.class)) {
            text = text + content.getContent() + "\n";
        }
        ((EditText) findViewCached(ViewIds.et_content)).setText(text);
    }

    // Each non-empty line of the input is saved as one option under the current title.
    private final void saveContent() {
        CharSequence sequence = StringsKt.trim((CharSequence) ((EditText) findViewCached(ViewIds.et_content)).getText().toString()).toString();
        // An empty result stops here with a tip and leaves the database unchanged.
        if (sequence.length() == 0) {
            showWarningTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "请输入内容选项");
            return;
        }
        // Kotlin's split keeps empty segments, so the size check counts blank lines too. "A" alone
        // is rejected, while "A\n\nB" gives three parts, passes, and has its empty middle part
        // skipped in the loop below.
        List<String> lines = StringsKt.split(sequence, new String[]{"\n"}, false, 0);
        if (lines.size() < 2) {
            showWarningTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "内容选项不能少于2个");
            return;
        }
        // One timestamp is taken before the loop so that every row saved in this call shares the
        // same ztSysId.
        long currentTimeMillis = System.currentTimeMillis();
        // All existing rows for the title are deleted before the new ones are written, so saving
        // replaces the list instead of appending to it.
        LitePal.deleteAll(ZhutiContent.class, "title = ?", title);
        for (String line : lines) {
            if (line.length() > 0) {
                ZhutiContent content = new ZhutiContent();
                content.setContent(line);
                content.setZtSysId(currentTimeMillis);
                content.setTitle(title);
                content.save();
            }
        }
        // The tip is shown and the activity finishes right after it.
        showSuccessTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "保存成功");
        finish();
    }

    /**
     * Same lazy lookup as the comment above DictionaryActivity.findViewCached describes. A cached
     * id returns its view, and a miss calls findViewById and stores the result only when it is
     * non-null.
     */
    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The pairs passed to AnkoInternals.internalStartActivity use the keys that initView
         * reads, "title" and "isintnt", plus "isEdit" fixed to true.
         */
        public final void start(Context context, String title, boolean isIntent) {
            AnkoInternals.internalStartActivity(context, EditZhutiActivity.class, new Pair[]{
                    TuplesKt.to("title", title),
                    TuplesKt.to("isEdit", true),
                    TuplesKt.to("isintnt", isIntent)
            });
        }
    }
}
