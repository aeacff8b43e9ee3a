/*
 * Collects a type, a time and a description for the person passed as JSON in the "item" extra.
 * onCreate parses that extra into peopleBean and asks the presenter for follow types. The
 * presenter fills the spinner by calling back setFollowType. Tapping the type text opens the
 * spinner, and the chosen name is copied into that text. Tapping the time text opens a date-time
 * picker whose result is kept in selectTime. When the presenter reports success, both this screen
 * and CreateFollowSearchActivity are closed.
 */
package com.brirovel.doctor.view.activity.follow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.follow.FollowTypeBean;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.contract.follow.AddFollowContract;
import com.brirovel.doctor.presenter.imp.follow.AddFollowPresenter;
import com.brirovel.doctor.util.ActivityUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.new_follow.CreateFollowSearchActivity;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AddFollowActivity extends BaseActivity implements AddFollowContract.View {


    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.agent_info)
    TextView agentInfo;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.des)
    EditText des;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.spinner)
    Spinner spinner;
    private AddFollowContract.Presenter mPresenter;

    /**
     * Set once in onCreate from the "item" extra by the project's JSON helper.
     */
    PeopleBean peopleBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_follow_layout_activity);
        initTitileView();
        // Views are bound before the extra is checked, so they already exist even when the screen
        // finishes early.
        ButterKnife.bind(this);

        // A missing intent or an empty "item" extra closes the screen. The return skips initview,
        // so getFollowType is never requested.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("item"))) {
            peopleBean = Utils.parseObjectToEntry(getIntent().getStringExtra("item"), PeopleBean.class);
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        initview();
        setStatusbar(true);
    }

    private void initview() {
        mPresenter = new AddFollowPresenter(this);
        // The answer arrives in setFollowType, the only place the spinner gets an adapter; until
        // then the spinner is empty.
        mPresenter.getFollowType();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("创建检测");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(AddFollowContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.agent_info, R.id.type, R.id.time, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.time:
                // The picker shows year, month, day, hour and minute columns; the final false in
                // setType hides the seconds column.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The pattern keeps minutes and drops seconds, matching the picker's
                        // columns; HH is the 24-hour clock, so 2 pm prints as 14.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        selectTime = format.format(date);
                        time.setText(selectTime);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒").build().show();
                break;
            case R.id.type:
                // The type text serves as the visible trigger; performClick opens the spinner's
                // dropdown.
                spinner.performClick();
                break;
        }
    }

    /**
     * Last picked time as formatted text; it is null until the picker returns a value.
     */
    private String selectTime;

    @Override
    public void success() {
        ToastUtil.toastShortMessage("添加成功");
        // Finishes both classes through the project helper, so the user returns past this screen
        // and the search screen that led to it.
        ActivityUtils.finishActivity(new Class[]{AddFollowActivity.class, CreateFollowSearchActivity.class});
    }

    /**
     * The presenter calls this with the available types. ArrayAdapter shows each FollowTypeBean
     * using its toString.
     */
    @Override
    public void setFollowType(List<FollowTypeBean> items) {
        //适配器
        ArrayAdapter<FollowTypeBean> adapter = new ArrayAdapter<FollowTypeBean>(this,
                android.R.layout.simple_list_item_1, items);
        //设置样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // items is the same list given to the adapter, so the position maps directly to
                // the chosen bean.
                FollowTypeBean bean = items.get(position);
                // Android fires onItemSelected for position 0 once a non-empty adapter is set, so
                // the type text shows the first name before the user chooses one.
                type.setText(bean.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Hands the activity itself to the presenter as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
