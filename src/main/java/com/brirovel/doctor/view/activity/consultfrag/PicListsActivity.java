/*
 * Shows a paged, searchable list of picture-and-text consultation records and opens a chat screen
 * for a chosen record. The presenter loads pages through getData and reports back through
 * setDatas, which replaces peoples when pageIndex is 1 and appends otherwise. Pull-to-refresh, the
 * clear button, the search button and onResume all restart at page 1. Load-more moves to the next
 * page only while pageIndex * pageSize is below totalCount. A row tap saves the row in msgBean and
 * asks the presenter for recent messages; setMsg then opens the chat from that saved msgBean, so
 * the tap must come first.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.consultfrag.PeoPleMsgBean;
import com.brirovel.doctor.presenter.contract.consultfrag.PicPeopleContract;
import com.brirovel.doctor.presenter.imp.consultfrag.PicPeoplePresenter;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.consultfrag.PicPeopleAdapter;
import com.brirovel.doctor.view.data.UserData;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.im.chat.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//图文问诊
public class PicListsActivity extends BaseActivity implements PicPeopleContract.View {
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    private PicPeopleAdapter adapter;
    private PicPeopleContract.Presenter mPresenter;
    /**
     * Rows shown by the adapter; setDatas replaces this list on page 1 and appends to it on later
     * pages.
     */
    private List<PeoPleMsgBean> peoples = new ArrayList<>();
    /**
     * 1-based page number sent to the presenter, with pageSize rows per page, so page 3 covers
     * rows 21 to 30.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total row count from the last setDatas; paging stops once pageIndex * pageSize reaches it,
     * e.g. 3 * 10 >= 25.
     */
    private int totalCount = 0;
    /**
     * Row picked by the last list tap; setMsg reads its user and record fields when the message
     * history arrives.
     */
    private PeoPleMsgBean msgBean = new PeoPleMsgBean();
    /**
     * The title and no-data views come from the base activity and are set up first; initView must
     * run after ButterKnife.bind because it uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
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
        title_content_tv.setText("图文问诊");
    }

    /**
     * Hides the add button and wires the adapter, the presenter and the item, clear, refresh and
     * load-more listeners.
     */
    public void initView() {
        ViewUtil.setGone(addBtn);
        adapter = new PicPeopleAdapter(this, peoples);
        listview.setAdapter(adapter);
        mPresenter = new PicPeoplePresenter(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved so that setMsg, which the presenter calls later, knows which user and
                // record to open.
                msgBean = peoples.get(position);
                if (mPresenter != null) {
                    mPresenter.getRecentMsg(msgBean.getRecord_id(), System.currentTimeMillis());
                }
            }
        });
        // Clearing the search box reloads page 1 with the now-empty text. It passes true as the
        // last flag, as onResume and the search button do; refresh and load-more pass false.
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, true);
                }
            }
        });
        // The header is cast to ClassicsHeader so its last-updated time line can be turned off.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, false);
                }
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Another page is requested only while rows remain. With pageSize 10 and
                // totalCount 25, pages 1 and 2 advance (10 < 25, 20 < 25) and page 3 stops (30 >=
                // 25). setDatas normally turns load-more off before that point is reached.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, false);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads on every return to this screen, using the current search text from page 1.
            pageIndex = 1;
            mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, true);
        }
    }

    @OnClick({R.id.add_btn, R.id.search_tv, R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.add_btn:
                startActivity(new Intent(this, PicSettingActivity.class));
                break;
            case R.id.search_tv:
                // An empty keyword is rejected here, so a search with empty text is sent only
                // through the clear listener or a refresh.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入关键词");
                    return;
                }
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, true);
                }
                //隐藏键盘
                if (searchEd.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    @Override
    public void setPresenter(PicPeopleContract.Presenter presenter) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both the refresh and load-more indicators are finished first, so they stop even when peoples
     * is null; in that case nothing else changes.
     */
    @Override
    public void setDatas(List<PeoPleMsgBean> peoples, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(peoples==null){
            return;
        }
        this.totalCount = totalCount;
        // Page 1 takes the presenter's list object itself, and later pages append to it, so a
        // refresh drops any earlier pages.
        if (pageIndex == 1) {
            this.peoples = peoples;
        } else {
            this.peoples.addAll(peoples);
        }
        if (this.peoples.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(this.peoples);
        // Example: pageIndex 2, pageSize 10 and totalCount 20 give 20 >= 20, so load-more is
        // turned off; a totalCount of 21 keeps it on for page 3.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Called by the presenter with the record's message history after a row tap. It turns msgBean
     * into a one-to-one chat session and starts ChatActivity.
     */
    @Override
    public void setMsg(List<TIMWebMessage> list) {
        ContactItemBean bean = new ContactItemBean();
        bean.setId(msgBean.getUser_id());
        bean.setNickname(msgBean.getUser_name());
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(bean.getId());
        // The chat title uses the remark if present, then the nickname, and otherwise the user id.
        String chatName = bean.getId();
        if (!TextUtils.isEmpty(bean.getRemark())) {
            chatName = bean.getRemark();
        } else if (!TextUtils.isEmpty(bean.getNickname())) {
            chatName = bean.getNickname();
        }
        chatInfo.setChatName(chatName);
        // The converted history goes into a static field for the chat screen to read. The raw list
        // is also sent as JSON in the "message" extra.
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(list);
        // The chat is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
        // added below.
        Intent intent = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("toimg", msgBean.getUser_avatar());
        intent.putExtra("toName", msgBean.getUser_name());
        intent.putExtra("myimg", UserData.getInstance().getTokenInfo().getExt().getAvatar());
        intent.putExtra("recordid", msgBean.getRecord_id());
        intent.putExtra("chatType", msgBean.getType().getValue());
        intent.putExtra("message", JSON.toJSONString(list));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DoctorApplication.getInstance().startActivity(intent);
    }

}
