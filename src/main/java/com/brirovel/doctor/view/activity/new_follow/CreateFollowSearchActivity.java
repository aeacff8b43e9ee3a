/*
 * Lets a doctor search residents by keyword, page through the matches with pull-to-refresh and
 * load-more, and pick one for follow-up. The search button, a refresh and a load-more each call
 * the presenter with a page number and the current keyword. The presenter returns a page through
 * setDatas, which sets totalCount, appends to or replaces peoples, and toggles the empty image.
 * pageIndex, pageSize and totalCount are shared by these paths to decide when loading stops.
 * Tapping a row stores the resident in selectPeople and opens a dialog whose two options start a
 * hypertension or diabetes list screen with that resident as JSON.
 */
package com.brirovel.doctor.view.activity.new_follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.presenter.contract.follow.FollowSearchPeopleContract;
import com.brirovel.doctor.presenter.imp.follow.FollowSearchPeoplePresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.new_follow.high.HighFollowPeopleListActivity;
import com.brirovel.doctor.view.activity.new_follow.sugar.SugarFollowPeopleListActivity;
import com.brirovel.doctor.view.adapter.new_follow.SearchFollowPeopleAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.brirovel.doctor.view.wighet.FullScreenDialog;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 居民搜索界面（根据关键词搜索）
 */
public class CreateFollowSearchActivity extends BaseActivity implements FollowSearchPeopleContract.View {

    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SearchFollowPeopleAdapter adapter;
    private FollowSearchPeopleContract.Presenter mPresenter;
    private PeopleDetailBean selectPeople;

    private List<PeopleDetailBean> peoples = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;
    /**
     * Counts from 1; page 1 means replace and higher pages mean append in setDatas.
     */
    private int pageIndex = 1;//当前要请求第几页数据

    private int pageSize = 10;//每页条数
    /**
     * Total matches reported by the last response; it stays 0 until the first one arrives.
     */
    private int totalCount = 0;//总条数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_follow_layout_search);
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("创建随访");
    }

    public void initView(){
        adapter = new SearchFollowPeopleAdapter(this, peoples);
        listview.setAdapter(adapter);
        mPresenter = new FollowSearchPeoplePresenter(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes peoples, the same list last passed to the adapter.
                selectPeople = peoples.get(position);
                showSelectDialog();
            }
        });
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Clearing the field empties the results locally without sending a request.
                peoples.clear();
                adapter.refreshData(peoples);
                ViewUtil.setVisible(emptyImg);
            }
        });
        // The cast requires the layout's refresh header to be a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current field text, so the reply replaces
                // peoples.
                pageIndex = 1;
                if (mPresenter != null){
                    mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when the loaded pages already cover the total. For example, page 2 × 10 =
                // 20 >= 20 matches, so nothing more is requested and the spinner is closed.
                if ((pageIndex * pageSize) >= totalCount) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageIndex += 1;
                if (mPresenter != null) {
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),false);
                    }
                }
            }
        });
    }

    @OnClick({R.id.search_tv, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // An empty keyword is rejected before pageIndex is touched.
                if (TextUtils.isEmpty(searchEd.getText().toString())){
                    ToastUtil.toastShortMessage("请输入关键词");
                    return;
                }
                pageIndex = 1;
                if (mPresenter != null){
                    mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),true);
                }
                // The keyboard is hidden only while the field has focus; the window token comes
                // from the currently focused view.
                if(searchEd.hasFocus()){//键盘消失
                    InputMethodManager imm = (InputMethodManager)searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                // Either back control closes the screen without setting a result.
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(FollowSearchPeopleContract.Presenter presenter) {
    }

    @Override
    public void setDatas(List<PeopleDetailBean> lists, int totalCount) {
        // Both indicators are stopped, whichever path sent the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        this.totalCount = totalCount;
        // Load-more stays on only while unseen matches remain. With 35 matches, page 3 gives 30 <
        // 35, so it stays on; page 4 gives 40, so it turns off.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // A null page is treated as empty so that the append and size checks below don't fail.
        if(lists==null){
            lists = new ArrayList<>();
        }

        if(pageIndex==1){
            // Page 1 takes the response list itself as peoples, so later pages append into that
            // same list.
            peoples = lists;
        }else {
            peoples.addAll(lists);
        }
        adapter.refreshData(peoples);

        // The empty image reflects the whole accumulated list, not just this page.
        if(peoples.size()==0){
            ViewUtil.setVisible(emptyImg);
        }else {
            ViewUtil.setGone(emptyImg);
        }
    }

    /**
     * 选择随访管理的病例
     */
    private void showSelectDialog() {

        // Builds the dialog from alert_choose_follow_layout; choose_doc_layout and close only
        // dismiss it.
        final FullScreenDialog dialog = new FullScreenDialog(this);

        View view = getLayoutInflater().inflate(R.layout.alert_choose_follow_layout, null);

        view.findViewById(R.id.choose_doc_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 关怀高血压
        view.findViewById(R.id.gxy_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateFollowSearchActivity.this, HighFollowPeopleListActivity.class);
                // selectPeople is serialized with fastjson into the "entity" extra, so the list
                // screen receives the resident as a JSON string.
                intent.putExtra("entity", JSON.toJSONString(selectPeople));
                startActivity(intent);

                dialog.dismiss();
            }
        });

        // 关怀糖尿病
        view.findViewById(R.id.gxt_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateFollowSearchActivity.this, SugarFollowPeopleListActivity.class);
                intent.putExtra("entity", JSON.toJSONString(selectPeople));
                startActivity(intent);

                dialog.dismiss();
            }
        });

        dialog.setView(new EditText(this));
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(view);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
