/*
 * Record entry: pick a category from the grid, type an amount and a note, and save. Subclasses load
 * their categories in loadRecords and store the record under their kind in saveRecord.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.data.local.db.AccountBean;
import app.data.local.db.TypeBean;
import fenririo.zhsg.cbdvc.base.BaseFragment;
import mayibms.nfvfnvm.bmscam.R;

/**
 * Record-entry screen whose initData wires the views, the category grid and the save button, sets
 * a default category and then calls loadRecords. One accountBean is kept for the life of the
 * fragment: a grid tap writes its category, and onSave adds the amount, note, time and date before
 * handing it to saveRecord.
 */
public abstract class BaseRecordFragment extends BaseFragment {
    /**
     * The adapter is built around this very list, so subclasses must change it in place (clear and
     * add); assigning a new list to the field would leave the grid showing the old one.
     */
    protected List<TypeBean> typeDataList = new ArrayList<>();
    protected ArrayAdapter<TypeBean> adapter;
    protected TextView typeTv;
    protected ImageView typeIv;
    /**
     * Holds the category picked so far between taps; onSave overwrites only the amount, note, time
     * and date, so the category carries over unless the grid is tapped again.
     */
    protected AccountBean accountBean = new AccountBean();
    private EditText moneyEt;
    private EditText noteEt;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initData() {
        typeTv = find(R.id.frag_record_tv_type);
        typeIv = find(R.id.frag_record_iv);
        moneyEt = find(R.id.frag_record_et_money);
        noteEt = find(R.id.frag_record_et_note);
        GridView grid = find(R.id.frag_record_gv);
        // ArrayAdapter would otherwise label each cell with the item's toString(); this override
        // puts the type name into the stock text view instead.
        adapter = new ArrayAdapter<TypeBean>(activity, android.R.layout.simple_list_item_1, typeDataList) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setText(getItem(position).getTypename());
                return item;
            }
        };
        grid.setAdapter(adapter);
        // A tap updates the header text and icon and the bean together, so the category shown is
        // always the one the next save stores.
        grid.setOnItemClickListener((parent, item, position, id) -> {
            TypeBean type = typeDataList.get(position);
            typeTv.setText(type.getTypename());
            typeIv.setImageResource(type.getsImageId());
            accountBean.setTypename(type.getTypename());
            accountBean.setsImageId(type.getsImageId());
        });
        find(R.id.frag_record_btn_save).setOnClickListener(v -> onSave());
        // The default category means a save without any grid tap is still stored with a name and
        // an icon.
        accountBean.setTypename("其他");
        accountBean.setsImageId(R.mipmap.in_qt_fs);
        loadRecords();
    }

    /**
     * getView() is null until the fragment's view exists, so this helper only works from initData
     * onward.
     */
    private <V extends View> V find(int id) {
        return getView().findViewById(id);
    }

    /** Clears the categories; subclasses add their own. */
    public void loadRecords() {
        typeDataList.clear();
    }

    /**
     * onSave calls this after accountBean holds the amount, note, time and date; the subclass
     * stores the bean.
     */
    public abstract void saveRecord();

    private void onSave() {
        String money = moneyEt.getText().toString().trim();
        // An empty field becomes 0 and is refused by the check below, just like "0" or "-3";
        // "12.5" passes as 12.5.
        float amount = TextUtils.isEmpty(money) ? 0 : Float.parseFloat(money);
        if (amount <= 0) {
            Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // A single Calendar reading feeds both the time text and the year, month and day, so they
        // always describe the same moment. Calendar counts months from 0, so March reads as 2 and
        // is stored as 3.
        Calendar calendar = Calendar.getInstance();
        accountBean.setMoney(amount);
        accountBean.setNote(noteEt.getText().toString());
        // The time text holds a four-digit year, two-digit month and day, and 24-hour hours and
        // minutes, with Chinese date marks.
        accountBean.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(calendar.getTime()));
        accountBean.setYear(calendar.get(Calendar.YEAR));
        accountBean.setMonth(calendar.get(Calendar.MONTH) + 1);
        accountBean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        saveRecord();
        // The fields are cleared, then the back stack is popped, which returns to the screen that
        // opened this one through addToBackStack.
        moneyEt.setText("");
        noteEt.setText("");
        Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show();
        getParentFragmentManager().popBackStack();
    }
}
