/*
 * Looks up the bill screen's views in the inflated layout and stores them in the fragment's
 * fields. It also sends clicks on four views to the fragment's single onClick method. All wiring
 * happens once in the constructor, so the fields are only usable after this binding has been built
 * from the inflated root. Each lookup is required: a missing id stops binding with an error naming
 * the field or method given in the quoted description.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mayibms.nfvfnvm.bmscam.R;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  private View topShowIvView;

  private View topbudgetTvView;

  private View editButtonView;

  private View moreButtonView;

  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;
    target.todayLv = Utils.findRequiredViewAsType(source, R.id.main_lv, "field 'todayLv'", RecyclerView.class);
    target.topOutTv = Utils.findRequiredViewAsType(source, R.id.item_mainlv_top_tv_out, "field 'topOutTv'", TextView.class);
    // The hide icon is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.item_mainlv_top_iv_hide, "field 'topShowIv' and method 'onClick'");
    target.topShowIv = Utils.castView(view, R.id.item_mainlv_top_iv_hide, "field 'topShowIv'", ImageView.class);
    topShowIvView = view;
    // Debouncing drops a click that arrives right after another, so a double tap runs onClick
    // once; the fragment tells the clicked views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.topInTv = Utils.findRequiredViewAsType(source, R.id.item_mainlv_top_tv_in, "field 'topInTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_mainlv_top_tv_budget, "field 'topbudgetTv' and method 'onClick'");
    target.topbudgetTv = Utils.castView(view, R.id.item_mainlv_top_tv_budget, "field 'topbudgetTv'", TextView.class);
    topbudgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.topConTv = Utils.findRequiredViewAsType(source, R.id.item_mainlv_top_tv_day, "field 'topConTv'", TextView.class);
    target.qibBack = Utils.findRequiredViewAsType(source, R.id.qib_back, "field 'qibBack'", ImageView.class);
    // The edit and more buttons get no field, only a click handler, so the stored reference is the
    // only place this binding keeps them.
    view = Utils.findRequiredView(source, R.id.main_btn_edit, "method 'onClick'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_more, "method 'onClick'");
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.todayLv = null;
    target.topOutTv = null;
    target.topShowIv = null;
    target.topInTv = null;
    target.topbudgetTv = null;
    target.topConTv = null;
    target.qibBack = null;
    topShowIvView.setOnClickListener(null);
    topShowIvView = null;
    topbudgetTvView.setOnClickListener(null);
    topbudgetTvView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
  }
}
