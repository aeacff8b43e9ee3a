/*
 * Shows the outcome of the stress questionnaire, taken from the "result" text extra, and offers a
 * retest. initView chooses one of two looks by comparing that text with one fixed sentence. An
 * exact match highlights the good marker and line, and any other value, null included, highlights
 * the bad one. Retest asks the presenter for new questionnaire data. The presenter answers through
 * setData, which restarts MindPressExamActivity with that data as JSON and closes this screen.
 */
package com.brirovel.doctor.view.activity.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.exam.ExamResultContract;
import com.brirovel.doctor.presenter.imp.exam.MindPressExamResultPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class MindPressExamResultActivity extends BaseActivity implements ExamResultContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_content_tv)
    TextView titleContentTv;
    @BindView(R.id.result_img)
    ImageView resultImg;
    @BindView(R.id.result_title)
    TextView resultTitle;
    @BindView(R.id.good_img)
    ImageView goodImg;
    @BindView(R.id.good_line)
    TextView goodLine;
    @BindView(R.id.good_des)
    TextView goodDes;
    @BindView(R.id.mindle_img)
    ImageView mindleImg;
    @BindView(R.id.mindle_line)
    TextView mindleLine;
    @BindView(R.id.mindle_des)
    TextView mindleDes;
    @BindView(R.id.bad_img)
    ImageView badImg;
    @BindView(R.id.bad_line)
    TextView badLine;
    @BindView(R.id.bad_des)
    TextView badDes;
    @BindView(R.id.result_des)
    TextView resultDes;
    @BindView(R.id.retest)
    TextView retest;

    private ExamResultContract.Presenter mPresenter;
    private String result;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mind_press_exam_result_activity);
        ButterKnife.bind(this);
        // setPresenter further down stores this same instance again, so mPresenter holds it either
        // way.
        mPresenter = new MindPressExamResultPresenter(this);
        if (getIntent() == null) {
            ToastUtil.toastShortMessage("获取失败，请重新再试");
            finish();
        }
        setPresenter(mPresenter);
        initView();

        setStatusbar(true);
    }

    private void initView() {
        // The text is shown as it is in resultDes, whichever branch is taken.
        result = getIntent().getStringExtra("result");
        resultDes.setText(result);
        // Putting the constant first means a missing extra (null) goes to the else branch instead
        // of throwing.
        if ("你很会处理问题,压力不大".equals(result)) {
            ViewUtil.setVisible(goodImg);
            goodLine.setBackgroundColor(getResources().getColor(R.color.result_color));
            resultTitle.setText("很健康，继续保持哟！");
            resultImg.setImageResource(R.mipmap.mind_press_result_icon);

            // Only the good and bad markers are toggled; the mindle views keep their layout state
            // in both branches.
            ViewUtil.setInVisible(badImg);
            badLine.setBackgroundColor(getResources().getColor(R.color.result_normal));
        } else {
            ViewUtil.setInVisible(goodImg);
            goodLine.setBackgroundColor(getResources().getColor(R.color.result_normal));
            resultTitle.setText("心理压力过大，需调整自己的情绪了！");
            resultImg.setImageResource(R.mipmap.mind_press_result_icon_high);

            ViewUtil.setVisible(badImg);
            badLine.setBackgroundColor(getResources().getColor(R.color.result_color));
        }
    }

    @OnClick({R.id.title_left_img, R.id.retest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.retest:
                if (mPresenter != null) {
                    mPresenter.getData();
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setData(Object result) {
        Intent intent = new Intent(this, MindPressExamActivity.class);
        intent.putExtra("data", JSON.toJSONString(result));
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(ExamResultContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
