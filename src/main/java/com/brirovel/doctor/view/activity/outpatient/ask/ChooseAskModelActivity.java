/*
 * Shows a paged list of question templates of one type and lets the user either pick one, which
 * returns its content to the caller, or switch into a manage mode to edit or delete entries. Every
 * load runs through one cycle: code sets pageIndex, asks the presenter for a page, and the
 * presenter answers in setDatas. setDatas then replaces lists for page 1 or appends to it for
 * later pages, and hands it to the adapter. Pull-to-refresh, load-more, onResume and delSuccess
 * all start that cycle. The right title button toggles the adapter's operate mode and is hidden
 * whenever the list is empty.
 */
package com.brirovel.doctor.view.activity.outpatient.ask;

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
import com.brirovel.doctor.entity.outpatient.AskModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.ask.ChooseAskModelContract;
import com.brirovel.doctor.presenter.imp.outpatient.ask.ChooseAskModelPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.ask.SelectAskModelAdapter;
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

public class ChooseAskModelActivity extends BaseActivity implements ChooseAskModelContract.View{

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ChooseAskModelContract.Presenter mPresenter;

    /**
     * One-based page counter; pageIndex*pageSize is compared with totalCount to decide whether
     * another page exists.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Taken from the total passed to setDatas, not from lists.size().
     */
    private int totalCount = 0;//总条数
    /**
     * All rows loaded so far. A page-1 result replaces this reference outright, and each later
     * page is appended to it.
     */
    private List<AskModelBean> lists = new ArrayList<>();
    private SelectAskModelAdapter adapter;
    private ClassicsHeader mClassicsHeader; //经典下拉刷新头部

    private String title;
    /**
     * Read from the "type" extra and passed unchanged to every getData call.
     */
    private int selectType = 0;
    private boolean canselect = true;//是否可以选择模板，否则只能进行编辑

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_ask_model_activity);
        // Extras must be read before initTitileView, which uses title to fill the header.
        if(getIntent()!=null) {
            title = getIntent().getStringExtra("title");
            selectType = getIntent().getIntExtra("type",0);
            canselect = getIntent().getBooleanExtra("canselect",true);
        }
        initTitileView();
        initNoDataView();
        // Binding comes after the base title views are set up but before initView, which
        // dereferences listview and refreshLayout.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
        // The presenter is created last. The first data request comes from onResume, which runs
        // after onCreate, so mPresenter is already set by then.
        mPresenter = new ChooseAskModelPresenter(this);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView(){
        adapter = new SelectAskModelAdapter(this, lists);
        listview.setAdapter(adapter);
        adapter.setLisenters(new SelectAskModelAdapter.OnClickLisenter() {
            @Override
            public void del(AskModelBean bean) {
                // Deletion happens only through the positive button; cancelling or tapping outside
                // leaves the list untouched.
                TUIKitDialog dialog = new TUIKitDialog(getContext());
                dialog.builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认删除?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除
                                lists.remove(bean);
                                if (mPresenter!=null)
                                    mPresenter.del(bean.getRecord_id());
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }

            @Override
            public void edit(AskModelBean bean) {
                // Passing the bean as JSON under "data" puts SaveAskModelActivity into edit mode.
                // When that screen closes, onResume here reloads the list.
                Intent intent = new Intent(ChooseAskModelActivity.this, SaveAskModelActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("data", JSON.toJSONString(bean));
                startActivity(intent);
            }

            @Override
            public void onClick(AskModelBean bean) {
                // When canselect is false, tapping a row does nothing and only edit or delete
                // apply.
                if(canselect) {
                    // Reuses the launching Intent as the result, so the caller gets its own extras
                    // back along with "data" holding the template content.
                    Intent intent = getIntent();
                    intent.putExtra("data", bean.getContent());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // The cast assumes the layout's refresh header is a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false); //是否显示上次刷新时间

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes setDatas replace the list instead of appending to it.
                pageIndex =1;
                if (mPresenter!=null)
                    mPresenter.getData(pageIndex,pageSize,selectType,false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with pageSize 20 and totalCount 45: 20 < 45 loads page 2, 40 < 45 loads
                // page 3, and then 60 ≥ 45 stops.
                if (pageIndex*pageSize<totalCount){
                    pageIndex++;
                    if (mPresenter!=null)
                        mPresenter.getData(pageIndex,pageSize,selectType,false);
                }
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // Falls back to the default heading when no title extra was given.
        title_content_tv.setText(TextUtils.isEmpty(title)?"模板列表":title);
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, e.g. after SaveAskModelActivity closes, from the first page so a
        // later page is not appended twice.
        pageIndex = 1;
        if (mPresenter!=null)
            mPresenter.getData(pageIndex, pageSize, selectType,true);
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but,R.id.title_right_img, R.id.title_right_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_img:
            case R.id.title_right_but:
                // The button's current text acts as the mode flag. While it reads 管理, a tap turns
                // row operations on; otherwise a tap turns them off. refreshData redraws the rows
                // in either case.
                if("管理".equals(title_right_but.getText().toString())){
                    adapter.setShowOperate(true);
                    adapter.refreshData(lists);
                    title_right_but.setText("完成");
                }else{
                    adapter.setShowOperate(false);
                    adapter.refreshData(lists);
                    title_right_but.setText("管理");
                }
                break;
        }
    }

    @Override
    public void setDatas(List<AskModelBean> l,int total) {
        // Both indicators are finished before the null check, so the spinners stop even when no
        // data arrives.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null page leaves totalCount and the current list as they were.
        if (l==null)return;
        totalCount = total;
        if (pageIndex==1){
            lists = l;
        }else{
            lists.addAll(l);
        }
        // Every load leaves manage mode, which matches the right button being reset to 管理 below.
        adapter.setShowOperate(false);
        // An empty result shows the no-data view and hides the manage button.
        if(lists.size()==0){
            showNoDada("暂无数据");
            title_right_but.setText("");
            ViewUtil.setGone(title_right_but);
        }else{
            dismissNoDada();
            title_right_but.setText("管理");
            ViewUtil.setVisible(title_right_but);
        }
        adapter.refreshData(lists);

        // Example: page 3 with pageSize 20 and totalCount 45 gives 60 ≥ 45, which disables
        // load-more. A totalCount of 0 disables it after the first page.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        // Reloads from the first page, so the list is rebuilt from the server's data instead of
        // being appended to.
        pageIndex = 1;
        //重新请求数据
        if (mPresenter!=null)
            mPresenter.getData(pageIndex, pageSize, selectType, true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(ChooseAskModelContract.Presenter presenter) {

    }
}
