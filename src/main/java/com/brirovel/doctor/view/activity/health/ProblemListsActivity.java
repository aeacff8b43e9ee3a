/*
 * Shows a paged list of questions for the user id passed in the "id" extra, with a banner on top,
 * pull-to-refresh and load-more. initView sets up the adapter and listeners and requests page 1.
 * The presenter answers through setDatas, which replaces or appends the list, shows or hides the
 * no-data view, and turns load-more on or off. Tapping a row opens ProblemInfoActivity with that
 * question serialized as JSON under the "item" extra, the key that screen parses.
 */
package com.brirovel.doctor.view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.QuestionEntity;
import com.brirovel.doctor.presenter.contract.health.ProblemListContract;
import com.brirovel.doctor.presenter.imp.health.ProblemListPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.view.adapter.health.QuestListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ProblemListsActivity extends BaseActivity implements ProblemListContract.View {
    @BindView(R.id.banner)
    ImageView bannerImg;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    private ProblemListContract.Presenter mPresenter;
    QuestListAdapter docAdapter;
    /**
     * Questions loaded so far, in row order, so a clicked position indexes straight into this
     * list.
     */
    private List<QuestionEntity> lists = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    /**
     * Id taken from the launching intent and sent with every page request.
     */
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_list_layout);
        initTitileView();
        ButterKnife.bind(this);
        // Only a non-empty id lets the screen load; otherwise it toasts an error and closes.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            userId = getIntent().getStringExtra("id");
            // The no-data view is set up before initView issues the first request, since setDatas
            // may show it.
            initNoDataView();
            initView();
            setStatusbar(true);
            return;
        }
        ToastUtil.toastShortMessage("获取数据出错了");
        finish();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("问题列表");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    private void initView() {

        docAdapter = new QuestListAdapter(this, lists);
        listview.setAdapter(docAdapter);


        // The banner fills the screen width at half that height: a width of 1080 gives 1080 by
        // 540, and odd widths round down.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1 / 2);
        bannerImg.setLayoutParams(layoutParams1);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(ProblemListsActivity.this, ProblemInfoActivity.class);
                // Serializes the tapped question with fastjson; ProblemInfoActivity reads it back
                // from the same key.
                intent.putExtra("item", JSON.toJSONString(lists.get(position)));
                startActivity(intent);
            }
        });
        mPresenter = new ProblemListPresenter(this);
        if (mPresenter != null) {
            // Passes true on this first load and false on refresh and load-more; what the flag
            // changes is decided by the presenter.
            mPresenter.getDetail(pageIndex, pageSize, userId, true);
        }


        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1, so setDatas replaces the list.
                pageIndex = 1;
                if (mPresenter != null) {

                    mPresenter.getDetail(pageIndex, pageSize, userId, false);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Requests the next page only while rows remain: pageSize 10 and totalCount 15
                // allow page 2 (10 < 15) and stop after it (20 >= 15).
                if ((pageIndex * pageSize) < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {

                        mPresenter.getDetail(pageIndex, pageSize, userId, false);
                    }
                }
            }
        });
    }

    @Override
    public void setDatas(List<QuestionEntity> lists, int totalCount) {

        // Stops both indicators first, whichever one triggered the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty first page shows the no-data view, and any non-empty result hides it.
        if (lists == null || lists.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无问题");
                this.lists = new ArrayList<>();
            }
        } else {
            dismissNoDada();
        }

        this.totalCount = totalCount;

        // Page 1 replaces the list; later pages append to it.
        if (pageIndex == 1) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }

        docAdapter.refreshData(this.lists);
        // Turns load-more off once the loaded pages reach the total, for example page 2 of size 10
        // against 15 questions.
        if ((pageIndex * pageSize) >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public void setPresenter(ProblemListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    /**
     * Either title-bar control closes the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
