/*
 * Spinning-wheel screen whose segments come from stored ZhutiContent rows titled "幸运转盘", reloaded
 * on creation and on each resume. Both buttons store a pending action code and call showAd. After
 * onLayoutReady, runPendingAction either opens EditZhutiActivity for that title or spins the wheel
 * and shows the landing segment in a ResultDialog, then resets the code to -1.
 */
package fenririo.zhsg.cbdvc.activity;

import android.view.View;

import fenririo.zhsg.cbdvc.ViewIds;
import fenririo.zhsg.cbdvc.ad.AdActivity;
import fenririo.zhsg.cbdvc.base.BaseActivity;
import fenririo.zhsg.cbdvc.entity.ZhutiContent;
import fenririo.zhsg.cbdvc.view.ResultDialog;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import four.turntableview.OnTurnListener;
import four.turntableview.TurntableView;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mayibms.nfvfnvm.bmscam.R;

import org.litepal.LitePal;

public final class TurnActivity extends AdActivity {
    /**
     * Lazy cache of views by id. Ids that are not found are not stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * 1 edits the wheel contents, 2 spins the wheel, and -1 means nothing is pending.
     */
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) getViewById(ViewIds.topBar)).setTitle("趣味转盘");
        ((QMUITopBarLayout) getViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(view -> onBackClick(TurnActivity.this, view));
        getViewById(ViewIds.luck).setOnClickListener(view -> onLuckClick(TurnActivity.this, view));
        getViewById(ViewIds.fun).setOnClickListener(view -> onFunClick(TurnActivity.this, view));
        loadContents();
    }

    @Override
    protected void onLayoutReady() {
        // Posting on the luck button runs the action after this callback returns.
        getViewById(ViewIds.luck).post(() -> runPendingAction(TurnActivity.this));
    }

    // Looks a view up once and caches it by id.
    public View getViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    // Carries out the action chosen before showAd() was called.
    private final void runPendingAction(TurnActivity turnActivity) {
        int action = turnActivity.pendingAction;
        if (action != -1) {
            if (action == 1) {
                // Opens the editor for the same title that loadContentList queries, so edits reach
                // the wheel when onResume reloads it.
                EditZhutiActivity.Companion.start(turnActivity.context, "幸运转盘", true);
            } else if (action == 2) {
                TurntableView turntableView = (TurntableView) turnActivity.getViewById(ViewIds.turntable);
                // The result appears only in onTurnEnd, using the segment name the wheel reports.
                // onTurnStart does nothing.
                turntableView.startTurn(7, new OnTurnListener() {
                    @Override
                    public void onTurnStart() {
                    }

                    @Override
                    public void onTurnEnd(int position, String destinationName) {
                        ResultDialog.showResult(getDialogHost(TurnActivity.this), "转盘结果:", destinationName);
                    }
                });
            }
        }
        // Reset for every code, including unknown ones, so each tap's action runs at most once.
        turnActivity.pendingAction = -1;
    }

    /**
     * Gives the anonymous turn listener the base class's activity to use as the dialog host.
     */
    public static final BaseActivity getDialogHost(TurnActivity turnActivity) {
        return turnActivity.activity;
    }

    private final void onBackClick(TurnActivity turnActivity, View view) {
        turnActivity.finish();
    }

    private final void onLuckClick(TurnActivity turnActivity, View view) {
        turnActivity.pendingAction = 1;
        turnActivity.showAd();
    }

    private final void onFunClick(TurnActivity turnActivity, View view) {
        turnActivity.pendingAction = 2;
        turnActivity.showAd();
    }

    private final void loadContents() {
        // Posted through the luck button's queue, so the query and setContents run after the
        // current callback.
        getViewById(ViewIds.luck).post(() -> loadContentList());
    }

    private final void loadContentList() {
        // Queries every row with the wheel's title. The segment count passed to setContents is the
        // row count, which equals the size of the built list because each row adds one entry.
        List<ZhutiContent> contentList = LitePal.where("title = ?", "幸运转盘").find(ZhutiContent.class);
        ArrayList<String> contents = new ArrayList<String>();
        for (ZhutiContent content : contentList) {
            contents.add(StringsKt.trim((CharSequence) content.getContent()).toString());
        }
        ((TurntableView) getViewById(ViewIds.turntable)).setContents(contentList.size(), contents);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up contents changed in EditZhutiActivity after returning from it.
        loadContents();
    }

}
