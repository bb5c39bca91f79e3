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
import fenririo.zhsg.cbdvc.entity.database.DictionaryModel;
import mayibms.nfvfnvm.bmscam.R;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /** Taps a view; ButterKnife's debounce is static, so a tap left over from another test is cleared first. */
    static void click(Activity activity, int id) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static LauncherActivity mainScreen() {
        LauncherActivity main = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void refusingThePrivacyPromptClosesAndAgreeingIsRemembered() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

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
        assertEquals("fenririo.zhsg.cbdvc.activity.DictionaryActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.entry_set);
        assertEquals(SetPersonalizedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dictionaryFindsACharacterAndNothingForAnUnknownOne() {
        List<DictionaryModel> found = DictionaryDao.queryDictionary("山");
        assertEquals(1, found.size());
        assertEquals("shān", found.get(0).getPinyin());
        assertTrue(DictionaryDao.queryDictionary("龘").isEmpty());
    }

    @Test
    public void personalisedAdSwitchIsRemembered() throws Exception {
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
        click(main, R.id.frag_record_btn_save);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.frag_record_et_money)).setText("12.5");
        click(main, R.id.frag_record_btn_save);
        Calendar c = Calendar.getInstance();
        assertEquals(12.5f, DBManager.getSumMoneyOneDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 1), 0.001f);
        RecyclerView list = main.findViewById(R.id.main_lv);
        assertEquals(DBManager.getAccountListOneDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)).size(),
                list.getAdapter().getItemCount());
        assertEquals("￥ 12.5", ((TextView) main.findViewById(R.id.item_mainlv_top_tv_in)).getText().toString());
        click(main, R.id.item_mainlv_top_iv_hide);
        assertEquals("****", ((TextView) main.findViewById(R.id.item_mainlv_top_tv_in)).getText().toString());
    }

    @Test
    public void monthChartShowsTheMonthsTotals() throws Exception {
        LauncherActivity main = mainScreen();
        Calendar c = Calendar.getInstance();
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
}
