/*
 * Lets a clinician create a blood-pressure check. The screen gathers a patient, a future start
 * time and one device from a list that the presenter loads. The patient comes either from the
 * "userid" extra or from ChooseServicePeopleActivity via onActivityResult, and both routes write
 * userId. On submit, the checks run in a fixed order. The presenter then receives a parameter map
 * and calls addSuccess, which toasts and closes the screen.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.EquipmentBean;
import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.presenter.contract.addedservice.AddBloodPressContract;
import com.brirovel.doctor.presenter.imp.addedservice.AddBloodPressPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.addedservice.SelectServiceEquipmentAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBloodPressActivity extends BaseActivity implements AddBloodPressContract.View {
    /**
     * Request code that onActivityResult matches to recognise the result of the patient chooser.
     */
    private static final int SELECT_PEOPLE = 1001;
    private AddBloodPressContract.Presenter mPresenter;
    /**
     * The device list is requested once, as page 1 with up to 99 entries, and no further pages are
     * fetched.
     */
    private int pageIndex = 1;
    private int pageSize = 99;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.submit)
    TextView submit;
    SelectServiceEquipmentAdapter equAdapter;
    private ServicePeopleBean selectPeople;
    private String selectTime;
    /**
     * Start time in epoch milliseconds; this is the value sent as start_time. selectTime holds the
     * formatted text that is shown and checked for emptiness.
     */
    private long chooseTime;
    @BindView(R.id.choose_layout)
    LinearLayout chooseLayout;
    @BindView(R.id.choose_line)
    View chooseLine;
    int state = 1;

    /**
     * Empty means no patient has been chosen yet. It is filled from the launching intent or from
     * the chooser result.
     */
    private String userId = "";

    private List<EquipmentBean> equipmentLists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_blood_press_service_layout_activity);
        // When a patient id arrives with the intent, the patient is fixed for this screen.
        if(getIntent() != null
                && !TextUtils.isEmpty(getIntent().getStringExtra("userid"))){
            userId = getIntent().getStringExtra("userid");
        }
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("创建检测");
    }

    private void initView() {
        // With a preset patient, the chooser row and its divider are hidden, so the user cannot
        // pick another patient.
        if(!TextUtils.isEmpty(userId)){
            ViewUtil.setGone(chooseLayout);
            ViewUtil.setGone(chooseLine);
        }
        // The adapter starts on the empty list; setEquipmentDatas replaces its data once the
        // presenter returns.
        equAdapter = new SelectServiceEquipmentAdapter(this,equipmentLists);
        listview.setAdapter(equAdapter);
        mPresenter = new AddBloodPressPresenter(this);
        mPresenter.getData(pageIndex,pageSize);
    }

    @Override
    public void setPresenter(AddBloodPressContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setEquipmentDatas(List<EquipmentBean> equipmentLists) {
        // A null or empty result is normalised to a new empty list, so the adapter is never handed
        // null.
        if(equipmentLists == null|| equipmentLists.size() == 0){
            this.equipmentLists = new ArrayList<>();
        } else {
            this.equipmentLists = equipmentLists;
        }
        equAdapter.refreshData(this.equipmentLists);
    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("添加成功");
        finish();
    }

    @OnClick({R.id.name, R.id.time, R.id.submit, R.id.title_left_img,R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name:
                Intent intent = new Intent(this, ChooseServicePeopleActivity.class);
                startActivityForResult(intent, SELECT_PEOPLE);
                break;
            case R.id.time:
                // The picker shows year through minute, and seconds are turned off by the setType
                // flags. A pick earlier than the current instant is rejected with a toast and
                // leaves the previous choice unchanged. For example, picking 09:00 at 09:05 is
                // refused.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // The comparison uses the full timestamp, so a time in the current minute
                        // can already count as past.
                        if (date.getTime() < System.currentTimeMillis()) {
                            ToastUtil.toastShortMessage("开始时间不能小于当前时间");
                        } else {
                            selectTime = format.format(date);
                            chooseTime = date.getTime();
                            time.setText(selectTime);
                        }
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build()
                        .show();
                break;
            case R.id.submit:
                // The patient check is skipped when userId is already set, whether from the intent
                // or from an earlier chooser result. The order of checks then decides which toast
                // appears first: patient, then time, then device.
                if (TextUtils.isEmpty(userId) && selectPeople == null) {
                    ToastUtil.toastShortMessage("请选择患者");
                    return;
                }
                if (TextUtils.isEmpty(selectTime)) {
                    ToastUtil.toastShortMessage("请选择开始时间");
                    return;
                }
                if(equAdapter.getSelect() == null){
                    ToastUtil.toastShortMessage("请选择设备");
                    return;
                }
                // user_id may be the intent value or the chosen patient's id. start_time is in
                // milliseconds, and report_type is fixed at 1 on this screen.
                Map<String,Object> params = new HashMap<>();
                params.put("user_id",userId);
                params.put("sn",equAdapter.getSelect().getSn());
                params.put("start_time",chooseTime);
                params.put("report_type",1);
                if(mPresenter != null){
                    mPresenter.subData(params);
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection is accepted only with RESULT_OK, the matching request code and a non-empty
        // "data" extra. That extra is parsed into a ServicePeopleBean, and when parsing yields an
        // object, it replaces userId and the displayed name.
        if (resultCode == RESULT_OK) {
            if (SELECT_PEOPLE == requestCode) {
                if (data != null) {
                    String rd = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(rd)){
                        selectPeople = Utils.parseObjectToEntry(rd, ServicePeopleBean.class);
                        if(selectPeople != null){
                            userId = selectPeople.getUser_id();
                            name.setText(selectPeople.getReal_name());
                        }
                    }
                }
            }
        }
    }
}
