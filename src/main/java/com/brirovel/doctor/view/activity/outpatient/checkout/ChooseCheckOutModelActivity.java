/*
 * Shows a paged, pull-to-refresh list of check templates fetched through a presenter, and lets the
 * user pick, edit or delete one. The presenter fetches a page and calls back setDatas, which
 * replaces the list on page 1, appends on later pages, and uses totalCount to decide whether more
 * pages can load. Picking a template returns its check list as JSON to the caller with RESULT_OK,
 * but only when the "canselect" extra allowed it. The title's right button switches the adapter
 * between plain rows and rows in operate mode.
 */
package com.brirovel.doctor.view.activity.outpatient.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.checkout.CheckOutModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.checkout.CheckOutModelContract;
import com.brirovel.doctor.presenter.imp.outpatient.checkout.CheckOutModelPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.checkout.ChooseCheckOutAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the presenter's view: the presenter receives this activity in its constructor and
 * reports back through setDatas and delSuccess.
 */
public class ChooseCheckOutModelActivity extends BaseActivity implements CheckOutModelContract.View{
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ChooseCheckOutAdapter adapter;
    private CheckOutModelContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    /**
     * Read from the "canselect" extra; when false, tapping a row does nothing, so the screen only
     * browses.
     */
    private boolean canselect = true;//是否是可以选择的
    /**
     * Taken from the "type" extra and passed unchanged to every data request; when it is
     * non-empty, the title changes and setDatas does not make the manage button visible.
     */
    private String agent;//是否是机构的
    //分页
    private int pageIndex = 1, pageSize = 20;
    /**
     * Total reported with each page; compared with pageIndex * pageSize to tell whether another
     * page exists.
     */
    private int totalCount = 0;

    /**
     * Backing list given to the adapter; setDatas may swap in a new list object on page 1, so the
     * adapter is refreshed with this.lists after each change.
     */
    private List<CheckOutModelBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_check_out_model_activity);

        // The extras are read before initTitileView because the title text depends on agent.
        if (getIntent() != null ){
            canselect = getIntent().getBooleanExtra("canselect",true);
            agent = getIntent().getStringExtra("type");
        }

        initTitileView();
        initNoDataView();
        // Binding must come before initView, which uses listview and refreshLayout.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
        // The presenter is created last, so the listeners check it for null; the first load comes
        // from onResume, which runs after onCreate.
        mPresenter = new CheckOutModelPresenter(this);

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {
        adapter = new ChooseCheckOutAdapter(this,lists);
        listview.setAdapter(adapter);
        adapter.setLisenters(new ChooseCheckOutAdapter.OnClickLisenter() {
            @Override
            public void del(CheckOutModelBean bean, int position) {
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认删除?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mPresenter != null){
                                    // The number sent to the presenter comes from lists at the row
                                    // position; a successful delete reloads through delSuccess.
                                    mPresenter.del(lists.get(position).getNumber());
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
            public void edit(CheckOutModelBean bean) {
                Intent intent = new Intent(ChooseCheckOutModelActivity.this,SaveCheckOutModelActivity.class);
                // The editor receives the whole template as JSON under "data", which puts it into
                // edit mode; onResume reloads this list when the user returns.
                intent.putExtra("data", JSON.toJSONString(bean));
                startActivity(intent);
            }

            @Override
            public void onClick(CheckOutModelBean bean) {
                if(canselect){
                    // Reuses the launching intent as the result, so its original extras go back
                    // along with the chosen check list.
                    Intent intent = getIntent();
                    intent.putExtra("data",JSON.toJSONString(bean.getCheckList()));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so setDatas replaces the list instead of
                // appending.
                pageIndex = 1;
                if (mPresenter != null){
                    mPresenter.getData(pageIndex, pageSize, agent,false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while the pages loaded so far do not cover
                // totalCount; e.g. pageSize 20 and totalCount 45: after page 2, 40 < 45, so page 3
                // is requested.
                if (pageIndex * pageSize < totalCount){
                    pageIndex++;
                    if (mPresenter != null){
                        mPresenter.getData(pageIndex, pageSize, agent,false);
                    }
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // agent is already set from the intent at this point, so the title reflects it.
        if (TextUtils.isEmpty(agent)){
            title_content_tv.setText("检验模板");
        } else {
            title_content_tv.setText("机构检验模板");
        }
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload from the first page so a later page is not appended twice
        pageIndex = 1;
        if (mPresenter != null){
            mPresenter.getData(pageIndex, pageSize, agent,true);
        }
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img,R.id.title_right_but,R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through: the left button and the left image both close the screen.
            case R.id.title_left_but:

            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_but:
            case R.id.title_right_img:
                // The button text holds the toggle state: "管理" turns on the adapter's operate mode
                // and relabels to "完成"; any other text turns it off and restores "管理".
                if ("管理".equals(title_right_but.getText().toString())){
                    adapter.setShowOperate(true);
                    adapter.refreshData(lists);

                    title_right_but.setText("完成");
                } else {
                    adapter.setShowOperate(false);
                    adapter.refreshData(lists);
                    title_right_but.setText("管理");
                }
                break;
        }
    }

    @Override
    public void setPresenter(CheckOutModelContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<CheckOutModelBean> lists,int totalCount) {
        // Both loaders are stopped before the null check, so a null result still ends the refresh
        // or load-more animation.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (lists == null){
            return;
        }
        this.totalCount = totalCount;
        // pageIndex is the page just requested: 1 replaces the list, anything higher appends to
        // it.
        if (pageIndex == 1){
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        // New data always leaves operate mode, matching the "管理" label set below when agent is
        // empty.
        adapter.setShowOperate(false);
        // An empty result shows the empty-state view and hides the right button, since there is
        // nothing to manage.
        if (this.lists.size() == 0){
            showNoDada("暂无数据");
            title_right_but.setText("");
            ViewUtil.setGone(title_right_but);
        } else {
            dismissNoDada();
            if (TextUtils.isEmpty(agent)){
                title_right_but.setText("管理");
                ViewUtil.setVisible(title_right_but);
            }
        }
        adapter.refreshData(this.lists);
        // Load-more is turned off once the fetched pages reach totalCount; e.g. page 1 with
        // totalCount 20 gives 20 >= 20, so it is disabled, while totalCount 21 keeps it enabled.
        if (pageIndex * pageSize >= totalCount){
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        // Reloads from page 1 with the same flag as onResume so the deleted row disappears.
        pageIndex = 1;
        if (mPresenter != null){
            mPresenter.getData(pageIndex, pageSize, agent,true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
