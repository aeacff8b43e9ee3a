/*
 * Shows a paged list of treatment templates, either the user's own or, when a "type" extra is
 * given, an institution's set. The user can pick, edit or delete a template. The presenter is
 * asked for a page with getData and answers through setDatas. setDatas replaces the list on page 1
 * or appends later pages, then updates the empty view, the manage button and whether load-more is
 * allowed. pageIndex is shared state: refresh, resume and a successful delete reset it to 1,
 * load-more raises it, and setDatas reads it to choose replace or append. When canselect is true,
 * tapping a template returns its item list as JSON under "data" with RESULT_OK.
 */
package com.brirovel.doctor.view.activity.outpatient.treat;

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
import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.treat.TreatModelContract;
import com.brirovel.doctor.presenter.imp.outpatient.treat.TreatModelPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.treat.ChooseTreatAdapter;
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

/*
* 治疗模板 我的 机构
* */
public class ChooseTreatModelActivity extends BaseActivity implements TreatModelContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TreatModelContract.Presenter mPresenter;
    private ChooseTreatAdapter adapter;

    private boolean canselect = true;//是否可以选择

    private ClassicsHeader mClassicsHeader;
    /**
     * pageIndex*pageSize is the number of rows requested so far. It is compared with totalCount
     * from the last reply to decide whether another page exists.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int totalCount = 0;
    private List<TreatModelBean> lists = new ArrayList<>();
    private String agent;//不为空时显示机构模板

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_treat_model_activity);
        // The extras are read before initTitileView because it picks the title from agent.
        if (getIntent() != null) {
            canselect = getIntent().getBooleanExtra("canselect", true);
            agent = getIntent().getStringExtra("type");
        }
        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
        // The presenter is created last and not used in onCreate. The first load comes from
        // onResume, which runs after onCreate.
        mPresenter = new TreatModelPresenter(this);

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();

    }

    private void initView() {
        adapter = new ChooseTreatAdapter(this, lists);
        listview.setAdapter(adapter);
        adapter.setLisenters(new ChooseTreatAdapter.OnClickLisenter() {
            @Override
            public void del(TreatModelBean bean, int position) {
                // The delete request is sent only after the user confirms. The list is reloaded
                // from delSuccess, not here.
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认删除?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (mPresenter != null) {
                                            mPresenter.del(bean.getRecord_id());
                                        }
                                    }
                                })
                        .setNegativeButton("取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
            }

            @Override
            public void edit(TreatModelBean bean) {
                //编辑或者提交
                Intent intent = new Intent(ChooseTreatModelActivity.this, SaveTreatModelActivity.class);
                // The template goes to the editor as JSON. onResume reloads page 1 on return, so
                // changes show up.
                intent.putExtra("data", JSON.toJSONString(bean));
                startActivity(intent);
            }

            @Override
            public void onClick(TreatModelBean bean) {
                // When the caller passes canselect false, row taps do nothing and the screen only
                // manages templates.
                if (canselect) {
                    Intent intent = getIntent();
                    intent.putExtra("data", JSON.toJSONString(bean.getList()));
                    setResult(BaseActivity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so setDatas replaces the list instead of
                // appending.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, agent, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageSize 20 and totalCount 45, this loads page 2 (20<45) and then
                // page 3 (40<45). At 60 it asks for nothing more.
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
        if (TextUtils.isEmpty(agent)) {
            title_content_tv.setText("治疗模板");
        } else {
            title_content_tv.setText("机构治疗模板");
        }
        //管理 / 完成
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload from the first page so a later page is not appended twice
        pageIndex = 1;
        if (mPresenter != null) {
            // Reloads each time the screen is shown.
            mPresenter.getData(pageIndex, pageSize, agent, true);
        }
    }

    @OnClick({R.id.title_right_but, R.id.title_left_but, R.id.title_left_img, R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_but:
            case R.id.title_right_img:
                // The right button's text holds the mode. In 管理 a tap shows the row operations and
                // switches the text to 完成, and a second tap hides them again.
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
        }
    }

    @Override
    public void setDatas(List<TreatModelBean> lists, int total) {
        // Both spinners are stopped first so they end even when the reply is null and nothing else
        // changes.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (lists == null) {
            return;
        }
        totalCount = total;
        if (pageIndex == 1) {
            // Page 1 adopts the presenter's list object itself, and later pages are appended into
            // that same list.
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        // Each reply leaves manage mode. The 管理 label and visibility are set only for the user's
        // own templates (empty agent); with agent set, the button is left as it was.
        adapter.setShowOperate(false);
        if (this.lists.size() == 0) {
            showNoDada("暂无数据");
            title_right_but.setText("");
            ViewUtil.setGone(title_right_but);
        } else {
            dismissNoDada();
            if (TextUtils.isEmpty(agent)) {
                title_right_but.setText("管理");
                ViewUtil.setVisible(title_right_but);
            }

        }
        adapter.refreshData(this.lists);
        // Load-more stays on only while the rows fetched fall short of totalCount. For example,
        // page 3 of 20 with total 45 gives 60≥45 and turns it off.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        // After a delete the list restarts from page 1 so the rows and totalCount are fetched
        // fresh.
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, agent, true);
        }
    }

    @Override
    public void setPresenter(TreatModelContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
