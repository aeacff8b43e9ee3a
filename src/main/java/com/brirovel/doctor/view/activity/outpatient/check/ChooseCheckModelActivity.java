/*
 * Shows a paged, pull-to-refresh list of check templates loaded through the presenter. The "type"
 * extra, when present, is passed as agent with every request. When canselect is on, tapping a
 * template returns its item list as JSON in "data" and finishes. In manage mode, edit opens
 * SaveCheckModelActivity and delete asks for confirmation before calling the presenter, whose
 * delSuccess reloads page one. pageIndex, pageSize and totalCount are shared by the refresh and
 * load-more listeners and setDatas. Page one replaces lists and later pages append; load-more
 * stays enabled only while pageIndex * pageSize is below totalCount.
 */
package com.brirovel.doctor.view.activity.outpatient.check;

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
import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.check.CheckModelContract;
import com.brirovel.doctor.presenter.imp.outpatient.check.CheckModelPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.check.ChooseCheckAdapter;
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

public class ChooseCheckModelActivity extends BaseActivity implements CheckModelContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ChooseCheckAdapter adapter;
    private List<CheckModelBean> lists = new ArrayList<>();
    private CheckModelContract.Presenter mPresenter;

    /**
     * Defaults to true. When false, tapping a template does nothing.
     */
    private boolean canselect = true;
    /**
     * Read from the "type" extra. When empty it chooses the plain title and allows the manage
     * button; otherwise the agency title is used and the manage button is never shown.
     */
    private String agent;

    /**
     * Example with pageSize 20 and totalCount 45: pages 1, 2 and 3 load. After page 3, 60 >= 45,
     * so load-more is turned off.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int totalCount = 0;
    private ClassicsHeader mClassicsHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_check_model_activity);
        // Extras are read before initTitileView because the title text depends on agent.
        if (getIntent() != null) {
            canselect = getIntent().getBooleanExtra("canselect", true);
            agent = getIntent().getStringExtra("type");
        }

        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);

        // Created after initView, so the listeners guard against null. The first request comes
        // from onResume, which runs after onCreate.
        mPresenter = new CheckModelPresenter(this);

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {

        adapter = new ChooseCheckAdapter(this, lists);
        listview.setAdapter(adapter);

        adapter.setLisenters(new ChooseCheckAdapter.OnClickLisenter() {
            @Override
            public void del(CheckModelBean bean, int position) {
                new TUIKitDialog(getContext()).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认删除?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (mPresenter != null) {
                                    // The record id is read from lists by position when the user
                                    // confirms, not from the bean passed in.
                                    mPresenter.del(lists.get(position).getRecord_id());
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
            public void edit(CheckModelBean bean) {
                Intent intent = new Intent(ChooseCheckModelActivity.this, SaveCheckModelActivity.class);
                // The whole template goes to the editor as JSON; onResume reloads the list when
                // this screen returns.
                intent.putExtra("data", JSON.toJSONString(bean));
                startActivity(intent);
            }

            @Override
            public void onClick(CheckModelBean bean) {
                if (canselect) {
                    Intent intent = getIntent();
                    // Only the template's item list is returned, not the template itself.
                    intent.putExtra("data", JSON.toJSONString(bean.getList()));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        //下拉刷新
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-updated time in the pull-down header.
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page one makes setDatas replace the list instead of appending to
                // it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, agent, false);
                }
            }
        });

        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: pageIndex 2, pageSize 20, totalCount 45. Since 40 < 45, page 3 is
                // requested; at page 3, 60 is not below 45, so nothing is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, agent, false);
                    }
                }

            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();

        // agent has to be set before this runs; onCreate reads the extras first.
        if (TextUtils.isEmpty(agent)) {
            title_content_tv.setText("检查模板");
        } else {
            title_content_tv.setText("机构检查模板");
        }
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload from the first page so a later page is not appended twice
        pageIndex = 1;
        if (mPresenter != null) {
            // Runs on first start and on every return to this screen, for example after editing a
            // template.
            mPresenter.getData(pageIndex, pageSize, agent, true);
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_img, R.id.title_right_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_img:
            case R.id.title_right_but:
                // The button's own label stores the mode. "管理" switches the adapter's operate
                // controls on and relabels to "完成"; any other label switches them off.
                if ("管理".equals(title_right_but.getText().toString())) {
                    adapter.setShowOperate(true);
                    adapter.refreshData(lists);
                    title_right_but.setText("完成");
                } else {
                    adapter.setShowOperate(false);
                    adapter.refreshData(lists);
                    title_right_but.setText("管理");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void setDatas(List<CheckModelBean> datas, int totalCount) {

        // Both indicators are stopped before the null check, so a null result still ends the
        // spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (datas == null) {
            return;
        }
        // totalCount changes only when data arrives; a null result keeps the previous count.
        this.totalCount = totalCount;

        if (pageIndex == 1) {
            // Page one takes the new list as is; later pages are appended to it.
            lists = datas;
        } else {
            lists.addAll(datas);
        }

        // Every load leaves manage mode off, matching the label reset below.
        adapter.setShowOperate(false);
        if (lists.size() == 0) {
            // With no rows the right button is hidden and its text cleared, so manage mode cannot
            // be entered on an empty list.
            showNoDada("暂无数据");
            title_right_but.setText("");
            ViewUtil.setGone(title_right_but);
        } else {
            dismissNoDada();
            // The manage button is shown only for the user's own templates, that is when agent is
            // empty.
            if (TextUtils.isEmpty(agent)) {
                title_right_but.setText("管理");
                ViewUtil.setVisible(title_right_but);
            }
        }
        adapter.refreshData(lists);

        // Example: page 1 with totalCount 15 gives 20 >= 15, so load-more is disabled.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }


    }

    @Override
    public void setPresenter(CheckModelContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void delSuccess() {

        ToastUtil.toastShortMessage("删除成功");
        // Reloads from page one so the deleted row disappears and totalCount is refreshed.
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, agent, false);
        }
    }
}
