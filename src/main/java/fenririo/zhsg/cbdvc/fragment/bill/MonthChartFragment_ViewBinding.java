/*
 * Binds the monthly chart screen. The date, out and in text views, the chart ViewPager, and the
 * out and in buttons go into the fragment's fields. The two buttons and the calendar icon forward
 * debounced clicks to the fragment's one onClick, which must tell them apart by view id. Every
 * lookup is required and runs in the constructor, so a missing id fails immediately.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mayibms.nfvfnvm.bmscam.R;

public class MonthChartFragment_ViewBinding implements Unbinder {
  private MonthChartFragment target;

  private View inButtonView;

  private View outButtonView;

  private View calendarButtonView;

  public MonthChartFragment_ViewBinding(MonthChartFragment target, View source) {
    this.target = target;
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.chart_tv_date, "field 'dateTv'", TextView.class);
    target.outTv = Utils.findRequiredViewAsType(source, R.id.chart_tv_out, "field 'outTv'", TextView.class);
    target.inTv = Utils.findRequiredViewAsType(source, R.id.chart_tv_in, "field 'inTv'", TextView.class);
    View view;
    // Each button is needed both as a typed Button field and as a click target, so the same view
    // is looked up once, cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.chart_btn_out, "field 'outBtn' and method 'onClick'");
    target.outBtn = Utils.castView(view, R.id.chart_btn_out, "field 'outBtn'", Button.class);
    outButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chart_btn_in, "field 'inBtn' and method 'onClick'");
    target.inBtn = Utils.castView(view, R.id.chart_btn_in, "field 'inBtn'", Button.class);
    inButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.chartVp = Utils.findRequiredViewAsType(source, R.id.chart_vp, "field 'chartVp'", ViewPager.class);
    // The calendar icon has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.chart_iv_rili, "method 'onClick'");
    calendarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MonthChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.dateTv = null;
    target.outTv = null;
    target.inTv = null;
    target.outBtn = null;
    target.inBtn = null;
    target.chartVp = null;
    outButtonView.setOnClickListener(null);
    outButtonView = null;
    inButtonView.setOnClickListener(null);
    inButtonView = null;
    calendarButtonView.setOnClickListener(null);
    calendarButtonView = null;
  }
}
