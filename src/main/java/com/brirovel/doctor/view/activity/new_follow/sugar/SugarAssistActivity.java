/*
 * Edits the auxiliary-check part of a diabetes follow-up record kept in TnbSp for the patient
 * whose userId arrives in the launching Intent. initView copies the stored blood-sugar values and
 * check time into the form. The time row opens a picker that updates check_time and its label.
 * Submit parses the four fields back into a freshly read record and writes it to TnbSp. The userId
 * check in onCreate has to pass before binding, because initView and submit both key TnbSp by that
 * id.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 糖尿病--辅助检查
 */
public class SugarAssistActivity extends BaseActivity {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.kongfu_ed)
    EditText kongfuEd;
    @BindView(R.id.tanhua_ed)
    EditText tanhuaEd;
    @BindView(R.id.suiji_ed)
    EditText suijiEd;
    @BindView(R.id.canhou_ed)
    EditText canhouEd;
    @BindView(R.id.next_time)
    TextView nextTime;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.submit)
    TextView submit;
    private String userId;
    /**
     * Check time in epoch milliseconds. It starts as the stored assistant time and is replaced by
     * each picker selection; submit saves whatever value it holds at that moment.
     */
    private long check_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tnb_follow_assist_layout);
        // A missing Intent or an empty userId ends the activity before any view is bound, so
        // initView never runs without a key.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        } else {
            userId = getIntent().getStringExtra("userId");
        }
        initTitileView();
        // Binding must come before initView, which writes into the bound EditTexts and label.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("辅助检查");
    }

    public void initView() {
        DiabetesTwoVisitBean txb = TnbSp.getTxb(userId);
        kongfuEd.setText(Utils.double2string(txb.getFbs()));
        canhouEd.setText(Utils.double2string(txb.getTwo_hours_fbs()));
        tanhuaEd.setText(Utils.double2string(txb.getGlycosylated_hemoglobin()));
        suijiEd.setText(Utils.double2string(txb.getRandom_blood()));
        check_time = txb.getAssistant_time();
        // Only a non-empty formatted string replaces the label, so the layout's own text stays
        // when the stored time formats to nothing.
        String str = TimeUtil.formatTime(check_time, "yyyy-MM-dd HH:mm");
        if (!TextUtils.isEmpty(str)) {
            nextTime.setText(str);
        }
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.time_layout, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.time_layout:
                TimePickerBuilder build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Uses the same pattern as initView, so a picked time reads exactly like a
                        // restored one.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = formatter.format(date);
                        check_time = date.getTime();
                        nextTime.setText(time);
                    }
                });
                // The flags map to year, month, day, hour, minute and second. Seconds are hidden,
                // so a pick has minute precision.
                TimePickerView pvTime = build.setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pvTime.show();
                // Hides the soft keyboard behind the picker. Any exception is swallowed, for
                // example a null from getCurrentFocus when nothing has focus, so the picker still
                // stays open.
                try {
                    InputMethodManager imm = (InputMethodManager) timeLayout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e1) {
                }
                break;
            case R.id.submit:
                // Reads the stored record again so that fields saved by other follow-up screens
                // survive. Only the four values and the time are overwritten.
                DiabetesTwoVisitBean txb = TnbSp.getTxb(userId);
                try {
                    // An empty field stores null and clears that value, "6.5" stores 6.5, and text
                    // such as "6,5" throws NumberFormatException, which skips the save.
                    txb.setFbs(TextUtils.isEmpty(kongfuEd.getText().toString()) ? null : Double.parseDouble(kongfuEd.getText().toString()));
                    txb.setTwo_hours_fbs(TextUtils.isEmpty(canhouEd.getText().toString()) ? null : Double.parseDouble(canhouEd.getText().toString()));
                    txb.setGlycosylated_hemoglobin(TextUtils.isEmpty(tanhuaEd.getText().toString()) ? null : Double.parseDouble(tanhuaEd.getText().toString()));
                    txb.setRandom_blood(TextUtils.isEmpty(suijiEd.getText().toString()) ? null : Double.parseDouble(suijiEd.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUtil.toastShortMessage("请输入正确的数值");
                    // Leaves the switch without writing to TnbSp and without finishing, so the
                    // user can correct the input.
                    break;
                }
                txb.setAssistant_time(check_time);
                TnbSp.setTxb(userId, txb);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }

}
