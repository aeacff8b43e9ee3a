/*
 * Shows a paged list of strings supplied by MineModulePresenter in a pull-to-refresh ListView
 * under the title "我的模板". Tapping one of the first twelve rows opens a template-choosing screen.
 * onCreate sets the layout and binds views, then initView creates the adapter and presenter and
 * requests page 1. Pull-to-refresh resets to page 1, and load-more advances the page only while
 * fewer than totalCount rows have been requested. The presenter answers through setData, which
 * reads the shared pageIndex to decide whether to replace the list or append to it, and then turns
 * load-more on or off.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.mine.MineModuleContract;
import com.brirovel.doctor.presenter.imp.mine.MineModulePresenter;
import com.brirovel.doctor.view.activity.outpatient.ask.ChooseAskModelActivity;
import com.brirovel.doctor.view.activity.outpatient.check.ChooseCheckModelActivity;
import com.brirovel.doctor.view.activity.outpatient.checkout.ChooseCheckOutModelActivity;
import com.brirovel.doctor.view.activity.outpatient.treat.ChooseTreatModelActivity;
import com.brirovel.doctor.view.adapter.mine.TextShowAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ModuleActivity extends BaseActivity implements MineModuleContract.View{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView listView;

    /**
     * Built over lists, then refreshed with whichever list setData ends up holding.
     */
    TextShowAdapter adapter;
    private List<String> lists = new ArrayList<>();
    /**
     * One-based page number, written by the refresh and load-more listeners and read by setData.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until the first setData, so load-more cannot advance before then (1 * 20 < 0 is
     * false).
     */
    private int totalCount = 0;

    private ClassicsHeader mClassicsHeader;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the window's view tree
        // for the bound ids.
        setContentView(R.layout.base_listview_layout);
        ButterKnife.bind(this);
        initTitileView();
        initNoDataView();
        initView();
        setStatusbar(true);


    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("我的模板");

    }

    private void initView() {
        adapter = new TextShowAdapter(ModuleActivity.this, lists);
        listView.setAdapter(adapter);
        // Created here directly; setPresenter can later replace it.
        mPresenter = new MineModulePresenter(this);
        this.pageIndex = 1;
        if (mPresenter != null){
            mPresenter.getData(pageIndex,pageSize);
        }
        // ListView keeps a single item-click listener, so the one set further down is the one that
        // takes effect.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });


        // The cast requires the layout's refresh header to be a ClassicsHeader; any other header
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the header's last-update time line.
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes setData replace the list instead of appending to it.
                ModuleActivity.this.pageIndex = 1;
                if (mPresenter != null){
                    mPresenter.getData(pageIndex,pageSize);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageSize 20 and totalCount 45: 20 < 45 loads page 2, 40 < 45 loads page 3,
                // then 60 >= 45 stops.
                if ((pageIndex * pageSize) < totalCount){
                    // Incremented before the request, because setData uses pageIndex > 1 to
                    // append.
                    pageIndex +=1;
                    if (mPresenter != null){
                        mPresenter.getData(pageIndex,pageSize);
                    }
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Rows are mapped by position alone, not by the row's text. The type extra does
                // not follow position order: positions 4, 5 and 6 send types 6, 7 and 5.
                switch (position){
                    case 0:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","主诉模板");
                        intent.putExtra("type",1);
                        // Every branch passes canselect as false to the opened screen.
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","疾病史模板");
                        intent.putExtra("type",2);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","过敏史模板");
                        intent.putExtra("type",3);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","手术史模板");
                        intent.putExtra("type",4);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","家庭史模板");
                        intent.putExtra("type",6);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","暴露史模板");
                        intent.putExtra("type",7);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","外伤模板");
                        intent.putExtra("type",5);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","输血模板");
                        intent.putExtra("type",8);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 8:
                        intent.setClass(ModuleActivity.this, ChooseAskModelActivity.class);
                        intent.putExtra("title","遗传史模板");
                        intent.putExtra("type",9);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    // Positions 9 to 11 open other chooser screens and pass only canselect, with
                    // no title or type.
                    case 9:
                        intent.setClass(ModuleActivity.this, ChooseCheckOutModelActivity.class);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 10:
                        intent.setClass(ModuleActivity.this, ChooseCheckModelActivity.class);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                    case 11:
                        intent.setClass(ModuleActivity.this, ChooseTreatModelActivity.class);
                        intent.putExtra("canselect",false);
                        startActivity(intent);
                        break;
                        // Position 12 and above do nothing.
                        default:
                            break;
                }
            }
        });
    }

    @Override
    public void setData(List<String> stringList, int totalCount) {
        // Both are called, since the response may answer either a load-more or a refresh.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();


        // A null or empty page swaps lists for a new empty list. On page 2 or later this also
        // drops the rows already shown, because the append below then adds to that fresh list.
        if (stringList == null || stringList.size() == 0){
            showNoDada("暂无数据");
            this.lists = new ArrayList<>();
        }else{
            dismissNoDada();
        }
        this.totalCount = totalCount;
        if (pageIndex == 1) {
            if (stringList != null) {
                // On page 1, lists becomes the presenter's own list object, so later pages append
                // into that same list.
                this.lists = stringList;
            }
        } else if (stringList != null) {
            this.lists.addAll(stringList);
        }

        adapter.refreshData(this.lists);
        // With page 2, pageSize 20 and totalCount 40, 40 >= 40 turns load-more off. A totalCount
        // of 41 keeps it on.
        if ((pageIndex * pageSize) >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(MineModuleContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Shared by initView and both refresh listeners; the null checks there guard calls made
     * through it.
     */
    protected  MineModuleContract.Presenter  mPresenter;


    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No break here, so the image falls through to the button case and also finishes the
            // activity.
            case R.id.title_left_img:

            case R.id.title_left_but:
                finish();
                break;
        }
    }
}
