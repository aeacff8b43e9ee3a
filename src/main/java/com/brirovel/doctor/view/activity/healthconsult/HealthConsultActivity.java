/*
 * Runs the health consultation home screen: buttons for each kind of consultation, a horizontal
 * row of doctors for the department saved in SPUtils, and a paged list of past consultation
 * records. The activity is the view side of HealthConsultContract. It sends requests through
 * mPresenter and gets results back in setDocs, setRecords, setChatData and setDepartData. Paging
 * uses pageIndex, pageSize and totalCount, which are shared by onResume, the pull-to-refresh and
 * load-more listeners, and setRecords. Tapping a record whose status value is 2 requests its
 * detail through getLightMedicalDetail and opens ChatActivity through startChart.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.healthconsult.AskRecordListBean;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.entity.healthconsult.LightMedicalBean;
import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.HealthConsultContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.HealthConsultPresenter;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.ActivityUtils;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.view.activity.health.AskDetailActivity;
import com.brirovel.doctor.view.adapter.HealthConsult.AskRecordAdapter;
import com.brirovel.doctor.view.adapter.HealthConsult.SuggestDocAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.im.chat.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthConsultActivity extends BaseActivity implements HealthConsultContract.View {
    /**
     * Created in onCreate only after initView has attached its listeners, which is why every
     * listener checks it for null.
     */
    private HealthConsultContract.Presenter mPresenter;
    @BindView(R.id.net_ask_layout)
    LinearLayout netAskLayout;
    @BindView(R.id.pic_ask_layout)
    RelativeLayout picAskLayout;
    @BindView(R.id.video_ask_layout)
    LinearLayout videoAskLayout;
    @BindView(R.id.phone_ask_layout)
    RelativeLayout phoneAskLayout;
    @BindView(R.id.suggest_subject)
    TextView suggestSubject;
    @BindView(R.id.suggest_doctor_recycleview)
    RecyclerView suggestDoctorRecycleview;
    @BindView(R.id.ask_record_recycleview)
    MyListView askRecordRecycleview;
    private SuggestDocAdapter docAdapter;
    private AskRecordAdapter recodeAdapter;
    /**
     * Replaced by setDocs, so the doctor click handler indexes into the latest list rather than
     * the one given to the adapter at creation.
     */
    private List<DoctorBean> doctors = new ArrayList<>();
    /**
     * Replaced on page 1 and appended to on later pages in setRecords; record clicks look up their
     * bean here by position.
     */
    private List<AskRecordListBean.ListBean> records = new ArrayList<>();
    /**
     * Request code that ties the department picker launched from onViewClicked to its result in
     * onActivityResult.
     */
    private static int CHOOSE_ROOM = 102;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    /**
     * pageIndex counts from 1; totalCount is the count from the last non-empty reply, and
     * pageIndex * pageSize compared with it decides whether more pages remain.
     */
    private int pageIndex = 1, pageSize = 6, totalCount = 0;
    @BindView(R.id.ask_layout)
    LinearLayout askLayout;
    /**
     * Record whose chat data was last requested; it is set just before the request so that
     * startChart can read its type.
     */
    private AskRecordListBean.ListBean selectBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_consult_activity);
        ButterKnife.bind(this);
        initTitileView();
        // initView runs before mPresenter exists; the first record request comes from onResume,
        // which follows onCreate.
        initView();
        initNoDataView();
        setStatusbar(true);
        mPresenter = new HealthConsultPresenter(this);
        setPresenter(mPresenter);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.orange_text));
    }

    /**
     * This runs on first show and on every return from a child screen. It always requests page 1,
     * so setRecords replaces the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getRecords(pageIndex, pageSize);
        }
    }

    private void initView() {
        // Shows the department name saved by onActivityResult, or an empty string before any
        // choice is made.
        suggestSubject.setText(SPUtils.get("select_hot_depart_name", "").toString());
        docAdapter = new SuggestDocAdapter(this, doctors);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        suggestDoctorRecycleview.setLayoutManager(manager);
        suggestDoctorRecycleview.setAdapter(docAdapter);
        docAdapter.setListener(new SuggestDocAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(HealthConsultActivity.this, DocInfoActivity.class);
                intent.putExtra("id", doctors.get(position).getUser_id());
                startActivity(intent);
            }
        });
        recodeAdapter = new AskRecordAdapter(this, records);
        askRecordRecycleview.setAdapter(recodeAdapter);
        askRecordRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AskRecordListBean.ListBean bean = records.get(position);
                // A record with status value 2 opens the chat instead of the detail screen: the
                // bean is kept in selectBean, and the presenter answers in setChatData.
                if (bean.getStatus().getValue() != 2) {
                    Intent intent = new Intent(HealthConsultActivity.this, AskDetailActivity.class);
                    intent.putExtra("recordid", bean.getRecord_id());
                    startActivity(intent);
                } else {
                    selectBean = bean;
                    if (mPresenter != null) {
                        mPresenter.getLightMedicalDetail(bean.getRecord_id());
                    }
                }
            }
        });
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        //隐藏上次刷新时间
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads records from page 1 and also reloads the doctor row:
                // with no saved department id it calls getHotDepart, otherwise it loads that
                // department's doctors.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getRecords(pageIndex, pageSize);
                    if (TextUtils.isEmpty(SPUtils.get("select_hot_depart_id", "").toString())) {
                        mPresenter.getHotDepart();
                    } else {
                        mPresenter.getDoctors(SPUtils.get("select_hot_depart_id", "").toString());
                    }
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageSize 6 and totalCount 14: on page 1, 6 < 14 so page 2 is requested; on
                // page 2, 12 < 14 so page 3 is requested; on page 3, 18 is not below 14, so the
                // spinner is only stopped.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getRecords(pageIndex, pageSize);
                    }
                } else {
                    // Nothing is left to load, so the load-more animation ends without a request.
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康咨询");
    }

    @OnClick({R.id.net_ask_layout, R.id.pic_ask_layout, R.id.video_ask_layout, R.id.phone_ask_layout, R.id.title_left_but, R.id.suggest_subject, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.net_ask_layout:
                // SelfConfig.ASK_TYPE is a shared static set to 99, 2 or 1 before
                // SelectHospticalActivity opens; the picture option opens NetAskActivity and
                // leaves ASK_TYPE as it was.
                SelfConfig.ASK_TYPE = 99;
                ActivityUtils.transActivity(this, SelectHospticalActivity.class, false);
                break;
            case R.id.pic_ask_layout://图文咨询
                ActivityUtils.transActivity(this, NetAskActivity.class, false);
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.video_ask_layout://视频咨询
                SelfConfig.ASK_TYPE = 2;
                ActivityUtils.transActivity(this, SelectHospticalActivity.class, false);
                break;
            case R.id.phone_ask_layout://电话咨询
                SelfConfig.ASK_TYPE = 1;
                ActivityUtils.transActivity(this, SelectHospticalActivity.class, false);
                break;
            case R.id.suggest_subject:
                // The picked department comes back in onActivityResult under CHOOSE_ROOM.
                startActivityForResult(new Intent(this, SelectSuggestOfficeActivity.class), CHOOSE_ROOM);
                break;
        }
    }

    @Override
    public void setDocs(List<DoctorBean> users) {
        // Keeps the presenter's list itself, so doctor clicks index into the same list the adapter
        // shows.
        doctors = users;
        docAdapter.setData(doctors);
    }

    @Override
    public void setRecords(AskRecordListBean askRecordListBean) {
        // Both indicators are stopped on every reply, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty reply clears the list and shows the no-data view only on page 1; on a
        // later page the records already shown are kept.
        if (askRecordListBean == null || askRecordListBean.getList().size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无咨询");
                records = new ArrayList<>();
            }
        } else {
            totalCount = askRecordListBean.getCount();
            dismissNoDada();
            if (pageIndex == 1) {
                records = askRecordListBean.getList();
            } else {
                records.addAll(askRecordListBean.getList());
            }
            // Load-more is turned off once the fetched pages cover totalCount; for example, page 3
            // with size 6 covers 18, which is at least 14.
            if (pageIndex * pageSize >= totalCount) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Runs on both branches, so the adapter always gets the current list reference, including
        // a newly cleared one.
        recodeAdapter.refreshData(records);

    }

    @Override
    public void setChatData(LightMedicalBean askRecordListBean) {
        // A null reply opens no chat and shows a toast instead.
        if (askRecordListBean == null) {
            ToastUtil.toastShortMessage("连接出错");
        } else {
            startChart(askRecordListBean);
        }
    }

    @Override
    public void setDepartData(List<OfficeBean.OfficeRoomBean> roomsDepartBeans) {
        // Only the label changes here: it shows the first department's name, or fixed text when
        // the list is null or empty. Nothing is saved to SPUtils and no doctors are requested.
        if (roomsDepartBeans != null && roomsDepartBeans.size() != 0) {
            suggestSubject.setText(roomsDepartBeans.get(0).getDepartment_name());
        } else {
            suggestSubject.setText("暂无科室");
        }
    }

    @Override
    public void setPresenter(HealthConsultContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saves the picked id and name to SPUtils so initView and pull-to-refresh reuse them,
        // updates the label and loads that department's doctors.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_ROOM && data != null) {
            String departId = data.getStringExtra("selectId");
            String departname = data.getStringExtra("selectName");
            SPUtils.put("select_hot_depart_id", departId);
            SPUtils.put("select_hot_depart_name", departname);
            suggestSubject.setText(departname);
            if (mPresenter != null) {
                mPresenter.getDoctors(departId);
            }
        }
    }


    /**
     * Builds a C2C ChatInfo for the record's target user and opens ChatActivity. The chat title
     * uses the contact's remark first, then its nickname, and falls back to the user id.
     */
    private void startChart(LightMedicalBean serviceBean) {
        ContactItemBean bean = new ContactItemBean();
        bean.setId(serviceBean.getTo_user_id());
        bean.setNickname(serviceBean.getTo_user_name());
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(bean.getId());
        String chatName = bean.getId();
        if (!TextUtils.isEmpty(bean.getRemark())) {
            chatName = bean.getRemark();
        } else {
            if (!TextUtils.isEmpty(bean.getNickname())) {
                chatName = bean.getNickname();
            }
        }
        chatInfo.setChatName(chatName);
        // The converted message history goes through the shared static SelfConfig.localMsgs rather
        // than the intent, so it has to be set before the activity starts.
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(serviceBean);
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, which
        // Android requires outside an activity context.
        Intent intent = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The chat type comes from selectBean, set by the record click in initView, not from
        // serviceBean.
        intent.putExtra("chatType", selectBean.getType().getValue());
        intent.putExtra("message", JSON.toJSONString(serviceBean));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DoctorApplication.getInstance().startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
