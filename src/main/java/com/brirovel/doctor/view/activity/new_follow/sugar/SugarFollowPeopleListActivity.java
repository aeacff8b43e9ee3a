/*
 * Lists one patient's diabetes follow-up records with pull-to-refresh and paged load-more. The
 * patient arrives as a JSON "entity" extra and is shown in a header card. The
 * SugarPeopleListPresenter fetches pages and calls back into setDatas, or into success after a
 * delete. pageIndex, pageSize and totalCount are shared by the refresh, load-more, resume and
 * callback paths. Each path resets pageIndex to 1 or advances it before requesting data, and
 * setDatas relies on that value to choose between replacing and appending.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.sugar.SugarPeopleListContract;
import com.brirovel.doctor.presenter.imp.new_follow.sugar.SugarPeopleListPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.agentinfo.BaseAgentInfoActivity;
import com.brirovel.doctor.view.adapter.new_follow.SugarFollowPeopleListAdapter;
import com.im.BaseActivity;
import com.lw.leftslidelib.CustomRelativeLayout;
import com.lw.leftslidelib.DPIUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SugarFollowPeopleListActivity extends BaseActivity implements SugarPeopleListContract.View {

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.gxy_tv)
    TextView gxyTv;
    @BindView(R.id.tnb_tv)
    TextView tnbTv;
    @BindView(R.id.mine_agent_info_txt)
    TextView mineAgentInfoTxt;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.more_info_tv)
    TextView moreInfoTv;
    @BindView(R.id.info_rel)
    RelativeLayout infoRel;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.root_view)
    CustomRelativeLayout rootView;

    /**
     * Parsed from the "entity" extra. initView and every later request read it, so the screen
     * closes before any of them run if it cannot be parsed.
     */
    private PeopleDetailBean selectPeople;

    SugarFollowPeopleListAdapter adapter;
    /**
     * The rows shown by the adapter. setDatas replaces this reference on page 1 and appends to it
     * on later pages.
     */
    private List<DiabetesTwoVisitBean> lists = new ArrayList<>();
    /**
     * pageIndex is 1-based and counts pages of pageSize rows. totalCount is the server's total,
     * taken from the latest setDatas call.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    private SugarPeopleListContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_people_follow_list_layout);
        // Without a non-empty "entity" string the screen shows an error toast and finishes without
        // binding views or creating the presenter.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("entity"))) {
            selectPeople = Utils.parseObjectToEntry(getIntent().getStringExtra("entity"), PeopleDetailBean.class);
            if(selectPeople==null){
                ToastUtil.toastShortMessage("出错了");
                finish();
                return;
            }
            initTitileView();
            // Views are bound before initView because initView writes into the bound fields
            // straight away.
            ButterKnife.bind(this);
            initNoDataView();
            initView();
            setStatusbar(true);
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("糖尿病随访");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }


    private void initView() {
        mineNameTxt.setText(selectPeople.getReal_name());
        // Builds "gender | age | nation", leaving blanks for a missing gender or nation. The age
        // is computed from the birthday only when getAge is empty.
        mineAgentInfoTxt.setText((selectPeople.getGender() != null ? selectPeople.getGender().getName() : "") + " | "
                + (TextUtils.isEmpty(selectPeople.getAge()) ? DateUtil.ageOfNow(new Date(selectPeople.getBirthday())) : selectPeople.getAge())
                + " | " + (selectPeople.getNation() != null ? selectPeople.getNation().getName() : ""));
        Glide.with(this)
                .load(selectPeople.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(userImg);
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SugarFollowPeopleListAdapter(this, lists, listview);
        listview.setAdapter(adapter);
        adapter.setOnclicker(new SugarFollowPeopleListAdapter.onClickListener() {
            @Override
            public void toDel(final int position) {
                // The index is captured when the row asks for deletion and is read again only when
                // "确定" is tapped. "取消" just closes the dialog.
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("删除")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mPresenter != null) {
                                    mPresenter.delRecord(lists.get(position).getRecord_id());
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }

            @Override
            public void toDetail(int i) {
                Intent intent = new Intent();
                intent.setClass(SugarFollowPeopleListActivity.this, SugarFollowInfoActivity.class);
                // The detail screen receives the whole record serialized to JSON and the patient
                // id as separate extras.
                intent.putExtra("data", JSON.toJSONString(lists.get(i)));
                intent.putExtra("userId", selectPeople.getUser_id());
                startActivity(intent);
            }
        });
        // The swipe library is given the screen density before any touch handling uses it.
        DPIUtil.setDensity(getResources().getDisplayMetrics().density);
        if (rootView instanceof CustomRelativeLayout) {
            // Any touch on the root layout passes its point to the adapter's restoreItemView.
            rootView.setOnTouchListener(new CustomRelativeLayout.OnTouchListener() {
                @Override
                public void doTouch(Point point) {
                    if (adapter != null) {
                        adapter.restoreItemView(point);
                    }
                }
            });
        }


        // mPresenter is only created here, so the null checks elsewhere cover the case where
        // onCreate finished early.
        mPresenter = new SugarPeopleListPresenter(this);
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        //不显示上次刷新时间
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh always restarts from the first page.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, selectPeople.getUser_id(), false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances only while rows remain. With pageSize 10 and totalCount 25,
                // pages 2 and 3 are requested. After page 3, 3*10 = 30 is not below 25, so no
                // further page is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, selectPeople.getUser_id(), false);
                    }
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen returns, including after adding a record, and reloads
        // from page 1. The last argument is true here and false for refresh and load-more.
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getData(pageIndex, pageSize, selectPeople.getUser_id(), true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("删除成功");
        // The origin point is passed to the same restoreItemView call that root-view touches use.
        // The list is then reloaded from page 1 so the deleted row disappears.
        Point point=new Point(0,0);
        if (adapter != null) {
            adapter.restoreItemView(point);
        }
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, selectPeople.getUser_id(), true);
        }
    }

    @Override
    public void setDatas(List<DiabetesTwoVisitBean> list, int totalCount) {
        // Both refresh and load-more indicators are stopped on every result, whichever action
        // started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty-state view is shown only when the first page comes back empty. An empty later
        // page leaves the current rows visible.
        if (list != null && list.size() != 0) {
            dismissNoDada();
        } else if (pageIndex == 1) {
            showNoDada("暂无随访");
            lists = new ArrayList<>();
        }
        this.totalCount = totalCount;
        // Page 1 replaces the list reference outright. Later pages append to it, so the order of
        // pages depends on pageIndex having been set before the request.
        if (pageIndex == 1) {
            lists = list;
        } else {
            lists.addAll(list);
        }
        adapter.refreshData(lists);
        // Load-more is turned off once the pages already fetched cover the total. For example,
        // pageIndex 2 × pageSize 10 = 20 < 23 keeps it on, while page 3 gives 30 ≥ 23 and turns it
        // off.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }


    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.more_info_tv, R.id.add_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.more_info_tv:
                // The patient-info screen expects the key "userid" in lowercase, unlike the
                // "userId" key used for the follow-up screens.
                intent = new Intent(this, BaseAgentInfoActivity.class);
                intent.putExtra("userid", selectPeople.getUser_id());
                startActivity(intent);
                break;
            case R.id.add_btn:
                // No "data" extra is passed here, unlike the edit path from the detail screen, so
                // the step screen opens for a new record.
                intent = new Intent(this, SugarFollowStepActivity.class);
                intent.putExtra("userId", selectPeople.getUser_id());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setPresenter(SugarPeopleListContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
