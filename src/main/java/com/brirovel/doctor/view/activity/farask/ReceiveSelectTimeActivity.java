/*
 * Lets the user pick a reply date and time on a picker dialog and submit through a presenter.
 * onCreate sets the layout, binds views, sets the title and creates the presenter in that order.
 * Tapping the time row opens a picker whose callback stores the chosen time in selectTime and
 * shows it in timeTv. Submitting calls the presenter, and its success callback, receiveSuccess,
 * shows a toast and finishes both this screen and ReceiveFarAskDetailActivity.
 */
package com.brirovel.doctor.view.activity.farask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.farask.FarAskReceiveSelectTimeContract;
import com.brirovel.doctor.presenter.imp.farask.FarAskReceiveSelectTimePresenter;
import com.brirovel.doctor.util.ActivityUtils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 选择时间页面页面
 */

public class ReceiveSelectTimeActivity extends BaseActivity implements FarAskReceiveSelectTimeContract.View {

    @BindView(R.id.time_tv)
    TextView timeTv;

    private FarAskReceiveSelectTimeContract.Presenter mPresenter;

    /**
     * Set only by the picker callback, in the form yyyy-MM-dd HH:mm, so month, day, hour and
     * minute are always two digits.
     */
    private String selectTime;//接收时间

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_far_ask_receive_time_layout);
        // Must follow setContentView, because the bound views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        initTitileView();
        initView();
        setStatusbar(true);

    }

    /**
     * The only place a presenter is assigned; setPresenter ignores its argument, so this instance
     * is used for every submit.
     */
    private void initView() {
        mPresenter = new FarAskReceiveSelectTimePresenter(this);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("回复会诊时间");
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.time_layout, R.id.sub_time})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Both title back views share one branch and just close the screen.
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.time_layout:
                // A new picker is built on each tap; the type array turns on year through minute
                // and turns off seconds, so the seconds label is never shown.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        selectTime = sdf.format(date);
                        timeTv.setText(selectTime);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .build();
                pvTime.show();
                break;
            case R.id.sub_time:
                if (mPresenter != null) {
                    // Called only when a presenter exists; the response comes back through
                    // receiveSuccess.
                    mPresenter.receive("1", "1");
                }
                break;
        }
    }


    /**
     * Ignores the presenter passed in, leaving the one built in initView in place.
     */
    @Override
    public void setPresenter(FarAskReceiveSelectTimeContract.Presenter presenter) {
    }


    @Override
    public void receiveSuccess() {
        ToastUtil.toastShortMessage("操作成功");
        // Finishes this screen and the detail screen in one call, so the user does not land back
        // on the detail page after a successful reply.
        ActivityUtils.finishActivity(new Class[]{ReceiveSelectTimeActivity.class, ReceiveFarAskDetailActivity.class});
    }


    @Override
    public Context getContext() {
        return this;
    }
}
