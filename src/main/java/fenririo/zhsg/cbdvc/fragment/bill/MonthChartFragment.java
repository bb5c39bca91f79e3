/*
 * One month's income and outcome totals with a pager of the two daily bar charts; the buttons turn
 * the pager and the calendar picks another month.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

import app.data.local.db.DBManager;
import fenririo.zhsg.cbdvc.base.BaseFragment;
import mayibms.nfvfnvm.bmscam.R;

/**
 * Month summary screen. showMonth sets the title and the two totals and passes the month to both
 * charts. A ViewPager holds the outcome chart at page 0 and the income chart at page 1. The two
 * buttons, the page listener and setButtonStyle all depend on that order.
 */
public class MonthChartFragment extends BaseFragment {
    TextView dateTv;
    TextView outTv;
    TextView inTv;
    Button outBtn;
    Button inBtn;
    ViewPager chartVp;
    /**
     * Created once with this fragment; the pager adapter hands out these same instances, so
     * setDate on them reaches the pages actually shown.
     */
    private final BaseChartFragment[] charts = {new OutcomChartFragment(), new IncomChartFragment()};
    /**
     * The current month at first. showMonth replaces it, and the date picker opens on it.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month_chart;
    }

    @Override
    protected void initViews() {
        // Pages are child fragments, so they use the child fragment manager. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
        chartVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return charts[position];
            }

            @Override
            public int getCount() {
                return charts.length;
            }
        });
        chartVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setButtonStyle(position);
            }
        });
        // Fills the screen for the starting month once the pager exists, since showMonth reads its
        // current page.
        showMonth(year, month);
    }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        dateTv.setText(year + "年" + month + "月账单");
        // Kind 0 is the outcome total and kind 1 the income total; 30 spent shows "共支出 ￥ 30.0".
        outTv.setText("共支出 ￥ " + DBManager.getSumMoneyOneMonth(year, month, 0));
        inTv.setText("共收入 ￥ " + DBManager.getSumMoneyOneMonth(year, month, 1));
        // BaseChartFragment.setDate only stores the month; it does not redraw the chart by itself.
        for (BaseChartFragment chart : charts) chart.setDate(year, month);
        // Changing the month does not turn the page, so the buttons are restyled for the page
        // already showing.
        setButtonStyle(chartVp.getCurrentItem());
    }

    private void setButtonStyle(int position) {
        outBtn.setTextColor(position == 0 ? Color.RED : Color.GRAY);
        // Only the selected page's button is colored, red for outcome and dark green for income;
        // the other button is grey.
        inBtn.setTextColor(position == 1 ? Color.parseColor("#006400") : Color.GRAY);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.chart_btn_out) {
            chartVp.setCurrentItem(0);
        } else if (id == R.id.chart_btn_in) {
            chartVp.setCurrentItem(1);
        } else if (id == R.id.chart_iv_rili) {
            DatePicker picker = new DatePicker(activity);
            // The picker can go back as far as the first day of 2000 and opens on the first day of
            // the month shown. Its months are 1-based, like this.month, so the picked m goes
            // straight to showMonth and the day is ignored.
            picker.getWheelLayout().setRange(DateEntity.target(2000, 1, 1), DateEntity.yearOnFuture(0), DateEntity.target(year, month, 1));
            picker.setOnDatePickedListener((y, m, d) -> showMonth(y, m));
            picker.show();
        }
    }
}
