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

import kotlin.jvm.internal.Intrinsics;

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

    private final void onBackClick(TransActivity this$0, View view) {
        this$0.finish();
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

    private static final void showResult(TransActivity this$0, String result) {
        ((TextView) this$0.getViewById(ViewIds.resultText)).setText(result);
    }

    // Carries out the action chosen before showAd() was called.
    private final void runPendingAction(TransActivity this$0) {
        int i = this$0.pendingAction;
        if (i == -1) {
            return;
        }

        QMUITopBarLayout topBarLayout = (QMUITopBarLayout) this$0.getViewById(ViewIds.topBar);
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return;
                        }
                    } else {
                        // Swapping is refused while the source is "auto", so "auto" never becomes
                        // the target.
                        if (Intrinsics.areEqual(this$0.fromLang, "auto")) {
                            this$0.showSuccessTip(topBarLayout, "自动模式下不能进行转换");
                            return;
                        }

                        // Swaps the titles in the two TextViews and the codes in the fields using
                        // temporaries, so each title stays paired with its code, then falls
                        // through to translate.
                        String lang = this$0.fromLang;
                        String tmp = ((TextView) this$0.getViewById(ViewIds.fromLang)).getText().toString();
                        ((TextView) this$0.getViewById(ViewIds.fromLang)).setText(((TextView) this$0.getViewById(ViewIds.toLang)).getText());
                        ((TextView) this$0.getViewById(ViewIds.toLang)).setText(tmp);
                        this$0.fromLang = this$0.toLang;
                        this$0.toLang = lang;
                    }
                    // Reached by code 4 after a swap and by code 5 directly.
                    this$0.translate();
                    return;
                }
                // Share (code 3) uses the text copied at tap time. If that text is empty, a tip is
                // shown instead.
                if (this$0.copyText.length() > 0) {
                    ShareUtils.share(this$0.activity, this$0.copyText);
                    return;
                }
                this$0.showSuccessTip(topBarLayout, "没有可以分享的内容");
                return;
            }

            // Code 2 opens the target menu built from getLanguages, the list without auto.
            LanguageMenuDialogBuilder builder = new LanguageMenuDialogBuilder(this$0.activity);
            builder.addLanguageItems(LanguageList.getLanguages(), (android.content.DialogInterface.OnClickListener) (di, which) -> TransActivity.onTargetLangSelected(TransActivity.this, di, which));
            builder.show();
            return;
        }
        // Code 1 copies the saved text to the clipboard, or shows a tip when it is empty.
        if (this$0.copyText.length() > 0) {
            App.getInstance().copyToClipboard(this$0.copyText);
        } else {
            this$0.showSuccessTip(topBarLayout, "没有可以复制的内容");
        }
    }

    private static final void onTargetLangSelected(TransActivity this$0, DialogInterface dialog, int which) {
        // which indexes the same getLanguages list the menu was built from, so both must keep the
        // same order.
        Language language = (Language) LanguageList.getLanguages().get(which);
        // Picking the current source language keeps the dialog open and shows a toast. Otherwise
        // the dialog closes, the code and title are updated, and the text is translated again.
        if (Intrinsics.areEqual(this$0.fromLang, language.getCode())) {
            Toast.makeText(this$0.context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            this$0.toLang = language.getCode();
            ((TextView) this$0.getViewById(ViewIds.toLang)).setText(language.getTitle());
            this$0.translate();
        }

    }

    private final void onSourceLangClick(TransActivity this$0, View view) {
        // The source menu opens directly, without showAd, and its list includes auto.
        LanguageMenuDialogBuilder builder = new LanguageMenuDialogBuilder(this$0.context);
        builder.addLanguageItems(LanguageList.getLanguagesWithAuto(), (android.content.DialogInterface.OnClickListener) (di, which) -> TransActivity.onSourceLangSelected(TransActivity.this, di, which));
        builder.show();
    }

    private static final void onSourceLangSelected(TransActivity this$0, DialogInterface dialog, int which) {
        Language code = (Language) LanguageList.getLanguagesWithAuto().get(which);
        // Same rule as the target side: the new source must differ from the current target code.
        if (Intrinsics.areEqual(this$0.toLang, code.getCode())) {
            Toast.makeText(this$0.context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
        } else {
            dialog.dismiss();
            this$0.fromLang = code.getCode();
            ((TextView) this$0.getViewById(ViewIds.fromLang)).setText(code.getTitle());
            this$0.translate();
        }

    }

    private final void onTargetLangClick(TransActivity this$0, View view) {
        this$0.pendingAction = 2;
        this$0.showAd();
    }

    private final void onSwapClick(TransActivity this$0, View view) {
        this$0.pendingAction = 4;
        this$0.showAd();
    }

    private final void onCopyClick(TransActivity this$0, View view) {
        // The result text is copied before showAd, so what gets copied is fixed at tap time.
        this$0.copyText = ((TextView) this$0.getViewById(ViewIds.resultText)).getText().toString();
        this$0.pendingAction = 1;
        this$0.showAd();
    }

    private static final void onShareClick(TransActivity this$0, View view) {
        this$0.copyText = ((TextView) this$0.getViewById(ViewIds.resultText)).getText().toString();
        this$0.pendingAction = 3;
        this$0.showAd();
    }

    private static final void onClearClick(TransActivity this$0, View view) {
        // Code 5 only runs translate again in runPendingAction.
        this$0.pendingAction = 5;
        this$0.showAd();
    }
}
