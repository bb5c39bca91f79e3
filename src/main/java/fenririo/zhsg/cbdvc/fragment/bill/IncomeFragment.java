/*
 * Income version of the record-entry screen: it loads type 1 categories into the inherited list,
 * defaults the selection to "其他", and saves the record with kind 1.
 */
package fenririo.zhsg.cbdvc.fragment.bill;

import app.data.local.db.DBManager;
import app.data.local.db.TypeBean;

import java.util.List;

import mayibms.nfvfnvm.bmscam.R;

public class IncomeFragment extends BaseRecordFragment {

	@Override
	public void loadRecords() {
		super.loadRecords();
		List<TypeBean> typeList=DBManager.getTypeList(1);
		typeDataList.addAll(typeList);
		adapter.notifyDataSetChanged();
		typeTv.setText("其他");
		typeIv.setImageResource(R.mipmap.in_qt_fs);
	}

	@Override
	public void saveRecord() {
		accountBean.setKind(1);
		DBManager.insertAccount(accountBean);
		
	}

}
