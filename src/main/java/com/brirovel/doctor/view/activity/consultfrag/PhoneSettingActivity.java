/*
 * Lets the doctor switch voice or video consultation on or off, set its price and browse that
 * type's schedule by date. onCreate parses the "data" extra into an AuthorInfoBean and reads
 * "type", finishing at once if either step fails. It then sets up views, the presenter and the
 * listeners, and fills the toggle and price from the bean. Picking a calendar date stores the
 * year, month and day and asks the presenter for that day's times, which come back through
 * setTimes. Submitting writes the toggle and price into the bean and sends the whole bean; success
 * then closes the screen.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.consultfrag.TimesBean;
import com.brirovel.doctor.entity.mine.AuthorInfoBean;
import com.brirovel.doctor.presenter.contract.consultfrag.PhoneSettingContract;
import com.brirovel.doctor.presenter.imp.consultfrag.PhoneSettingPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.consultfrag.TimesAdapter;
import com.im.BaseActivity;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarBackground;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class PhoneSettingActivity extends BaseActivity implements PhoneSettingContract.View {


    @BindView(R.id.togglebutton)
    ToggleButton togglebutton;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.select_time)
    TextView selectTime;
    @BindView(R.id.price_ed)
    EditText priceEd;
    @BindView(R.id.prev_img)
    ImageView prevImg;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.emuiCalendar)
    EmuiCalendar emuiCalendar;
    @BindView(R.id.result_date)
    TextView resultDate;
    @BindView(R.id.add_times)
    TextView addTimes;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.show_layout)
    LinearLayout showLayout;
    @BindView(R.id.listview)
    ListView listview;


    private PhoneSettingContract.Presenter mPresenter;
    //开启权限
    private boolean hasPerssion = false;
    /**
     * Latest schedule for the selected day. Its size decides both the add button's label and which
     * screen that button opens.
     */
    private List<TimesBean> times = new ArrayList<>();
    private TimesAdapter adapter;
    /**
     * Holds both the voice and the video settings; only the pair matching type is changed before
     * it is sent back.
     */
    private AuthorInfoBean infoBean;
    /**
     * Set by the calendar listener. They stay 0 until a date is first reported.
     */
    private int selectMonth;
    private int selectYear;
    private int selectDay;
    int type = 1;// 1 语音  2视频

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_setting_layout);
        Intent intent = getIntent();
        // A missing or empty "data" extra and a parse that yields null both show the same toast
        // and finish. The return keeps the rest of setup from running on a null bean.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("data"))) {
            infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), AuthorInfoBean.class);
            if (infoBean == null) {
                ToastUtil.toastShortMessage("获取权限出错了");
                finish();
                return;
            }
            if (intent != null) {
                type = intent.getIntExtra("type", 1);
            }

        } else {
            ToastUtil.toastShortMessage("获取权限出错了");
            finish();
            return;
        }

        // initTitileView only touches title_content_tv from the base class, so it can run before
        // binding. initView uses the bound fields and must follow ButterKnife.bind.
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        if (type == 1) {
            title_content_tv.setText("语音咨询");
        } else {
            title_content_tv.setText("视频咨询");
        }
    }

    public void initView() {
        if (type == 1) {
            title.setText("语音咨询");
        } else {
            title.setText("视频咨询");
        }
        adapter = new TimesAdapter(this, times);
        listview.setAdapter(adapter);
        // The presenter is created here, not injected via setPresenter.
        mPresenter = new PhoneSettingPresenter(this);
        ((PhoneSettingPresenter) mPresenter).setType(type);
        emuiCalendar.setWeekCalendarBackground(new CalendarBackground() {
            @Override
            public Drawable getBackgroundDrawable(LocalDate localDate, int i, int i1) {
                return getResources().getDrawable(R.drawable.bottom_gray_bg);
            }
        });
        togglebutton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                // The flag only changes locally here; nothing is saved until submit.
                hasPerssion = isOn;
                if (isOn) {
                    ViewUtil.setVisible(showLayout);
                } else {
                    ViewUtil.setInVisible(showLayout);
                }
            }
        });
        emuiCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        emuiCalendar.setDefaultCheckedFirstDate(true);
        emuiCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {

            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int localDate, LocalDate date, DateChangeBehavior dateChangeBehavior) {

                resultDate.setText(year + "年" + localDate + "月");
                selectTime.setText(date.toString());
                selectYear = year;
                selectDay = date.getDayOfMonth();
                selectMonth = localDate;
                if (mPresenter != null)
                    mPresenter.getTime(year + "", localDate + "", date.getDayOfMonth() + "");
            }
        });
        setInfo();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null)
            mPresenter.getTime(selectYear + "", selectMonth + "", selectDay + "");

    }

    /**
     * Copies the stored flag and price for the current type into the screen. Visibility of
     * showLayout is set here explicitly, next to the toggle state.
     */
    private void setInfo() {
        if (type == 1) {
            hasPerssion = infoBean.isOpen_voice();
            priceEd.setText(infoBean.getVoice_price());
        } else {
            hasPerssion = infoBean.isOpen_video();
            priceEd.setText(infoBean.getVideo_price());
        }

        if (hasPerssion) {
            togglebutton.setToggleOn();
            ViewUtil.setVisible(showLayout);
        } else {
            togglebutton.setToggleOff();
            ViewUtil.setInVisible(showLayout);
        }
    }


    @OnClick({R.id.submit, R.id.prev_img, R.id.next_img, R.id.add_times, R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // A price is required only while the service is enabled; an empty field then
                // blocks the save.
                if (hasPerssion && TextUtils.isEmpty(priceEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入价格");
                    return;
                }
                if (hasPerssion) {
                    if (type == 1) {
                        infoBean.setVoice_price(priceEd.getText().toString());
                        infoBean.setOpen_voice(hasPerssion);
                    } else {
                        infoBean.setOpen_video(hasPerssion);
                        infoBean.setVideo_price(priceEd.getText().toString());
                    }
                } else {
                    if (type == 1) {
                        infoBean.setOpen_voice(hasPerssion);
                        infoBean.setVoice_price("");
                    } else {
                        infoBean.setOpen_video(hasPerssion);
                        infoBean.setVideo_price("");
                    }
                }
                if (mPresenter != null)
                    mPresenter.submitAuthor(Utils.parseObjectToMapString(infoBean));
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.prev_img:
                emuiCalendar.toLastPager();
                break;
            case R.id.next_img:
                emuiCalendar.toNextPager();
                break;
            case R.id.add_times:
                // With no times for the day, the button opens AddTimeActivity with from=1 instead
                // of the list screen. Both screens get the selected date and the type.
                Intent intent = new Intent(PhoneSettingActivity.this, TimeListsActivity.class);
                if (times.size() == 0) {
                    intent = new Intent(PhoneSettingActivity.this, AddTimeActivity.class);
                    intent.putExtra("from", 1);
                }
                intent.putExtra("year", selectYear);
                intent.putExtra("month", selectMonth);
                intent.putExtra("day", selectDay);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }


    @Override
    public void setTimes(List<TimesBean> t) {
        times = t;
        if (times == null)
            times = new ArrayList<>();
        adapter.refreshData(times);
        // An empty day shows the no-data text and labels the button for adding; otherwise the text
        // is hidden and the label switches to editing.
        if (times.size() == 0) {
            ViewUtil.setVisible(noDataTxt);
            addTimes.setText("添加排班");
        } else {
            ViewUtil.setGone(noDataTxt);
            addTimes.setText("编辑排班");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void setPresenter(PhoneSettingContract.Presenter presenter) {

    }
}
