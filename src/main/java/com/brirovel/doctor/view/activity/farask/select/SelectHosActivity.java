/*
 * Shows a pull-to-refresh list of hospitals and hands the one the user taps back to the screen
 * that opened it. onCreate binds the views and calls initView. initView attaches the adapter to
 * the shared lists field, creates the presenter and requests data. The presenter answers through
 * setData, which swaps in the new list and switches the empty-state view. A tapped row is
 * serialized to JSON with fastjson and put into the launching intent under "data" with RESULT_OK
 * before the activity finishes, so a caller that started it for a result reads that extra.
 */
package com.brirovel.doctor.view.activity.farask.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.select.SelectHosBean;
import com.brirovel.doctor.presenter.contract.select.ChooseHosContract;
import com.brirovel.doctor.presenter.imp.select.ChooseHosPresenter;
import com.brirovel.doctor.view.adapter.select.ChooseHosAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectHosActivity extends BaseActivity implements ChooseHosContract.View{
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView; setPresenter can replace it with another instance.
     */
    private ChooseHosContract.Presenter mPresenter;
    /**
     * Backs the adapter and is the list item clicks index into. setData replaces this reference
     * instead of editing it, so each new list is passed to the adapter through refreshData.
     */
    private List<SelectHosBean> lists = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;
    ChooseHosAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_layout);
        initNoDataView();
        initTitileView();
        // Binding has to come before initView, which dereferences listview and refreshLayout;
        // those fields are only set by this call.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择医院");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }


    /**
     * The adapter is attached before the first request, so setData, reached through the presenter,
     * finds it already set.
     */
    private void initView() {
        adapter = new ChooseHosAdapter(this,lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                // position indexes the same list last handed to the adapter, so the returned
                // object matches the row shown.
                intent.putExtra("data", JSON.toJSONString(lists.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // getData takes no page arguments, so only pull-down refresh is offered and load-more
        // stays off.
        refreshLayout.setEnableLoadMore(false);
        mPresenter = new ChooseHosPresenter(this);
        if (mPresenter != null){
            mPresenter.getData();
        }
        // The cast assumes the layout's refresh header is a ClassicsHeader and throws
        // ClassCastException otherwise; the last-refresh time line is hidden.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        // A refresh repeats the same parameterless request, and setData then stops the refresh
        // animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null){
                    mPresenter.getData();
                }
            }
        });
    }

    @Override
    public void setPresenter(ChooseHosContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(List<SelectHosBean> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (list == null || list.size() == 0){
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        }else {
            dismissNoDada();
            lists = list;
        }
        adapter.refreshData(lists);
    }
}
