/*
 * Shows a paged, searchable list of video-consultation records and opens a chat for the record the
 * user taps. Search, pull-to-refresh, load-more and every onResume ask the presenter for one page
 * with the current keyword. The presenter answers through setDatas, which replaces or appends rows
 * depending on pageIndex and turns load-more on or off. Tapping a row stores it in msgBean and
 * asks for that record's recent messages. setMsg then builds the chat target from msgBean and
 * starts ChatActivity, so pageIndex and msgBean must still describe the pending request when each
 * callback arrives.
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
import com.brirovel.doctor.presenter.contract.consultfrag.VideoPeopleContract;
import com.brirovel.doctor.presenter.imp.consultfrag.VideoPeoplePresenter;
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

/**
 *     desc   :视频问诊
 */
public class VideoListsActivity extends BaseActivity implements VideoPeopleContract.View {

    /**
     * Created in initView, and every caller checks it for null before use.
     */
    private VideoPeopleContract.Presenter mPresenter;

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

    /**
     * Backing list handed to the adapter; setDatas either swaps in the page-1 list or appends
     * later pages, then passes it back to the adapter.
     */
    private List<PeoPleMsgBean> peoples = new ArrayList<>();
    private PicPeopleAdapter adapter;
    private ClassicsHeader mClassicsHeader;

    /**
     * 1-based number of the last requested page; search, refresh and onResume reset it to 1, and
     * load-more raises it only while rows remain.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Row total reported by the last setDatas call; load-more compares pageIndex * pageSize
     * against it.
     */
    private int totalCount = 0;
    /**
     * Row picked in onItemClick; setMsg reads it when the messages come back, so it has to hold
     * the same record between the tap and that callback.
     */
    private PeoPleMsgBean msgBean = new PeoPleMsgBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        initNoDataView();
        // Must follow setContentView so the views exist in the inflated layout, and must precede
        // initView, which uses the bound fields.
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
        title_content_tv.setText("视频问诊");
    }

    public void initView() {
        // The add button stays hidden on this screen even though onViewClicked still handles it.
        ViewUtil.setGone(addBtn);
        adapter = new PicPeopleAdapter(VideoListsActivity.this, peoples);
        listview.setAdapter(adapter);

        mPresenter = new VideoPeoplePresenter(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes peoples directly, and the presenter answers this request
                // through setMsg.
                msgBean = peoples.get(position);
                if (null != mPresenter) {
                    mPresenter.getRecentMsg(msgBean.getRecord_id(), System.currentTimeMillis());
                }
            }
        });

        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
            }
        });

        // The cast expects the layout's refresh header to be a ClassicsHeader; turning off
        // last-time hides its last-update text.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 with whatever is in the search box, empty or not.
                pageIndex = 1;
                if (null != mPresenter) {
                    mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with pageSize 10 and totalCount 25: after page 2, 20 < 25, so page 3 is
                // requested; after page 3, 30 >= 25, so nothing more is asked.
                if ((pageIndex * pageSize) < totalCount) {
                    pageIndex++;
                    if (null != mPresenter) {
                        mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, false);
                    }
                }
            }
        });
    }


    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.search_tv, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.add_btn:
                Intent intent = new Intent(VideoListsActivity.this, PhoneSettingActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.search_tv:
                // An empty keyword only shows a toast. A non-empty one restarts at page 1, then
                // hides the soft keyboard if the box has focus.
                if (!TextUtils.isEmpty(searchEd.getText().toString())) {
                    pageIndex = 1;
                    if (null != mPresenter) {
                        mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, true);
                    }
                    if (searchEd.hasFocus()) {
                        ((InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    ToastUtil.toastShortMessage("请输入关键词");
                }
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mPresenter) {
            // Runs on every return to this screen, with the current keyword, reloading from page 1.
            pageIndex = 1;
            mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize, true);
        }
    }

    @Override
    public void setDatas(List<PeoPleMsgBean> list, int totalCount) {
        // Both spinners stop before the null check, so the gesture ends even when no list comes
        // back.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (null == list)
            return;
        this.totalCount = totalCount;
        // Page 1 replaces the whole list and later pages append to it, so pageIndex must still be
        // the page that was requested.
        if (pageIndex == 1) {
            peoples = list;
        } else {
            peoples.addAll(list);
        }

        if (peoples.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }

        adapter.refreshData(peoples);
        // Example: pageIndex 2, pageSize 10, totalCount 20 gives 20 >= 20, so load-more turns off;
        // with totalCount 21 it stays on. A totalCount of 0 always turns it off.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setMsg(List<TIMWebMessage> msgs) {
        // 由当前选中的问诊记录构造联系人
        ContactItemBean nowTellperson = new ContactItemBean();
        nowTellperson.setId(msgBean.getUser_id());
        nowTellperson.setNickname(msgBean.getUser_name());

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(nowTellperson.getId());
        // 备注优先，其次昵称，否则使用ID
        String chatName = nowTellperson.getId();
        // Example: the user_name copied into the nickname becomes the chat name, and if it is
        // empty the title falls back to the user id.
        if (!TextUtils.isEmpty(nowTellperson.getRemark())) {
            chatName = nowTellperson.getRemark();
        } else {
            if (!TextUtils.isEmpty(nowTellperson.getNickname())) {
                chatName = nowTellperson.getNickname();
            }
        }
        chatInfo.setChatName(chatName);

        // The converted messages go into the static SelfConfig.localMsgs, while the raw list also
        // travels as JSON in the "message" extra.
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(msgs);

        // Started from the application context, which has no task of its own, so the
        // FLAG_ACTIVITY_NEW_TASK flag added below is required.
        Intent intent = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("toimg", msgBean.getUser_avatar());
        intent.putExtra("toName", msgBean.getUser_name());
        // The doctor's own avatar is read from the logged-in user's token info.
        intent.putExtra("myimg", UserData.getInstance().getTokenInfo().getExt().getAvatar());
        intent.putExtra("recordid", msgBean.getRecord_id());
        intent.putExtra("chatType", msgBean.getType().getValue());
        intent.putExtra("message", JSON.toJSONString(msgs));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 进入聊天界面
        DoctorApplication.getInstance().startActivity(intent);
    }

    @Override
    public Context getContext() {
        // The activity itself is the view's context.
        return this;
    }

    @Override
    public void setPresenter(VideoPeopleContract.Presenter presenter) {

    }
}
