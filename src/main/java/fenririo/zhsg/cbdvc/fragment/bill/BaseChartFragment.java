/*
 * One month of records as a bar per day. Subclasses fill the chart in loadChartData and scale it
 * in setAxis; refreshChart runs both for a month.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import java.util.Calendar;

import fenririo.zhsg.cbdvc.base.BaseFragment;
import mayibms.nfvfnvm.bmscam.R;

public abstract class BaseChartFragment extends BaseFragment {
    protected BarChart barChart;
    protected TextView noDataView;
    protected int year = Calendar.getInstance().get(Calendar.YEAR);
    protected int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart;
    }

    @Override
    protected View onCreateView() {
        View view = super.onCreateView();
        barChart = view.findViewById(R.id.frag_chart_bar);
        noDataView = view.findViewById(R.id.frag_chart_tv);
        return view;
    }

    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
    }

    protected void refreshChart(int year, int month, int kind) {
        if (barChart == null) return;
        setAxis(year, month);
        loadChartData(year, month);
    }

    protected abstract void loadChartData(int year, int month);

    protected abstract void setAxis(int year, int month);
}
