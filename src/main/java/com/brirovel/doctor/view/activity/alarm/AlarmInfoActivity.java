/*
 * Shows one person's alarm records in a paged, pull-to-refresh list and lets the user select and
 * ignore them or start a follow-up. onCreate copies the person's details from the launching
 * intent, fills the header and asks AlarmInfoPresenter for page one. The presenter answers through
 * onSuccess and ignoreSuccess. pageIndex, pageSize and totalCount are shared by the refresh,
 * load-more and success handlers to choose the page to request and whether more remain. The
 * follow-up dialog forwards the same person, as JSON, to HighFollowPeopleListActivity or
 * SugarFollowPeopleListActivity.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.alarm.AlarmInfoEntity;
import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.presenter.contract.alarm.AlarmInfoContract;
import com.brirovel.doctor.presenter.imp.alarm.AlarmInfoPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowPeopleListActivity;
import com.brirovel.doctor.view.activity.new_follow.sugar.SugarFollowPeopleListActivity;
import com.brirovel.doctor.view.adapter.alarm.AlarmInfoAdapter;
import com.brirovel.doctor.view.wighet.FullScreenDialog;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfoActivity extends BaseActivity implements AlarmInfoContract.View {

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.agent_txt)
    TextView agentTxt;
    @BindView(R.id.age_txt)
    TextView ageTxt;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    private AlarmInfoAdapter adapter;
    @BindView(R.id.all_select)
    TextView allSelect;
    @BindView(R.id.ignore_txt)
    TextView ignoreTxt;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.bottom_fenge)
    View bottomFenge;
    /**
     * Person handed to the follow-up screens. onCreate rebuilds it from the extras, so only name,
     * gender, age, user id and avatar are set.
     */
    private PeopleDetailBean selectPeople = new PeopleDetailBean();
    private AlarmInfoContract.Presenter mPresenter;
    /**
     * 1-based page number of the latest request; page 1 replaces the list and later pages append
     * to it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Total record count from the last non-null load; load-more stops once pageIndex * pageSize
     * reaches it.
     */
    private int totalCount = 0;
    /**
     * The adapter is built on this list; after a page-1 load the list is replaced by the
     * presenter's list and passed to the adapter again through refreshData.
     */
    private List<AlarmInfoEntity> alarmLists = new ArrayList<>();
    private String userId;
    private String name;
    private String age;
    private String sex;
    private String phone;
    private String url;
    private String day;
    /**
     * Read from the "status" extra, default 0. Values 0 and -1 enable selecting and ignoring, and
     * any other value shows the list read-only. It is also sent with every data request.
     */
    private int selectType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_info_layout);
        ButterKnife.bind(this);
        // Without a non-empty userId no request can be made, so the screen closes at once with an
        // error toast. Returning here skips view setup and presenter creation.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            finish();
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        userId = getIntent().getStringExtra("userId");
        sex = getIntent().getStringExtra("sex");
        age = getIntent().getStringExtra("age");
        phone = getIntent().getStringExtra("phone");
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        day = getIntent().getStringExtra("day");
        selectType = getIntent().getIntExtra("status", 0);
        selectPeople = new PeopleDetailBean();
        selectPeople.setReal_name(name);
        PeopleDetailBean.GenderBean genderBean = new PeopleDetailBean.GenderBean();
        genderBean.setName(sex);
        selectPeople.setGender(genderBean);
        selectPeople.setAge(age);
        selectPeople.setUser_id(userId);
        selectPeople.setAvatar(url);
        // Loads the avatar cropped to a circle, showing the default user image until it arrives;
        // dontAnimate turns off the transition between the two.
        Glide.with(getApplicationContext()).load(url).
                placeholder(R.mipmap.user_img_default).dontAnimate().
                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                into(userImg);
        // Title and list setup read name and selectType, so they must run after the extras are
        // copied above.
        initTitileView();
        initView();
        setStatusbar(true);
        mPresenter = new AlarmInfoPresenter(this);
        // Requests page 1 directly; pageIndex already holds 1 here. Only this first call passes
        // true as the last argument, while refresh, load-more and ignore pass false.
        mPresenter.getData(userId, day, selectType, 1, pageSize, true);
    }

    private void initView() {
        adapter = new AlarmInfoAdapter(this, alarmLists);
        listview.setAdapter(adapter);
        if (selectType == -1 || selectType == 0) {
            ViewUtil.setVisible(bottomLayout);
            ViewUtil.setVisible(bottomFenge);
            adapter.setEdit(true);
        } else {
            ViewUtil.setGone(bottomLayout);
            ViewUtil.setGone(bottomFenge);
            adapter.setEdit(false);
        }
        nameTxt.setText(name);
        sexTxt.setText(sex);
        String valueAge = age;
        // Keeps only the whole part of a decimal age. For example, "45.0" becomes "45" and is
        // shown as "45岁"; an empty age leaves the field blank.
        if (!TextUtils.isEmpty(age) && age.contains(".")) {
            valueAge = age.substring(0, age.indexOf("."));
        }
        ageTxt.setText(TextUtils.isEmpty(valueAge) ? "" : valueAge + "岁");
        phoneTxt.setText(phone);
        // Requires the layout's refresh header to be a ClassicsHeader, or this cast throws; its
        // last-updated time is hidden.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so that onSuccess replaces the list instead
                // of appending.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(userId, day, selectType, pageIndex, pageSize, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while records remain. For example, with pageIndex 2,
                // pageSize 20 and totalCount 50, 40 < 50, so page 3 is requested; otherwise no
                // request is made.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(userId, day, selectType, pageIndex, pageSize, false);
                    }
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText(name);
        title_right_but.setText("随访");
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_img, R.id.title_right_but, R.id.all_select, R.id.ignore_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_img:
            case R.id.title_right_but:
                showSelectDialog();
                break;
            case R.id.all_select:
                // Select all marks every item loaded so far, not every record on the server, then
                // redraws the list.
                if (alarmLists == null) {
                    return;
                }
                for (int i = 0; i < alarmLists.size(); i++) {
                    alarmLists.get(i).setSelect(true);
                }
                adapter.refreshData(alarmLists);
                break;
            case R.id.ignore_txt:
                // Ids come from the adapter's current selection. With none selected, a toast asks
                // the user to pick alarms and no request is sent.
                List<String> selectIds = adapter.selectIds();
                if (selectIds == null || selectIds.size() == 0) {
                    ToastUtil.toastShortMessage("请选择要忽略的预警");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.ignoreAlarm(selectIds);
                }
                break;
        }
    }

    @Override
    public void onSuccess(List<AlarmInfoEntity> datas, int totalCount) {
        // Both indicators are stopped first because this one callback serves the initial load,
        // refresh and load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null result leaves the list, totalCount and load-more state as they were.
        if (datas == null) {
            return;
        }
        this.totalCount = totalCount;
        if (pageIndex == 1) {
            alarmLists = datas;
        } else {
            alarmLists.addAll(datas);
        }
        adapter.refreshData(alarmLists);
        // Load-more is turned off once the loaded pages cover the total. For example, page 1 with
        // pageSize 20 and totalCount 20 gives 20 >= 20, so it is off. With totalCount 35 it stays
        // on, and page 2 gives 40 >= 35.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * mPresenter is created in onCreate, so the presenter passed here is not stored.
     */
    @Override
    public void setPresenter(AlarmInfoContract.Presenter presenter) {

    }

    @Override
    public void ignoreSuccess() {
        ToastUtil.toastShortMessage("忽略成功");
        if (mPresenter != null) {
            // After an ignore, the list is reloaded from page 1 and replaced with the server's
            // current records.
            pageIndex = 1;
            mPresenter.getData(userId, day, selectType, pageIndex, pageSize, false);
        }
    }

    private void showSelectDialog() {
        // Full-screen chooser: the choose_doc_layout option and the close control only dismiss it.
        // The other two options open a follow-up list for selectPeople and then dismiss.
        final FullScreenDialog dialog = new FullScreenDialog(AlarmInfoActivity.this);
        View layout2 = getLayoutInflater().inflate(R.layout.alert_choose_follow_layout, null);
        layout2.findViewById(R.id.choose_doc_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layout2.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        layout2.findViewById(R.id.gxy_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlarmInfoActivity.this, HighFollowPeopleListActivity.class);
                intent.putExtra("entity", JSON.toJSONString(selectPeople));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        layout2.findViewById(R.id.gxt_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmInfoActivity.this, SugarFollowPeopleListActivity.class);
                intent.putExtra("entity", JSON.toJSONString(selectPeople));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        EditText HiddenEditText = new EditText(AlarmInfoActivity.this);
        dialog.setView(HiddenEditText);
        // The content view is set after show, replacing what the dialog displayed with the chooser
        // layout.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(layout2);
    }

}
