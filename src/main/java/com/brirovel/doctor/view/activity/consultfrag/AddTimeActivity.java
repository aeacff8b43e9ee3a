/*
 * Adds a consultation time slot for the one day given by the year, month, day and type extras. The
 * morning, afternoon and all-day buttons fill startTime and endTime with fixed hours and submit at
 * once. The start and end buttons open hour-minute pickers whose choices must pass checkData
 * before they are kept, and the submit button sends them once both are set. submitData packs the
 * slot into a map for AddTimesContract.Presenter.submit. The presenter's success callback shows a
 * toast, opens TimeListsActivity for type 1 and closes the screen.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.consultfrag.AddTimesContract;
import com.brirovel.doctor.presenter.imp.consultfrag.AddTimesPresenter;
import com.brirovel.doctor.util.TimeUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AddTimeActivity extends BaseActivity implements AddTimesContract.View {

    @BindView(R.id.morning)
    TextView morning;
    @BindView(R.id.afternoon)
    TextView afternoon;
    @BindView(R.id.allday)
    TextView allday;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.submit)
    TextView submit;
    private AddTimesContract.Presenter mPresenter;
    /**
     * Consultation kind: submitData labels 1 as voice and 2 as video, and sends any other value
     * without a name.
     */
    private int type;

    private int year;
    private int month;
    private int day;


    private int from;

    @Override
    public void setPresenter(AddTimesContract.Presenter presenter) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_times_layout);
        if(getIntent()!=null){
            // All four fields are copied only when year, month, day and type are each nonzero;
            // otherwise they stay 0 and the title reads 0-0-0.
            if(getIntent().getIntExtra("year",0)!=0&&getIntent().getIntExtra("year",0)!=0
                    &&getIntent().getIntExtra("month",0)!=0&&getIntent().getIntExtra("day",0)!=0&&getIntent().getIntExtra("type",0)!=0){
                year=getIntent().getIntExtra("year",0);
                month=getIntent().getIntExtra("month",0);
                day=getIntent().getIntExtra("day",0);
                type=getIntent().getIntExtra("type",0);
                from=getIntent().getIntExtra("from",1);

            }
        }

        initTitileView();
        ButterKnife.bind(this);
        initView();

        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // Built without zero padding, so single-digit months and days appear as one digit.
        title_content_tv.setText(year+"-"+month+"-"+day);
    }

    public void initView() {
        mPresenter=new AddTimesPresenter(this);

    }

    /**
     * Slot bounds from TimeUtil.date2TimeStamp; 0 marks a bound that is unset or that checkData
     * rejected.
     */
    private long startTime;
    private long endTime;

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.morning, R.id.afternoon, R.id.allday, R.id.start, R.id.end, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.morning:

                // Presets skip checkData. Morning is 8:00 to 12:00, afternoon 12:00 to 18:00 and
                // all day 8:00 to 18:00, and each is sent immediately.
                startTime = TimeUtil.date2TimeStamp(year + "-" + month + "-" + day + " 8:00:00", "yyyy-MM-dd HH:mm:ss");
                endTime = TimeUtil.date2TimeStamp(year + "-" + month + "-" + day + " 12:00:00", "yyyy-MM-dd HH:mm:ss");
                submitData();
                break;
            case R.id.afternoon:
                startTime = TimeUtil.date2TimeStamp(year + "-" + month + "-" + day + " 12:00:00", "yyyy-MM-dd HH:mm:ss");
                endTime = TimeUtil.date2TimeStamp(year + "-" + month + "-" + day + " 18:00:00", "yyyy-MM-dd HH:mm:ss");
                submitData();
                break;
            case R.id.allday:
                startTime = TimeUtil.date2TimeStamp(year + "-" + month + "-" + day + " 8:00:00", "yyyy-MM-dd HH:mm:ss");
                endTime = TimeUtil.date2TimeStamp(year + "-" + month + "-" + day + " 18:00:00", "yyyy-MM-dd HH:mm:ss");
                submitData();
                break;
            case R.id.start:
                //  时间选择器
                startTime = 0;
                TimePickerBuilder builders = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat days = new SimpleDateFormat("HH:mm");
                        // The picked hour and minute are joined to the screen's date with seconds
                        // fixed at :00 before conversion, so 09:30 becomes "... 09:30:00".
                        startTime = TimeUtil.date2TimeStamp(year + "-" + month + "-" + day + " " + days.format(date) + ":00", "yyyy-MM-dd HH:mm:ss");
                        if (checkData()) {
                            String dy = days.format(date);
                            start.setText(dy);
                        } else {
                            // A rejected choice is undone in both the field and the label, so
                            // submit cannot send it.
                            startTime = 0;
                            start.setText("");
                        }

                    }
                });
                // Of the six wheels, only hour and minute are shown; the date comes from the
                // extras.
                builders.setType(new boolean[]{false, false, false, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒").build().show();

                break;
            case R.id.end:
                endTime = 0;
                TimePickerBuilder buildered = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat days = new SimpleDateFormat("HH:mm");
                        endTime = TimeUtil.date2TimeStamp(year + "-" + month + "-" + day + " " + days.format(date) + ":00", "yyyy-MM-dd HH:mm:ss");
                        if (checkData()) {
                            String dy = days.format(date);
                            end.setText(dy);
                        } else {
                            endTime = 0;
                            end.setText("");
                        }

                    }
                });
                buildered.setType(new boolean[]{false, false, false, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒").build().show();

                break;
            case R.id.submit:

                // 0 stands for unset, so both bounds must have come through a picker and passed
                // checkData.
                if (startTime == 0) {
                    ToastUtil.toastShortMessage("请选择开始时间");
                    return;
                }
                if (endTime == 0) {
                    ToastUtil.toastShortMessage("请选择结束时间");
                    return;
                }

                submitData();
                break;
        }
    }

    private void submitData() {
        Map<String,Object> maps=new HashMap<>();
        // The times go as start_time and end_time beside year, month and day; type is a nested map
        // holding name and value.
        maps.put("end_time",endTime);
        maps.put("start_time",startTime);
        maps.put("year",year);
        maps.put("month",month);
        maps.put("day",day);
        Map<String,Object> maps1=new HashMap<>();
        if(type==1){
            maps1.put("name","语音问诊");

        }else if(type==2){
            maps1.put("name","视频问诊");

        }
        maps1.put("value",type);
        maps.put("type",maps1);
        if (null != mPresenter)
            mPresenter.submit(maps);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("添加成功");

        // Only voice slots lead on to TimeListsActivity for the same date; in either case this
        // screen closes.
        if(type==1){
            Intent intents=new Intent(this,TimeListsActivity.class);
            intents.putExtra("year",year);
            intents.putExtra("month",month);
            intents.putExtra("day",day);
            intents.putExtra("type",type);
            startActivity(intents);
        }


        finish();
    }


    /**
     * 时间检测 （当前时间不能之前，开始时间不能晚于结束时间）
     */
    private boolean checkData() {
        // The checks run in order: a start in the past, then an end in the past, then a start
        // after the end, and a bound of 0 skips the checks that need it. For example, with start
        // 14:00 and end 10:00 on a future day, the first two checks pass and the third fails.
        if (System.currentTimeMillis() > startTime && startTime != 0) {
            ToastUtil.toastShortMessage("请选择大于当前的时间");
            return false;
        } else if (System.currentTimeMillis() > endTime && endTime != 0) {
            ToastUtil.toastShortMessage("请选择大于当前的时间");
            return false;
        } else if (startTime != 0 && endTime != 0 && startTime > endTime) {
            ToastUtil.toastShortMessage("结束时间要大于开始时间");
            return false;
        }
        return true;
    }


}
