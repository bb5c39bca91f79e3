/*
 * Today's records with today's and this month's income and outcome, a monthly budget with what is
 * left of it, a button that hides the amounts, and entries to record and to the month's charts.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;

import app.data.local.db.AccountBean;
import app.data.local.db.DBManager;
import fenririo.zhsg.cbdvc.base.BaseFragment;
import fenririo.zhsg.cbdvc.view.InputDialog;
import mayibms.nfvfnvm.bmscam.R;

/**
 * Home bill screen. Each onResume calls refresh, which reads today's rows and the day and month
 * sums from DBManager and the budget from the "budget" preferences, then fills the header and the
 * list. The hidden flag masks every amount, both in the header and in the rows. onClick dispatches
 * on the id of the view that was tapped.
 */
public class BillFragment extends BaseFragment {
    RecyclerView todayLv;
    TextView topOutTv;
    ImageView topShowIv;
    TextView topInTv;
    TextView topbudgetTv;
    TextView topConTv;
    ImageView qibBack;
    /**
     * Read both by convert and by refresh. Toggling it and then calling refresh makes setList
     * rebind every row, so the rows pick up the mask as well.
     */
    private boolean hidden;
    private final BaseQuickAdapter<AccountBean, BaseViewHolder> adapter = new BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.item_account) {
        @Override
        protected void convert(BaseViewHolder holder, AccountBean bean) {
            holder.setText(R.id.item_mainlv_tv_title, bean.getTypename());
            holder.setText(R.id.item_mainlv_tv_time, bean.getTime());
            // A float prints with at least one decimal here, so 12.5 shows as "￥ 12.5" and 30 as
            // "￥ 30.0".
            holder.setText(R.id.item_mainlv_tv_money, hidden ? "****" : "￥ " + bean.getMoney());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void initViews() {
        todayLv.setLayoutManager(new LinearLayoutManager(context));
        todayLv.setAdapter(adapter);
        qibBack.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume makes a record saved on the record screen appear as soon as
        // that screen pops back here.
        refresh();
    }

    /**
     * Uses the caller's parent fragment manager, so the new screen replaces the caller in the same
     * fl_content container. addToBackStack lets Back, or a pop from the new screen, return to the
     * caller. The method is package-static so BillTwoFragment can reuse it.
     */
    static void showRecord(BaseFragment from) {
        from.getParentFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new IncomeFragment()).addToBackStack(null).commit();
    }

    static void showCharts(BaseFragment from) {
        from.getParentFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new MonthChartFragment()).addToBackStack(null).commit();
    }

    /**
     * Kind 0 feeds the outcome views and kind 1 the income views. Both the month and day sums are
     * read from the database on each call rather than being cached.
     */
    private void refresh() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH) + 1, day = c.get(Calendar.DAY_OF_MONTH);
        adapter.setList(DBManager.getAccountListOneDay(year, month, day));
        float monthOut = DBManager.getSumMoneyOneMonth(year, month, 0);
        float monthIn = DBManager.getSumMoneyOneMonth(year, month, 1);
        float dayOut = DBManager.getSumMoneyOneDay(year, month, day, 0);
        float dayIn = DBManager.getSumMoneyOneDay(year, month, day, 1);
        // Before any budget has been set, this reads 0. What is left is budget minus the month's
        // outcome: a budget of 100 with 30 spent shows "￥ 70.0", and no budget with 30 spent shows
        // "￥ -30.0".
        float budget = context.getSharedPreferences("budget", Context.MODE_PRIVATE).getFloat("money", 0);
        topOutTv.setText(hidden ? "****" : "￥ " + monthOut);
        topInTv.setText(hidden ? "****" : "￥ " + monthIn);
        topbudgetTv.setText(hidden ? "****" : "￥ " + (budget - monthOut));
        topConTv.setText(hidden ? "今日支出 **** 收入 ****" : "今日支出 ￥" + dayOut + " 收入 ￥" + dayIn);
    }

    public void onClick(View view) {
        int id = view.getId();
        // The icon is switched to match the new state, and refresh redraws the header and the rows
        // with or without the mask.
        if (id == R.id.item_mainlv_top_iv_hide) {
            hidden = !hidden;
            topShowIv.setImageResource(hidden ? R.mipmap.icon_set_notice_close : R.mipmap.icon_set_notice_open);
            refresh();
        } else if (id == R.id.item_mainlv_top_tv_budget) {
            // InputDialog does not close itself, so this listener decides. A number is stored, the
            // dialog is closed and the screen refreshed. Empty or non-numeric text throws
            // NumberFormatException, shows a toast and leaves the dialog open for another try.
            new InputDialog(activity).setDialogTitle("设置预算").setDialogHint("金额").setOnSureListener((dialog, content) -> {
                try {
                    float budget = Float.parseFloat(content.trim());
                    // apply() writes to disk later but updates the in-memory preferences at once,
                    // so the refresh just below already reads the new budget.
                    context.getSharedPreferences("budget", Context.MODE_PRIVATE).edit().putFloat("money", budget).apply();
                    dialog.dismiss();
                    refresh();
                } catch (NumberFormatException e) {
                    android.widget.Toast.makeText(context, "请输入金额", android.widget.Toast.LENGTH_SHORT).show();
                }
            }).show();
        } else if (id == R.id.main_btn_edit) {
            showRecord(this);
        } else if (id == R.id.main_btn_more) {
            showCharts(this);
        }
    }
}
