/*
 * Shows three alarm categories, each with a badge of pending counts, and opens the matching list
 * screen on tap. The screen builds its own ChooseAlarmPresenter in initView. It asks that
 * presenter for counts on every onResume, so the badges refresh after returning from a list
 * screen, and it receives the counts in onSuccess. setPresenter ignores its argument, so
 * mPresenter stays the instance made in initView.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.alarm.AlarmNumEntity;
import com.brirovel.doctor.presenter.contract.alarm.ChooseAlarmContract;
import com.brirovel.doctor.presenter.imp.alarm.ChooseAlarmPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/*
   数据预警
 */
public class ChooseAlarmActivity extends BaseActivity implements ChooseAlarmContract.View{

    @BindView(R.id.title_content_tv)
    TextView titleContentTv;
    @BindView(R.id.people_alarm_num_txt)
    TextView peopleAlarmNumTxt;
    @BindView(R.id.case_history_layout)
    RelativeLayout caseHistoryLayout;
    @BindView(R.id.record_layout)
    RelativeLayout recordLayout;
    @BindView(R.id.agent_alarm_num_txt)
    TextView agentAlarmNumTxt;
    @BindView(R.id.health_report)
    RelativeLayout healthReport;
    @BindView(R.id.old_alarm_num_txt)
    TextView oldAlarmNumTxt;
    @BindView(R.id.top)
    RelativeLayout topLayout;

    private ChooseAlarmContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_alarm_activity);
        ButterKnife.bind(this);
        setStatusbar(true,false);
        initView();
    }

    private void initView(){
        titleContentTv.setText("数据预警");
        // Sets the top layout's top margin to the status bar height, which pushes the header below
        // the status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        params.topMargin = ScreenUtil.getStatusBarHeight();
        topLayout.setLayoutParams(params);

        // The presenter is created after the views are bound, since its replies update the badge
        // text views.
        mPresenter = new ChooseAlarmPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched on each resume rather than once in onCreate, so badges change after
        // the user handles alarms in a list screen.
        if(mPresenter != null) mPresenter.getData();
    }

    @Override
    protected void onRestart() {
        // Does nothing beyond the base call; the reload happens in onResume, which follows a
        // restart.
        super.onRestart();
    }

    @OnClick({R.id.title_left_img, R.id.case_history_layout, R.id.record_layout, R.id.health_report})
    public void onViewClicked(View view) {
        // One Intent is made per click, but only the three category cases use it, each with its
        // own target class.
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.title_left_img://返回
                finish();
                break;
            case R.id.case_history_layout://签约人群预警
                intent.setClass(this, SignAlarmListActivity.class);
                startActivity(intent);
                break;
            case R.id.record_layout://养老机构预警
                intent.setClass(this, OldAgentListActivity.class);
                startActivity(intent);
                break;
            case R.id.health_report://机构人群预警
                intent.setClass(this, AgentAlarmListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each of the three counts is handled the same way. A value from 1 to 99 is shown as the
     * number, 100 or more shows "..." so the badge stays short, and 0 or less hides the badge. For
     * example, 7 shows "7", 150 shows "..." and 0 hides it. A null entity leaves all badges as
     * they were.
     */
    @Override
    public void onSuccess(AlarmNumEntity alarmNumEntity) {
        if(alarmNumEntity == null) return;
        // privateCount drives the badge in case_history_layout, organizationCount the one in
        // health_report, and beadHouseCount the one in record_layout.
        if(alarmNumEntity.getPrivateCount()>0){
            if (alarmNumEntity.getPrivateCount() < 100){
                peopleAlarmNumTxt.setText(alarmNumEntity.getPrivateCount()+"");
                ViewUtil.setVisible(peopleAlarmNumTxt);
            }else {
                ViewUtil.setVisible(peopleAlarmNumTxt);
                peopleAlarmNumTxt.setText("...");
            }
        }else {
            ViewUtil.setGone(peopleAlarmNumTxt);
        }
        if(alarmNumEntity.getOrganizationCount()>0){
            if(alarmNumEntity.getOrganizationCount() < 100){
                agentAlarmNumTxt.setText(alarmNumEntity.getOrganizationCount()+"");
                ViewUtil.setVisible(agentAlarmNumTxt);
            }else {
                ViewUtil.setVisible(agentAlarmNumTxt);
                agentAlarmNumTxt.setText("...");
            }
        }else {
            ViewUtil.setGone(agentAlarmNumTxt);
        }
        if(alarmNumEntity.getBeadHouseCount()>0){
            if(alarmNumEntity.getBeadHouseCount() < 100){
                oldAlarmNumTxt.setText(alarmNumEntity.getBeadHouseCount()+"");
                ViewUtil.setVisible(oldAlarmNumTxt);
            }else {
                ViewUtil.setVisible(oldAlarmNumTxt);
                oldAlarmNumTxt.setText("...");
            }
        }else {
            ViewUtil.setGone(oldAlarmNumTxt);
        }
    }

    /**
     * Empty on purpose in effect: the presenter built in initView is kept and the argument is
     * dropped.
     */
    @Override
    public void setPresenter(ChooseAlarmContract.Presenter presenter) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
