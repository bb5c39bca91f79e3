/*
 * Translation screen where the user types text, picks source and target languages from menu
 * dialogs, and can swap, copy or share the result. Every button except the source-language one
 * only stores a pending action code and calls showAd. After onLayoutReady, runPendingAction is
 * posted and acts on that code. The language fields hold codes, starting at "auto" to "en", while
 * the matching TextViews hold titles, and each code and title pair must change together. Views are
 * found through an id-keyed cache.
 */
package fenririo.zhsg.cbdvc.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import fenririo.zhsg.cbdvc.App;
import fenririo.zhsg.cbdvc.ViewIds;
import fenririo.zhsg.cbdvc.ad.AdActivity;
import fenririo.zhsg.cbdvc.ad.TranslateConfig;
import app.data.ShareUtils;
import fenririo.zhsg.cbdvc.util.translate.TranslateHelper;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;


import translate.recognize.lib.dialog.LanguageMenuDialogBuilder;
import translate.recognize.lib.language.CountStore;
import translate.recognize.lib.language.LanguageList;
import translate.recognize.lib.model.Language;

import mayibms.nfvfnvm.bmscam.R;

public final class TransActivity extends AdActivity {
    /**
     * Views cached by id and filled lazily by getViewById. An id that is not found is never
     * stored, so it is looked up again on the next call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private String fromLang = "auto";
    private String toLang = "en";
    /**
     * Copy of the result text taken when copy or share is tapped. runPendingAction uses this copy,
     * not the live TextView.
     */
    private String copyText = "";
    /**
     * Action code read by runPendingAction: 1 copy, 2 target-language menu, 3 share, 4 swap, 5
     * translate again. Any other value, including the starting 0 and -1, does nothing.
     */
    private int pendingAction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baidu_trans;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) getViewById(ViewIds.topBar)).setTitle("翻译");
        ((QMUITopBarLayout) getViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(view -> onBackClick(TransActivity.this, view));
        initListeners();
    }

    @Override
    protected void onLayoutReady() {
        // Posting to the top bar delays the action until the view's message queue runs, after this
        // callback returns.
        getViewById(ViewIds.topBar).post(() -> runPendingAction(TransActivity.this));
    }

    private final void initListeners() {
        getViewById(ViewIds.fromLang).setOnClickListener(view -> onSourceLangClick(TransActivity.this, view));
        getViewById(ViewIds.toLang).setOnClickListener(view -> onTargetLangClick(TransActivity.this, view));
        getViewById(ViewIds.swap).setOnClickListener(view -> onSwapClick(TransActivity.this, view));
        getViewById(ViewIds.copy).setOnClickListener(view -> onCopyClick(TransActivity.this, view));
        getViewById(ViewIds.share).setOnClickListener(view -> onShareClick(TransActivity.this, view));
        getViewById(ViewIds.clear).setOnClickListener(view -> onClearClick(TransActivity.this, view));
    }

    // Looks a view up once and caches it by id.
    public View getViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                // Returns null without caching it, so callers that cast and use the result depend
                // on the id existing in this layout.
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    private final void onBackClick(TransActivity transActivity, View view) {
        transActivity.finish();
    }

    private final void translate() {
        String text = ((EditText) getViewById(ViewIds.inputText)).getText().toString();
        // recordInput receives the text even when it is empty, before the empty check.
        recordInput(text);
        // Empty input clears the result and skips both the quota check and the translation
        // request.
        if (text.length() == 0) {
            ((TextView) getViewById(ViewIds.resultText)).setText("");
            return;
        }
        // A configured daily limit replaces the default of 20, and a non-numeric limit makes
        // parseInt throw. If the stored "times" count (1 when absent) is at or above the limit,
        // the store is cleared and nothing is translated. For example, limit "5" with count 5
        // clears the store and returns, while count 3 goes on to translate.
        String times = TranslateConfig.getDailyLimit();
        CountStore store = new CountStore(activity, "sp");
        if (TextUtils.isEmpty(times)) {
            if (store.getInt("times", 1) >= 20) {
                store.clear();
                return;
            }
        } else if (store.getInt("times", 1) >= Integer.parseInt(times)) {
            store.clear();
            return;
        }
        // The callback writes the translated text into the result TextView through showResult.
        TranslateHelper.translate(this, text, fromLang, toLang, result -> showResult(TransActivity.this, result));
    }

    private static final void showResult(TransActivity transActivity, String result) {
        ((TextView) transActivity.getViewById(ViewIds.resultText)).setText(result);
    }

    // Carries out the action chosen before showAd() was called.
    private final void runPendingAction(TransActivity transActivity) {
        int action = transActivity.pendingAction;
        if (action == -1) {
            return;
        }

        QMUITopBarLayout topBarLayout = (QMUITopBarLayout) transActivity.getViewById(ViewIds.topBar);
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4) {
                        if (action != 5) {
                            return;
                        }
                    } else {
                        // Swapping is refused while the source is "auto", so "auto" never becomes
                        // the target.
                        if (Objects.equals(transActivity.fromLang, "auto")) {
                            transActivity.showSuccessTip(topBarLayout, "自动模式下不能进行转换");
                            return;
                        }

                        // Swaps the titles in the two TextViews and the codes in the fields using
                        // temporaries, so each title stays paired with its code, then falls
                        // through to translate.
                        String lang = transActivity.fromLang;
                        String tmp = ((TextView) transActivity.getViewById(ViewIds.fromLang)).getText().toString();
                        ((TextView) transActivity.getViewById(ViewIds.fromLang)).setText(((TextView) transActivity.getViewById(ViewIds.toLang)).getText());
                        ((TextView) transActivity.getViewById(ViewIds.toLang)).setText(tmp);
                        transActivity.fromLang = transActivity.toLang;
                        transActivity.toLang = lang;
                    }
                    // Reached by code 4 after a swap and by code 5 directly.
                    transActivity.translate();
                    return;
                }
                // Share (code 3) uses the text copied at tap time. If that text is empty, a tip is
                // shown instead.
                if (transActivity.copyText.length() > 0) {
                    ShareUtils.share(transActivity.activity, transActivity.copyText);
                    return;
                }
                transActivity.showSuccessTip(topBarLayout, "没有可以分享的内容");
                return;
            }

            // Code 2 opens the target menu built from getLanguages, the list without auto.
            LanguageMenuDialogBuilder builder = new LanguageMenuDialogBuilder(transActivity.activity);
            builder.addLanguageItems(LanguageList.getLanguages(), (di, which) -> TransActivity.onTargetLangSelected(TransActivity.this, di, which));
            builder.show();
            return;
        }
        // Code 1 copies the saved text to the clipboard, or shows a tip when it is empty.
        if (transActivity.copyText.length() > 0) {
            App.getInstance().copyToClipboard(transActivity.copyText);
        } else {
            transActivity.showSuccessTip(topBarLayout, "没有可以复制的内容");
        }
    }

    private static final void onTargetLangSelected(TransActivity transActivity, DialogInterface dialog, int which) {
        // which indexes the same getLanguages list the menu was built from, so both must keep the
        // same order.
        Language language = LanguageList.getLanguages().get(which);
        // Picking the current source language keeps the dialog open and shows a toast. Otherwise
        // the dialog closes, the code and title are updated, and the text is translated again.
        if (Objects.equals(transActivity.fromLang, language.getCode())) {
            Toast.makeText(transActivity.context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            transActivity.toLang = language.getCode();
            ((TextView) transActivity.getViewById(ViewIds.toLang)).setText(language.getTitle());
            transActivity.translate();
        }

    }

    private final void onSourceLangClick(TransActivity transActivity, View view) {
        // The source menu opens directly, without showAd, and its list includes auto.
        LanguageMenuDialogBuilder builder = new LanguageMenuDialogBuilder(transActivity.context);
        builder.addLanguageItems(LanguageList.getLanguagesWithAuto(), (di, which) -> TransActivity.onSourceLangSelected(TransActivity.this, di, which));
        builder.show();
    }

    private static final void onSourceLangSelected(TransActivity transActivity, DialogInterface dialog, int which) {
        Language language = LanguageList.getLanguagesWithAuto().get(which);
        // Same rule as the target side: the new source must differ from the current target code.
        if (Objects.equals(transActivity.toLang, language.getCode())) {
            Toast.makeText(transActivity.context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            transActivity.fromLang = language.getCode();
            ((TextView) transActivity.getViewById(ViewIds.fromLang)).setText(language.getTitle());
            transActivity.translate();
        }

    }

    private final void onTargetLangClick(TransActivity transActivity, View view) {
        transActivity.pendingAction = 2;
        transActivity.showAd();
    }

    private final void onSwapClick(TransActivity transActivity, View view) {
        transActivity.pendingAction = 4;
        transActivity.showAd();
    }

    private final void onCopyClick(TransActivity transActivity, View view) {
        // The result text is copied before showAd, so what gets copied is fixed at tap time.
        transActivity.copyText = ((TextView) transActivity.getViewById(ViewIds.resultText)).getText().toString();
        transActivity.pendingAction = 1;
        transActivity.showAd();
    }

    private static final void onShareClick(TransActivity transActivity, View view) {
        transActivity.copyText = ((TextView) transActivity.getViewById(ViewIds.resultText)).getText().toString();
        transActivity.pendingAction = 3;
        transActivity.showAd();
    }

    private static final void onClearClick(TransActivity transActivity, View view) {
        // Code 5 only runs translate again in runPendingAction.
        transActivity.pendingAction = 5;
        transActivity.showAd();
    }
}
