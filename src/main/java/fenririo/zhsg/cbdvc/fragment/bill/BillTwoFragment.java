/*
 * Today's records as a plain list, with entries to record, to the amount keyboard and to the
 * month's charts.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.data.local.db.AccountBean;
import app.data.local.db.DBManager;
import fenririo.zhsg.cbdvc.base.BaseFragment;
import mayibms.nfvfnvm.bmscam.R;

/**
 * Plain-list variant of the bill screen. It rebuilds today's rows on every resume and sends its
 * buttons to BillFragment's shared navigation helpers.
 */
public class BillTwoFragment extends BaseFragment {
    ListView todayLv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        Calendar c = Calendar.getInstance();
        List<String> rows = new ArrayList<>();
        // Calendar months start at 0, so 1 is added to match the 1-based months stored in the
        // records.
        for (AccountBean bean : DBManager.getAccountListOneDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))) {
            // A row reads like "其他  ￥ 12.5  " followed by the record's time text.
            rows.add(bean.getTypename() + "  ￥ " + bean.getMoney() + "  " + bean.getTime());
        }
        // A fresh adapter is made on every resume, so returning from the record screen shows the
        // new record without any change notification.
        todayLv.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
    }

    public void onClick(View view) {
        int id = view.getId();
        // The calculator button opens the same record screen as the edit button.
        if (id == R.id.main_btn_edit || id == R.id.main_btn_calculator) {
            BillFragment.showRecord(this);
        } else if (id == R.id.main_btn_more) {
            BillFragment.showCharts(this);
        }
    }
}
