/*
 * Lets the user pick one JobTypeBean from a pull-to-refresh list and hands the choice back to the
 * caller. onCreate inflates the layout and binds the views with ButterKnife, then initView wires
 * the adapter, creates a ChooseGradePresenter and asks it for data. The presenter answers through
 * setData, which swaps the lists field and refreshes the adapter. Tapping a row serializes that
 * entry to JSON under the "data" extra and finishes with RESULT_OK, while either back control
 * finishes without setting a result.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.select.JobTypeBean;
import com.brirovel.doctor.presenter.contract.select.ChooseGradeContract;
import com.brirovel.doctor.presenter.imp.select.ChooseGradePresenter;
import com.brirovel.doctor.view.adapter.select.ChooseJobTypeAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectGradeActivity extends BaseActivity implements ChooseGradeContract.View {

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
    private ClassicsHeader mClassicsHeader;

    private ChooseGradeContract.Presenter mPresenter;

    private List<JobTypeBean> lists = new ArrayList<>();
    ChooseJobTypeAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_layout);
        initNoDataView();
        initTitileView();
        // Binding has to follow setContentView and come before initView, since initView
        // dereferences listview and refreshLayout.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择职称");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {

        // The click listener reads the lists field at tap time, so it indexes the list most
        // recently passed to setData, which matches what the adapter shows.
        adapter = new ChooseJobTypeAdapter(SelectGradeActivity.this, lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reusing the launching Intent sends any extras the caller supplied back along
                // with the chosen entry.
                Intent intent = getIntent();
                intent.putExtra("data", JSON.toJSONString(lists.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Only pull-down refresh is enabled; setData replaces the list on every call rather than
        // appending, so there are no pages to load.
        refreshLayout.setEnableLoadMore(false);
        mPresenter = new ChooseGradePresenter(SelectGradeActivity.this);
        if (mPresenter != null) {
            mPresenter.getData();
        }

        //定制下拉刷新头部时间
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        //设置刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    // A pull-down simply re-requests the full list, and setData ends the refresh
                    // animation when the answer arrives.
                    mPresenter.getData();
                }
            }
        });
    }

    @Override
    public void setPresenter(ChooseGradeContract.Presenter presenter) {
        mPresenter = presenter;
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
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
        }
    }

    @Override
    public void setData(List<JobTypeBean> data) {
        // Both animations are stopped before the null and empty checks, so the spinner ends even
        // when nothing arrives.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty result shows the no-data message and any other result hides it; in both
        // cases lists then takes the given reference and the adapter redraws from it.
        if (data == null || data.size() == 0) {
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        lists = data;
        adapter.refreshData(lists);
    }
}
