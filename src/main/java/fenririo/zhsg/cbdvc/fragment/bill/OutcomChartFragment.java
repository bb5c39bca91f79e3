/*
 * Draws one month of spending as a red daily bar chart, reading per-day totals from the database
 * under bill type 0. It matches the income chart except for the type and the bar colour. setDate
 * and onResume hand the type to the inherited refreshChart. loadChartData fills the inherited
 * barChart and setAxis scales it, and a month without records hides the chart and shows
 * noDataView.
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

public class OutcomChartFragment extends BaseChartFragment {
	/**
	 * 0 selects expense records in every chart query here, against 1 for income.
	 */
	int billType=0;
	@Override
	protected void loadChartData(int year, int month) {
		
		//得到dataSet,dataSet里面放着的是x轴 y轴的数据
		List<BarEntry> barData1Vals = new ArrayList<>();  //这里面的每一个Entry对象就表示x轴和y轴的量
		
		List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
		
		List<BarChartItemBean> recordList =DBManager.getChartList(year, month, billType);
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
				// Day 1 maps to slot 0 and day 31 to slot 30; a second record for the same day
				// replaces the first total instead of adding to it.
				BarEntry barEntry = barData1Vals.get(record.getDay() - 1);
				barEntry.setY(record.getTotalMoney());
			}
			BarDataSet barDataSet = new BarDataSet(barData1Vals, "");
			barDataSet.setValueTextColor(Color.BLACK);
	        barDataSet.setValueTextSize(8f);
			barDataSet.setColor(Color.RED);
			
			// Zero values get a blank label so days without spending stay unlabeled; other values
			// print through float concatenation, e.g. 45 as "45.0".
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
		// The ceiling of the month's largest daily spend, e.g. 199.2 becoming 200, caps both
		// hidden y axes so the bars scale to the biggest day.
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
		// Refreshing on resume picks up records saved while another screen was showing.
		refreshChart(year, month, billType);
	}
}
