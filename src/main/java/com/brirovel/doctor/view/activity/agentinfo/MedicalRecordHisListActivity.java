/*
 * Shows a paged, pull-to-refresh list of outpatient history records for one person, whose data
 * arrives as JSON in the "data" intent extra. The presenter's getData(userId) runs on every
 * resume, refresh and load-more, and the results come back through setData. setData replaces the
 * list on page 1 and appends to it on later pages. Tapping a record opens the preview for status
 * 1, opens the editor if the record is the current user's own, and otherwise shows a toast. The
 * add button opens the editor with the same patient extras but no record id.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.entity.outpatient.OutpatientHisBean;
import com.brirovel.doctor.presenter.contract.agentinfo.MedicalRecordContract;
import com.brirovel.doctor.presenter.imp.agentinfo.MedicalRecordPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.outpatient.AddOutpatientActivity;
import com.brirovel.doctor.view.activity.outpatient.OutpatientPrewActivity;
import com.brirovel.doctor.view.adapter.outpatient.OutpatientHisAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordHisListActivity extends BaseActivity implements MedicalRecordContract.View {
    private MedicalRecordContract.Presenter mPresenter;


    @BindView(R.id.listview)
    ListView listview;
    /**
     * Shares hisLists with the item click listener, which looks up rows by position, so both must
     * be refreshed together through setData.
     */
    OutpatientHisAdapter adapter;
    private List<OutpatientHisBean> hisLists=new ArrayList<>();


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    private PeopleBean bean;

    /**
     * 1-based page number; refresh resets it to 1, and setData uses it to choose between replacing
     * and appending.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    private String userId;

    @BindView(R.id.add_btn)
    ImageView addBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_listview_layout);
        // A missing or empty "data" extra, or JSON that fails to parse, finishes the activity
        // before any view setup, so every later use of bean can assume it is non-null.
        if(getIntent()!=null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            String dataStr = getIntent().getStringExtra("data");
            bean = Utils.parseObjectToEntry(dataStr,PeopleBean.class);

            if(bean==null) {
                ToastUtil.toastShortMessage("获取数据出错了");
                finish();
                return;
            }

            userId=bean.getUser_id();

        }else{
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
            return;
        }
        // The title is set from bean, so it must come after parsing; ButterKnife.bind must run
        // before initView, which uses the bound listview and refreshLayout.
        initTitileView();
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText(bean.getReal_name());
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }


    private void initView() {

        refreshLayout.setEnableLoadMore(true);

        adapter = new OutpatientHisAdapter(this,hisLists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local bean is the tapped record and shadows the patient field, so patient
                // data is read through MedicalRecordHisListActivity.this.bean.
                OutpatientHisBean bean = hisLists.get(position);
                if(bean.getStatus()==1){  //状态为1时打开预览
                    Intent pintent=new Intent(MedicalRecordHisListActivity.this, OutpatientPrewActivity.class);
                    pintent.putExtra("userid", MedicalRecordHisListActivity.this.bean.getUser_id());
                    pintent.putExtra("img", MedicalRecordHisListActivity.this.bean.getAvatar());
                    pintent.putExtra("name",MedicalRecordHisListActivity.this.bean.getReal_name());
                    // Builds a "gender | age | nation" summary; a null gender or nation becomes an
                    // empty segment, so gender "Male", age 45 and no nation give "Male | 45 | ".
                    pintent.putExtra("des",(MedicalRecordHisListActivity.this.bean.getGender() != null ? MedicalRecordHisListActivity.this.bean.getGender().getName() : "") + " | " + MedicalRecordHisListActivity.this.bean.getAge() + " | " + (MedicalRecordHisListActivity.this.bean.getNation() != null ? MedicalRecordHisListActivity.this.bean.getNation().getName() : ""));
                    pintent.putExtra("gxy",MedicalRecordHisListActivity.this.bean.isIsGxy());
                    pintent.putExtra("tnb",MedicalRecordHisListActivity.this.bean.isIsTnb());
                    pintent.putExtra("recordid",bean.getRecord_id());
                    pintent.putExtra("from_info", true);
                    startActivity(pintent);
                }else{
                    if(bean.isIf_current()) {  //如果是本人的就可以编辑
                        Intent pintent = new Intent(MedicalRecordHisListActivity.this, AddOutpatientActivity.class);
                        pintent.putExtra("userid", MedicalRecordHisListActivity.this.bean.getUser_id());
                        pintent.putExtra("img", MedicalRecordHisListActivity.this.bean.getAvatar());
                        pintent.putExtra("name", MedicalRecordHisListActivity.this.bean.getReal_name());
                        pintent.putExtra("des", (MedicalRecordHisListActivity.this.bean.getGender() != null ? MedicalRecordHisListActivity.this.bean.getGender().getName() : "") + " | " + MedicalRecordHisListActivity.this.bean.getAge() + " | " + (MedicalRecordHisListActivity.this.bean.getNation() != null ? MedicalRecordHisListActivity.this.bean.getNation().getName() : ""));
                        pintent.putExtra("gxy", MedicalRecordHisListActivity.this.bean.isIsGxy());
                        pintent.putExtra("tnb", MedicalRecordHisListActivity.this.bean.isIsTnb());
                        pintent.putExtra("recordid", bean.getRecord_id());
                        pintent.putExtra("from_info", true);
                        startActivity(pintent);
                    } else{//不是本人的就不可以编辑
                        ToastUtil.toastShortMessage("不能编辑其他医生的门诊记录");
                    }
                }
            }
        });


        // Created after the listeners are set up, but the null checks in the refresh callbacks
        // still guard against a presenter that was never assigned.
        mPresenter = new MedicalRecordPresenter(this);

        // 刷新控件的初始化
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // 是否显示上次刷新的时间
        mClassicsHeader.setEnableLastTime(false);

        /**
         * 刷新和加载的方式处理
         * 刷新时回到第一页，加载更多时在还有数据的情况下翻到下一页
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(userId);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A next page is requested only while the pages already loaded cover fewer than
                // totalCount items; with pageIndex 2, pageSize 10 and totalCount 25, 20 < 25 moves
                // to page 3. Otherwise the footer is closed at once.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex += 1;
                    if (mPresenter != null) {
                        mPresenter.getData(userId);
                    }
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not fetch, so this call does the first load and also reloads each time the
        // activity returns to the foreground, using whatever pageIndex is current.
        if(mPresenter!=null) {
            mPresenter.getData(userId);
        }
    }

    @Override
    public void setPresenter(MedicalRecordContract.Presenter presenter) {
        // Replaces the presenter built in initView; later getData calls go to whichever presenter
        // was set last.
        mPresenter = presenter;

    }

    @OnClick({R.id.add_btn,R.id.title_left_img,R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                // Both back controls simply close the screen.
                finish();
                break;
            case R.id.add_btn:
                Intent intent = new Intent(MedicalRecordHisListActivity.this, AddOutpatientActivity.class);
                intent.putExtra("userid", bean.getUser_id());
                intent.putExtra("img", bean.getAvatar());
                intent.putExtra("name", bean.getReal_name());
                intent.putExtra("des", (bean.getGender() != null ? bean.getGender().getName() : "") + " | " + bean.getAge() + " | " + (bean.getNation() != null ? bean.getNation().getName() : ""));
                intent.putExtra("gxy", bean.isIsGxy());
                intent.putExtra("tnb", bean.isIsTnb());
                intent.putExtra("from_info", true);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void setData(List<OutpatientHisBean> list) {
        // Both indicators are stopped on every delivery, whichever of refresh or load-more started
        // the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty-state view reflects only this delivery, so an empty later page also shows
        // "暂无数据" even when earlier rows remain listed.
        if (list == null||list.size()==0) {
            showNoDada("暂无数据");
        }else{
            dismissNoDada();
        }
        if (pageIndex == 1) {
            // On page 1 the received list becomes the backing list itself, so the next load-more
            // appends into that same object.
            hisLists = list;
        } else {
            hisLists.addAll(list);
        }
        // The adapter is handed the current list each time, because on page 1 the field now points
        // to a new object.
        adapter.refreshData(hisLists);
    }

    @Override
    public Context getContext(){
        return this;
    }
}
