/*
 * Shows a paged, searchable list of signed members, asking SignAgentListContract.Presenter for
 * pages of ten and getting them back in setDatas. onResume, pull-to-refresh, the search box's
 * clear button and the search button each set pageIndex to 1 and save the box text in keyword
 * before asking for page 1. Load-more asks for the next page with the saved keyword. setDatas
 * replaces the list when pageIndex is 1 and appends to it otherwise, so pageIndex must be set
 * before the request whose reply it labels. Tapping a row opens InfoDetailActivity with the row's
 * user id.
 */
package com.brirovel.doctor.view.activity.agetfrag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.contract.home.SignAgentListContract;
import com.brirovel.doctor.presenter.imp.home.SignPeopleListPresenter;
import com.brirovel.doctor.view.activity.health.InfoDetailActivity;
import com.brirovel.doctor.view.activity.home.SearchAgentActivity;
import com.brirovel.doctor.view.adapter.home.SignPeopleAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AllSignListsActivity extends BaseActivity implements SignAgentListContract.View{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ListView mListview;

    /**
     * Built over mLists in initView; setDatas hands it each new list through refreshData.
     */
    SignPeopleAdapter adapter;
    @BindView(R.id.add_btn)
    ImageView addBtn;

    private SignAgentListContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    /**
     * One-based number of the page last requested; setDatas reads it to decide between replacing
     * and appending.
     */
    private int pageIndex=1;
    /**
     * Box text at the last page-1 request; load-more reuses it so added pages match the first page
     * even if the box was edited since.
     */
    private String keyword = "";
    private int pageSize=10;
    /**
     * Server total from the last reply; compared with pageIndex*pageSize to decide whether more
     * pages exist.
     */
    private int totalCount=0;
    /**
     * Rows on screen: replaced by the reply list for page 1 and grown in place for later pages.
     */
    private List<PeopleBean> mLists=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        initNoDataView();
        // Must run before initView, which uses the bound searchEd, addBtn, mListview and
        // refreshLayout.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns, including the first start, since mPresenter is
        // created in onCreate. It starts again from page 1.
        if(mPresenter!=null){
            pageIndex = 1;
            keyword = searchEd.getText().toString();
            // Passes true, as the clear and search paths do, while pull-to-refresh and load-more
            // pass false.
            mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),true);
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("签约会员");
    }

    private void initView() {
        searchEd.setHint("请输入患者姓名");
        addBtn.setImageResource(R.mipmap.sign_btn);
        adapter=new SignPeopleAdapter(this,mLists);
        mListview.setAdapter(adapter);
        adapter.setMoreListener(new SignPeopleAdapter.clickListener() {
            @Override
            public void toDetail(PeopleBean data) {
                Intent intent=new Intent(AllSignListsActivity.this, InfoDetailActivity.class);
                intent.putExtra("id",data.getUser_id());
                startActivity(intent);
            }
        });

        mPresenter=new SignPeopleListPresenter(this);
        // The cast needs the layout's refresh header to be a ClassicsHeader, or it throws
        // ClassCastException.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex=1;
                if(mPresenter!=null){
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pageIndex 2, pageSize 10, totalCount 25 gives 20 < 25, so page 3 is
                // requested; on page 3, 30 is not below 25 and nothing is sent.
                if(pageIndex*pageSize<totalCount){
                    pageIndex=pageIndex+1;
                    if(mPresenter!=null){
                        if(mPresenter!=null){
                            // Uses the saved keyword rather than the box text, so the new page
                            // continues the same query.
                            mPresenter.getData(pageIndex,pageSize,keyword,false);
                        }
                    }
                }
            }
        });

        // Reloads page 1 with whatever the box holds when its clear action fires.
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                pageIndex=1;
                if(mPresenter!=null){
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),true);
                }
            }
        });
    }


    @OnClick({R.id.add_btn, R.id.title_left_img,R.id.title_left_but,R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                Intent intent=new Intent(AllSignListsActivity.this, SearchAgentActivity.class);
                intent.putExtra("title","签约会员");
                startActivity(intent);
                break;
            case R.id.search_tv:
                // An empty box only shows a toast and sends nothing; pull-to-refresh or the clear
                // button reload the unfiltered list.
                if(TextUtils.isEmpty(searchEd.getText().toString())){
                    ToastUtil.toastShortMessage("请输入患者姓名");
                    return;
                }
                pageIndex=1;
                if(mPresenter!=null){
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),true);
                }
                // The keyboard is hidden only while the search box has focus, which also keeps
                // getCurrentFocus from being null on the next line.
                if(searchEd.hasFocus()){
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
//隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setDatas(List<PeopleBean> lists, int totalCount) {
        // Both indicators are stopped, since this one callback answers refresh, load-more and the
        // other page-1 requests alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null reply is treated as an empty page so the append and size checks below still work.
        if(lists==null){
            lists=new ArrayList<>();
        }
        this.totalCount=totalCount;
        if(pageIndex==1){
            // mLists now refers to the reply list itself, and later pages are appended into that
            // same list.
            mLists=lists;
        }else{
            mLists.addAll(lists);
        }
        if(mLists==null||mLists.size()==0){
            showNoDada("暂无签约会员");
        }else{
            dismissNoDada();
        }
        adapter.refreshData(mLists);
        // Example with pageSize 10: totalCount 10 on page 1 gives 10 >= 10 and load-more is turned
        // off; totalCount 11 keeps it on; totalCount 0 turns it off.
        if(pageIndex*pageSize>=this.totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(@Nullable SignAgentListContract.Presenter presenter) {
        this.mPresenter=presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
