/*
 * Binds the second bill screen. The ListView at main_lv goes into the fragment's todayLv field,
 * and the edit, calculator and more buttons each get a debounced listener that forwards to the
 * fragment's onClick. Every lookup is required and runs in the constructor, so a layout lacking
 * any of these ids fails at binding time.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mayibms.nfvfnvm.bmscam.R;

public class BillTwoFragment_ViewBinding implements Unbinder {
  private BillTwoFragment target;

  private View moreView;

  private View editView;

  private View calculatorView;

  public BillTwoFragment_ViewBinding(BillTwoFragment target, View source) {
    this.target = target;
    target.todayLv = Utils.findRequiredViewAsType(source, R.id.main_lv, "field 'todayLv'", ListView.class);
    // One local is reused for each button, since it is only needed until that button's listener is
    // set and its reference stored.
    View view;
    view = Utils.findRequiredView(source, R.id.main_btn_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_calculator, "method 'onClick'");
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BillTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.todayLv = null;
    editView.setOnClickListener(null);
    editView = null;
    calculatorView.setOnClickListener(null);
    calculatorView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
