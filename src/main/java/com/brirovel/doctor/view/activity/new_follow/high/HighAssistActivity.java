/*
 * Edits the assistant-examination text of a patient's locally stored follow-up draft, which is
 * read and written through GxySp under the "userId" extra. The field is filled from the draft when
 * the page opens. Submit reads the draft again, replaces only that text, saves it and closes the
 * page.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.sharepref.GxySp;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 高血压--辅助检查（一段文字，存入本机的随访草稿）
 */
public class HighAssistActivity extends BaseActivity {
    @BindView(R.id.assist_ed)
    EditText assistEd;
    @BindView(R.id.submit)
    TextView submit;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_assist_layout);
        // With no id, the page shows a toast and returns before binding, so initView never reads
        // GxySp with a null key.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        } else {
            userId = getIntent().getStringExtra("userId");
        }
        initTitileView();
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
        HighBloodVisitBean gxy = GxySp.getGxy(userId);
        // The field shows whatever text the draft already holds for this patient.
        assistEd.setText(gxy.getAssistant_examination());
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                // Back leaves the draft untouched, and any text typed here is discarded.
                finish();
                break;
            case R.id.submit:
                // The draft is read fresh at submit instead of reusing the copy from initView. The
                // saved draft therefore carries whatever GxySp holds at that moment, with only
                // this one text replaced.
                HighBloodVisitBean gxy = GxySp.getGxy(userId);
                gxy.setAssistant_examination(assistEd.getText().toString());
                GxySp.setGxy(userId, gxy);
                // The toast is shown right after setGxy returns, with no check of its outcome.
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }
}
