/*
 * Feedback form with four category views and two text fields. Clicking a category gives it the
 * advice_check1 background and gives the other three advice_check2, so one looks selected after
 * any category click; until the first click, none is changed. Submit checks that some text was
 * entered, then shows a toast and finishes the screen.
 */
package fenririo.zhsg.cbdvc.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import fenririo.zhsg.cbdvc.ad.BaseActivity;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import mayibms.nfvfnvm.bmscam.R;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.che1)
    TextView che1;
    @BindView(R.id.che2)
    TextView che2;
    @BindView(R.id.che3)
    TextView che3;
    @BindView(R.id.che4)
    TextView che4;
    @BindView(R.id.qiv_choice)
    QMUIRadiusImageView2 qivChoice;
    @BindView(R.id.bg_content)
    ImageView bgContent;
    @BindView(R.id.editDes)
    EditText editDes;
    @BindView(R.id.editPhone)
    EditText editPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈").setTextColor(Color.BLACK);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Each category case sets the clicked view first and then resets the other three, so a new
     * category needs its own case plus a reset line in every other case.
     */
    @OnClick({R.id.che1, R.id.che2, R.id.che3, R.id.che4, R.id.btnSubmit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.che1:
                che1.setBackgroundResource(R.mipmap.advice_check1);
                che2.setBackgroundResource(R.mipmap.advice_check2);
                che3.setBackgroundResource(R.mipmap.advice_check2);
                che4.setBackgroundResource(R.mipmap.advice_check2);
                break;
            case R.id.che2:
                che2.setBackgroundResource(R.mipmap.advice_check1);
                che1.setBackgroundResource(R.mipmap.advice_check2);
                che3.setBackgroundResource(R.mipmap.advice_check2);
                che4.setBackgroundResource(R.mipmap.advice_check2);
                break;
            case R.id.che3:
                che3.setBackgroundResource(R.mipmap.advice_check1);
                che1.setBackgroundResource(R.mipmap.advice_check2);
                che2.setBackgroundResource(R.mipmap.advice_check2);
                che4.setBackgroundResource(R.mipmap.advice_check2);
                break;
            case R.id.che4:
                che4.setBackgroundResource(R.mipmap.advice_check1);
                che1.setBackgroundResource(R.mipmap.advice_check2);
                che3.setBackgroundResource(R.mipmap.advice_check2);
                che2.setBackgroundResource(R.mipmap.advice_check2);
                break;
            case R.id.btnSubmit:
                String des = editDes.getText().toString();
                String phone = editPhone.getText().toString();
                // Submit is rejected only when both fields are blank after trimming; either one
                // alone, such as a phone number with no description, is accepted.
                if (des.trim().isEmpty() && phone.trim().isEmpty()) {
                    Toast.makeText(activity, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    // The screen finishes right after the success toast; a Toast is not tied to
                    // the activity, so the message still shows after it closes.
                    Toast.makeText(activity, "反馈成功，根据您提出的问题，我们会尽快给您解决，感谢您的支持！", Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
