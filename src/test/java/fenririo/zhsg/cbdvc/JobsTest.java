/*
 * One short test for each job, through the app's own screens and data.
 */
package fenririo.zhsg.cbdvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.adapter.ArticleAdapter;
import app.data.WeatherUtil;
import fenririo.zhsg.cbdvc.activity.AboutActivity;
import fenririo.zhsg.cbdvc.activity.DetailArticleActivity;
import fenririo.zhsg.cbdvc.activity.DictionaryActivity;
import fenririo.zhsg.cbdvc.activity.EditZhutiActivity;
import fenririo.zhsg.cbdvc.activity.FeedbackActivity;
import fenririo.zhsg.cbdvc.activity.IcpActivity;
import fenririo.zhsg.cbdvc.activity.PrivacyActivity;
import fenririo.zhsg.cbdvc.activity.TransActivity;
import fenririo.zhsg.cbdvc.activity.TurnActivity;
import fenririo.zhsg.cbdvc.activity.camera.CameraActivity;
import fenririo.zhsg.cbdvc.activity.camera.PhotoActivity;
import fenririo.zhsg.cbdvc.activity.camera.PickerLocationActivity;
import fenririo.zhsg.cbdvc.activity.camera.WatermarkEditorActivity;
import fenririo.zhsg.cbdvc.data.BitmapHolder;
import fenririo.zhsg.cbdvc.entity.DataModel;
import fenririo.zhsg.cbdvc.entity.LocationModel;
import fenririo.zhsg.cbdvc.entity.ZhutiContent;
import translate.recognize.lib.language.CountStore;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import app.data.DictionaryDao;
import app.data.local.db.DBManager;
import fenririo.zhsg.cbdvc.activity.LauncherActivity;
import fenririo.zhsg.cbdvc.activity.SetPersonalizedActivity;
import fenririo.zhsg.cbdvc.activity.StartActivity;
import fenririo.zhsg.cbdvc.ad.PersonalizedAdConfig;
import mayibms.nfvfnvm.bmscam.R;

/**
 * Robolectric drives the real activities and fragments on the JVM. The helpers below tap views,
 * lay out lists and pump the main looper so that posted work finishes before each assertion.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** Taps a view; ButterKnife's debounce is static, so a tap left over from another test is cleared first. */
    static void click(Activity activity, int id) throws Exception {
        // ButterKnife's DebouncingOnClickListener keeps one static enabled flag. It turns false
        // after a click and back on only when a posted reset runs, so it is forced to true to keep
        // a tap from being swallowed.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Idling the main looper after the click runs fragment transactions, toasts and other
        // posted work before the caller asserts.
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static LauncherActivity mainScreen() {
        // setup() takes the activity through create, start, resume and visible; the idle then runs
        // the work posted during startup.
        LauncherActivity main = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void refusingThePrivacyPromptClosesAndAgreeingIsRemembered() {
        // On a first start the privacy prompt appears; refusing it must finish the screen without
        // starting another.
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        // Agreeing once is stored, so the third start shows no dialog and goes straight to the
        // main screen. ShadowDialog.reset makes the null check prove that no new dialog appeared.
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.reset();
        StartActivity third = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenEntriesOpenTheirScreens() throws Exception {
        LauncherActivity main = mainScreen();
        click(main, R.id.entry_dictionary);
        // Compared by class name as a string.
        assertEquals("fenririo.zhsg.cbdvc.activity.DictionaryActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.entry_set);
        assertEquals(SetPersonalizedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dictionaryShowsACharacterAndClearsOnEmptyInput() throws Exception {
        LauncherActivity main = mainScreen();
        click(main, R.id.entry_dictionary);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        Activity screen = Robolectric.buildActivity(DictionaryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText input = screen.findViewById(R.id.et_dictionary);
        input.setText("山");
        // The lookup result is posted back from another thread, so the test polls until the detail
        // line begins with the pinyin for "山".
        waitFor(() -> text(screen, R.id.tv_detail).startsWith("拼音：shān"));
        assertEquals("山", text(screen, R.id.tv_word));
        // A character that is not in the dictionary data gives an empty result.
        assertTrue(DictionaryDao.queryDictionary("龘").isEmpty());
        input.setText("");
        // Clearing the input empties the word at once, without waiting.
        assertEquals("", text(screen, R.id.tv_word));
    }

    @Test
    public void personalisedAdSwitchIsRemembered() throws Exception {
        // The switch is checked against whatever state is already stored, so the test does not
        // depend on the default.
        boolean before = PersonalizedAdConfig.isPersonalized();
        SetPersonalizedActivity screen = Robolectric.buildActivity(SetPersonalizedActivity.class).setup().get();
        click(screen, R.id.qib_personalized_ad);
        assertEquals(!before, PersonalizedAdConfig.isPersonalized());
    }

    @Test
    public void billRecordIsListedWithTotalsAndAnEmptyAmountIsRefused() throws Exception {
        LauncherActivity main = mainScreen();
        click(main, R.id.tab_bill);
        click(main, R.id.main_btn_edit);
        // Saving with an empty amount is refused with the toast and stays on the record screen.
        click(main, R.id.frag_record_btn_save);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.frag_record_et_money)).setText("12.5");
        click(main, R.id.frag_record_btn_save);
        Calendar c = Calendar.getInstance();
        // The saved 12.5 is counted in today's income sum, which is kind 1.
        assertEquals(12.5f, DBManager.getSumMoneyOneDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 1), 0.001f);
        RecyclerView list = main.findViewById(R.id.main_lv);
        // The list size is compared with the database row count rather than a fixed number.
        assertEquals(DBManager.getAccountListOneDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).size(),
                list.getAdapter().getItemCount());
        // The header shows the month's income, which here is the single 12.5 record.
        assertEquals("￥ 12.5", ((TextView) main.findViewById(R.id.item_mainlv_top_tv_in)).getText().toString());
        click(main, R.id.item_mainlv_top_tv_budget);
        AlertDialog budget = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) budget.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("100");
        budget.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        float out = DBManager.getSumMoneyOneMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 0);
        // The expected text comes from the stored outcome sum: with none spent, a budget of 100
        // shows "￥ 100.0".
        assertEquals("￥ " + (100 - out), text(main, R.id.item_mainlv_top_tv_budget));
        click(main, R.id.item_mainlv_top_iv_hide);
        // After the hide toggle, the header amounts are masked.
        assertEquals("****", ((TextView) main.findViewById(R.id.item_mainlv_top_tv_in)).getText().toString());
    }

    @Test
    public void monthChartShowsTheMonthsTotals() throws Exception {
        LauncherActivity main = mainScreen();
        Calendar c = Calendar.getInstance();
        // An outcome record of 30 for today is written straight to the database, and the chart tab
        // should then total it as "共支出 ￥ 30.0".
        app.data.local.db.AccountBean bean = new app.data.local.db.AccountBean();
        bean.setTypename("其他");
        bean.setMoney(30f);
        bean.setKind(0);
        bean.setYear(c.get(Calendar.YEAR));
        bean.setMonth(c.get(Calendar.MONTH) + 1);
        bean.setDay(c.get(Calendar.DAY_OF_MONTH));
        DBManager.insertAccount(bean);
        click(main, R.id.tab_chart);
        assertEquals("共支出 ￥ 30.0", ((TextView) main.findViewById(R.id.chart_tv_out)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.frag_chart_bar).getVisibility());
    }

    /** Lays a list out and taps one of its rows. */
    static void tapRow(RecyclerView list, int position) {
        // Without a measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until work that another thread posts back has come. */
    static void waitFor(BooleanSupplier done) throws Exception {
        // Polls up to 100 times at 50 ms, about five seconds, idling the looper each round; the
        // final assert fails the test if the condition never came true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the item of the latest dialog's menu that shows the text. */
    static void tapMenuItem(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText returns the text view itself. The loop climbs to the enclosing QMUI
        // menu item, which handles the click. With no match, get(0) throws.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!(item instanceof QMUIDialogMenuItemView)) item = (View) item.getParent();
        item.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsACategoryAndOpensAnArticleWithoutImages() throws Exception {
        LauncherActivity main = mainScreen();
        RecyclerView list = main.findViewById(R.id.rv);
        // Waits until the first category's 12 articles have loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        ArticleAdapter articles = (ArticleAdapter) list.getAdapter();
        String first = articles.getItem(0).title;
        // Tapping row 1 of the category list loads another category; the first title changing
        // shows the new list has arrived.
        tapRow(main.findViewById(R.id.checkList), 1);
        waitFor(() -> !articles.getItem(0).title.equals(first));
        tapRow(list, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailArticleActivity.class.getName(), next.getComponent().getClassName());
        // The tapped article travels to the detail screen as the serializable "model" extra.
        DataModel model = (DataModel) next.getSerializableExtra("model");
        assertEquals(articles.getItem(0).title, model.title);
        DetailArticleActivity detail = Robolectric.buildActivity(DetailArticleActivity.class, next).setup().get();
        WebView web = detail.findViewById(R.id.webView);
        // The page is loaded with loadDataWithBaseURL and must contain the title but no img tag.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains(model.title));
        assertFalse(shown.contains("<img"));
    }

    @Test
    public void galleryCameraTakesAWatermarkedPhotoThatIsSavedAndShared() throws Exception {
        LauncherActivity main = mainScreen();
        click(main, R.id.tab_image);
        RecyclerView pictures = main.findViewById(R.id.rv);
        // The gallery shows 21 pictures, and tapping one opens a PhotoView preview dialog.
        assertEquals(21, pictures.getAdapter().getItemCount());
        tapRow(pictures, 0);
        ViewGroup preview = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertTrue(preview.getChildAt(0) instanceof cc.shinichi.library.view.photoview.PhotoView);
        click(main, R.id.camera);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());

        // Permissions are granted before the camera screen is built. If the shutter is not yet
        // visible, the start button is tapped first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        if (camera.findViewById(R.id.qib_photograph).getVisibility() != View.VISIBLE) click(camera, R.id.qib_start);
        click(camera, R.id.qib_photograph);
        Intent photo = shadowOf(camera).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // After the shot, WeatherUtil.defaultImage holds an image.
        assertNotNull(WeatherUtil.defaultImage);

        PhotoActivity screen = Robolectric.buildActivity(PhotoActivity.class, photo).setup().get();
        click(screen, R.id.btnShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT; the file behind that intent's
        // EXTRA_STREAM must not be empty.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(shared.getPath()).length() > 0);
        click(screen, R.id.btnSave);
        // Saving shows the success toast and closes the screen.
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void watermarkEditorPutsTheEditedTextOnTheWatermark() throws Exception {
        // Opens the editor on the template chosen by the "type" extra; row 2 of its list edits the
        // line shown in tv_company8.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatermarkEditorActivity.class).putExtra("type", 7);
        WatermarkEditorActivity editor = Robolectric.buildActivity(WatermarkEditorActivity.class, intent).setup().get();
        tapRow(editor.findViewById(R.id.rv_list), 2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        input.setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Empty text is refused: the dialog stays open, because InputDialog leaves closing to its
        // listener.
        assertTrue(dialog.isShowing());
        input.setText("浇筑楼板");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The line shows its fixed label "工作内容：" followed by the text that was typed.
        assertEquals("工作内容：浇筑楼板", text(editor, R.id.tv_company8));
        // The holder is emptied first, so a non-null bitmap afterwards proves the confirm button
        // made a new one.
        BitmapHolder.setWatermarkBitmap(null);
        click(editor, R.id.top_bar_right_image);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertNotNull(BitmapHolder.getWatermarkBitmap());
    }

    @Test
    public void locationPickerListsNearbyPlacesByKeywordAndReturnsTheOnePicked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        // Location permissions and a last known GPS fix are set before the picker starts, so it
        // has a point to search around.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PickerLocationActivity picker = Robolectric.buildActivity(PickerLocationActivity.class).setup().get();
        EditText search = picker.findViewById(R.id.etSearch);
        search.setText("公园");
        // The search starts on Enter key-up.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // The keyword gives two places, and row 1 is "北海公园".
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(list, 1);
        assertEquals("北海公园", text(picker, R.id.tvAddress));
        click(picker, R.id.btnConfirm);
        // The picked place comes back in the result intent as the parcelable "location".
        LocationModel picked = shadowOf(picker).getResultIntent().getParcelableExtra("location");
        assertEquals("北海公园", picked.getAddress());
    }

    @Test
    public void translateUsesTheChosenLanguagesSwapsCopiesAndStopsAtTheDailyLimit() throws Exception {
        TransActivity trans = Robolectric.buildActivity(TransActivity.class).setup().get();
        ((EditText) trans.findViewById(R.id.inputText)).setText("你好");
        // On this screen, the button with id clear starts the translation. The default languages
        // are auto and en, which the result tag shows.
        click(trans, R.id.clear);
        assertEquals("[auto→en] 你好", text(trans, R.id.resultText));
        click(trans, R.id.swap);
        // Swapping while the source is automatic detection changes nothing: the source label stays
        // "自动检测".
        assertEquals("自动检测", text(trans, R.id.fromLang));
        click(trans, R.id.fromLang);
        tapMenuItem("中文");
        // Choosing a source language translates again at once.
        assertEquals("[zh→en] 你好", text(trans, R.id.resultText));
        String target = text(trans, R.id.toLang);
        click(trans, R.id.swap);
        assertEquals(target, text(trans, R.id.fromLang));
        assertEquals("中文", text(trans, R.id.toLang));
        // A swap exchanges the two labels and translates again in the new direction.
        assertEquals("[en→zh] 你好", text(trans, R.id.resultText));
        click(trans, R.id.copy);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Copy puts the current result on the clipboard.
        assertEquals("[en→zh] 你好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With the day's stored count set to 20, the next translation is refused and the old
        // result stays.
        new CountStore(trans, "sp").putInt("times", 20);
        ((EditText) trans.findViewById(R.id.inputText)).setText("再见");
        click(trans, R.id.clear);
        assertEquals("[en→zh] 你好", text(trans, R.id.resultText));
        ((EditText) trans.findViewById(R.id.inputText)).setText("");
        click(trans, R.id.clear);
        // Empty input clears the result instead of translating.
        assertEquals("", text(trans, R.id.resultText));
    }

    @Test
    public void turntableSpinsToOneOfTheSavedOptions() throws Exception {
        TurnActivity turn = Robolectric.buildActivity(TurnActivity.class).setup().get();
        click(turn, R.id.luck);
        Intent edit = shadowOf(turn).getNextStartedActivity();
        assertEquals("幸运转盘", edit.getStringExtra("title"));
        EditZhutiActivity editor = Robolectric.buildActivity(EditZhutiActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("只有一项");
        click(editor, R.id.qib_save);
        // A single option is refused and the editor stays open, while three lines are saved as
        // three rows under the turntable's title.
        assertFalse(editor.isFinishing());
        ((EditText) editor.findViewById(R.id.et_content)).setText("甲\n乙\n丙");
        click(editor, R.id.qib_save);
        assertTrue(editor.isFinishing());
        assertEquals(3, LitePal.where("title = ?", "幸运转盘").find(ZhutiContent.class).size());

        TurnActivity again = Robolectric.buildActivity(TurnActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(again, R.id.fun);
        // A new turntable loads the saved options; after one second of looper time the spin has
        // ended and its dialog names one of the three.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String result = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(Arrays.asList("甲", "乙", "丙").contains(result));
    }

    @Test
    public void aboutOpensItsPagesAndFeedbackRefusesEmptyText() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本： 1.2", text(about, R.id.version));
        click(about, R.id.qib_user);
        Intent page = shadowOf(about).getNextStartedActivity();
        // The user-agreement entry opens the page screen with type 1, and that screen shows the
        // user_agreement string.
        assertEquals(1, page.getIntExtra("type", 0));
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, page).setup().get();
        assertEquals(privacy.getString(R.string.user_agreement), shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        click(about, R.id.tv_icp);
        assertEquals(IcpActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback, R.id.btnSubmit);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        // Empty feedback is refused with a toast and the screen stays open; once text is entered,
        // submitting closes it.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.editDes)).setText("希望多些水印样式");
        click(feedback, R.id.btnSubmit);
        assertTrue(feedback.isFinishing());
    }
}
