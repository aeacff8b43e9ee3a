/*
 * Shows one person's hypertension follow-up records in a paged, pull-to-refresh list, where each
 * row can be deleted or opened. onCreate reads the person from the "entity" extra and closes early
 * if it is missing. It then binds views and wires the adapter, the root touch hook and the refresh
 * and load-more listeners. Every getData call to the presenter returns through setDatas, which
 * merges pages into lists using the shared pageIndex, pageSize and totalCount fields. A successful
 * delete comes back through success, which reloads from page 1, as onResume also does.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighPeopleListContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighPeopleListPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.agentinfo.BaseAgentInfoActivity;
import com.brirovel.doctor.view.adapter.new_follow.HighFollowPeopleListAdapter;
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

/**
 * Acts as the view side of the contract: the presenter calls setDatas, success and setPresenter
 * back on this activity.
 */
public class HighFollowPeopleListActivity extends BaseActivity implements HighPeopleListContract.View {


    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.mine_agent_info_txt)
    TextView mineAgentInfoTxt;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.more_info_tv)
    TextView moreInfoTv;
    @BindView(R.id.info_rel)
    RelativeLayout infoRel;
    @BindView(R.id.gxy_tv)
    TextView gxyTv;
    @BindView(R.id.tnb_tv)
    TextView tnbTv;
    /**
     * Set once in onCreate and non-null afterwards, because onCreate finishes otherwise; its user
     * id keys every presenter request and every screen launched from here.
     */
    private PeopleDetailBean selectPeople;
    private ClassicsHeader mClassicsHeader;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.root_view)
    CustomRelativeLayout rootView;
    private HighPeopleListContract.Presenter mPresenter;
    /**
     * The rows currently shown. setDatas either replaces this list with the page-1 result or
     * appends later pages to it, then hands it to the adapter.
     */
    private List<HighBloodVisitBean> lists = new ArrayList<>();
    HighFollowPeopleListAdapter adapter;
    /**
     * 1-based page number. Together with pageSize and totalCount it decides whether more pages
     * exist: page 2 of size 10 with 25 records gives 20 < 25, so one more page may be loaded.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_people_follow_list_layout);
        // Without a non-empty entity extra there is no person to show, so the activity shows an
        // error toast and closes before any view binding.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("entity"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        selectPeople = Utils.parseObjectToEntry(getIntent().getStringExtra("entity"), PeopleDetailBean.class);
        // The parsed result is checked on its own because initView and every listener dereference
        // selectPeople.
        if (selectPeople == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initTitileView();
        // Binding must come before initView, which reads bound fields such as mineNameTxt,
        // listview and refreshLayout.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("高血压随访");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    private void initView() {
        mineNameTxt.setText(selectPeople.getReal_name());
        // Builds "gender | age | nation". A missing gender or nation becomes empty text, and when
        // no age string is stored the age is computed from the birthday.
        mineAgentInfoTxt.setText((selectPeople.getGender() != null ? selectPeople.getGender().getName() : "") + " | " + (TextUtils.isEmpty(selectPeople.getAge()) ? DateUtil.ageOfNow(new Date(selectPeople.getBirthday())) : selectPeople.getAge()) + " | " + (selectPeople.getNation() != null ? selectPeople.getNation().getName() : ""));
        Glide.with(this).load(selectPeople.getAvatar()).placeholder(R.color.gray).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImg);

        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HighFollowPeopleListAdapter(this, lists, listview);
        listview.setAdapter(adapter);
        adapter.setOnclicker(new HighFollowPeopleListAdapter.onClickListener() {
            @Override
            public void toDel(int position) {
                // Deletion asks for confirmation first. Only the positive button sends that row's
                // record id to the presenter, and the outcome later arrives in success().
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
                        }).show();
            }

            @Override
            public void toDetail(int position) {
                Intent intent = new Intent();
                intent.setClass(HighFollowPeopleListActivity.this, HighFollowInfoActivity.class);
                // The row is passed to the detail screen as JSON text, with the person's user id
                // alongside.
                intent.putExtra("data", JSON.toJSONString(lists.get(position)));
                intent.putExtra("userId", selectPeople.getUser_id());
                startActivity(intent);
            }
        });

        // The callbacks check mPresenter for null, since it is assigned only here or through
        // setPresenter.
        mPresenter = new HighPeopleListPresenter(this);
        final float scale = getResources().getDisplayMetrics().density;
        DPIUtil.setDensity(scale);
        if (rootView instanceof CustomRelativeLayout) {
            // Each touch on the root layout forwards its point to the adapter's restoreItemView.
            rootView.setOnTouchListener(new CustomRelativeLayout.OnTouchListener() {
                @Override
                public void doTouch(Point p) {
                    if (adapter != null) {
                        adapter.restoreItemView(p);
                    }
                }
            });
        }
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, so setDatas replaces the list
                // rather than appending to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, selectPeople.getUser_id(), false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested only while records remain. With pageSize 10 and
                // totalCount 25, page 2 gives 20 < 25 and page 3 is loaded; after that 30 >= 25
                // stops further requests.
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
        // Reloads page 1 on every resume. This covers the first display after onCreate and the
        // return from the add, detail or info screens.
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getData(pageIndex, pageSize, selectPeople.getUser_id(), true);
        }
    }


    @Override
    public void setDatas(List<HighBloodVisitBean> newDatas, int totalcount) {
        // Both spinners are stopped, whichever request produced this result.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty first page shows the no-data view and clears the list. Any other result hides
        // that view, including an empty later page.
        if (pageIndex == 1 && (newDatas == null || newDatas.size() == 0)) {
            showNoDada("暂无随访");
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        totalCount = totalcount;
        // A null result leaves lists unchanged on a later page, so only totalCount and the
        // load-more state are updated.
        if (newDatas != null) {
            if (pageIndex == 1) {
                lists = newDatas;
            } else {
                lists.addAll(newDatas);
            }
        }
        adapter.setData(lists);

        // Load-more stays enabled only while the loaded pages fall short of the total. For
        // example, page 1 of size 10 with totalCount 10 gives 10 >= 10 and disables it.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("删除成功");
        // Passes the origin point to restoreItemView, as the root touch hook does, then reloads
        // page 1 so the deleted row drops out.
        Point p = new Point(0, 0);
        if (adapter != null) {
            adapter.restoreItemView(p);
        }
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, selectPeople.getUser_id(), true);
        }
    }

    @Override
    public void setPresenter(HighPeopleListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The back image and back button close the screen. more_info_tv opens BaseAgentInfoActivity,
     * and add_btn opens HighFollowStepActivity; both pass the person's user id.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn, R.id.more_info_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.more_info_tv:
                Intent intent = new Intent(this, BaseAgentInfoActivity.class);
                intent.putExtra("userid", selectPeople.getUser_id());
                startActivity(intent);
                break;
            case R.id.add_btn: // 添加高血压随访
                Intent intent2 = new Intent(this, HighFollowStepActivity.class);
                intent2.putExtra("userId", selectPeople.getUser_id());
                startActivity(intent2);
                break;
        }
    }
}
