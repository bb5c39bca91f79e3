/*
 * Draws one month of income as a bar chart with one bar per day, reading per-day totals from the
 * database under bill type 1. setDate and onResume both pass that type to the inherited
 * refreshChart. The overridden loadChartData fills the inherited barChart, and setAxis scales it.
 * When the month has no records, the chart is hidden and noDataView is shown instead.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import app.data.local.db.BarChartItemBean;
import app.data.local.db.DBManager;

import java.util.ArrayList;
import java.util.List;

public class IncomChartFragment extends BaseChartFragment {
	/**
	 * Type code passed to every database query here; 1 matches the kind IncomeFragment stores for
	 * income records.
	 */
	int billType=1;
	@Override
	protected void loadChartData(int year, int month) {
		
		//得到dataSet,dataSet里面放着的是x轴 y轴的数据
		List<BarEntry> barData1Vals = new ArrayList<>();  //这里面的每一个Entry对象就表示x轴和y轴的量
		
		List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
		
		List<BarChartItemBean> recordList =DBManager.getChartList(year, month, billType);
		// An empty list means no income that month; the chart is swapped for the empty-state view
		// and setData is not called.
		if(recordList.size()==0){
			barChart.setVisibility(View.GONE);
			noDataView.setVisibility(View.VISIBLE);
		}else{
			barChart.setVisibility(View.VISIBLE);
			noDataView.setVisibility(View.GONE);
			
			//得到 barData
			
			for(int i = 0; i < 31 ; i++){
				barData1Vals.add(new BarEntry(i, 0));
			}
			
			for (int i = 0; i < recordList.size(); i++) {
				BarChartItemBean record = recordList.get(i);
				// Days are 1-based, so day 5 lands in slot 4 and getDay must lie in 1 to 31; a
				// second record for the same day overwrites the first total rather than adding to
				// it.
				BarEntry barEntry = barData1Vals.get(record.getDay() - 1);
				barEntry.setY(record.getTotalMoney());
			}
			BarDataSet barDataSet = new BarDataSet(barData1Vals, "");
			barDataSet.setValueTextColor(Color.BLACK);
	        barDataSet.setValueTextSize(8f);
			barDataSet.setColor(Color.parseColor("#006400"));
			// Zero bars get no label so empty days stay blank; other values are
			// float-concatenated, so 12.5 prints as "12.5" and 100 as "100.0".
			barDataSet.setValueFormatter(new ValueFormatter(){
				@Override
				public String getFormattedValue(float value) {
					if (value == 0) {
				        return "";
				    } else {
				        return "" + value;
				    }
				}
			});
			
			dataSets.add(barDataSet);
			
			
			BarData barData = new BarData(dataSets);
			// Bars sit one x unit apart, so a width of 0.2 leaves a gap of 0.8 between neighbours.
			barData.setBarWidth(0.2f);
			
			//此时barChart就显示了数据
			barChart.setData(barData);
			
		}
		
	}
	
	@Override
	public void setDate(int year, int month) {
		super.setDate(year, month);
		
		refreshChart(year, month, billType);
		
	}
	@Override
	protected void setAxis(int year, int month) {
		// Rounds the largest daily total up so the tallest bar fits, e.g. 87.3 gives 88. Both y
		// axes share that range but are hidden, so only the bar heights and value labels show.
		float maxY = (float) Math.ceil(DBManager.getMaxDailyMoney(year, month, billType));
		YAxis rightYAxis = barChart.getAxisRight();
		rightYAxis.setAxisMaximum(maxY);
		rightYAxis.setAxisMinimum(0f);
		rightYAxis.setEnabled(false);
		YAxis leftYAxis = barChart.getAxisLeft();
		leftYAxis.setAxisMaximum(maxY);
		leftYAxis.setAxisMinimum(0f);
		leftYAxis.setEnabled(false);
		
		Legend legend = barChart.getLegend();
		legend.setEnabled(false);
		
	}
	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every return to the fragment so newly saved records appear, using the year
		// and month held by the base class.
		refreshChart(year, month, billType);
	}
}
