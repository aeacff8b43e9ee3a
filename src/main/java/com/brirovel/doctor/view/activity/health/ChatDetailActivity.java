/*
 * Shows the read-only message history of one consultation record, whose id comes from the
 * "recordid" extra. The presenter first loads messages up to the current time into setDatas.
 * Pulling for more asks for messages older than the oldest one loaded, and the result arrives in
 * setMoreDatas. currentProvider collects every page and is the adapter's data source, while
 * messageLists mirrors it with the oldest loaded message at index 0, which sets the time for the
 * next page.
 */
package com.brirovel.doctor.view.activity.health;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.HealthConsult.ChatDetailContract;
import com.brirovel.doctor.presenter.imp.health.ChatDetailPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.im.helper.ChatLayoutHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatDetailActivity extends BaseActivity implements ChatDetailContract.View {

    private ChatDetailContract.Presenter mPresenter;
    @BindView(R.id.messagelayout)
    MessageLayout messageLayout;
    /**
     * Index 0 is read in loadMore as the upper time bound for the next, older page.
     */
    private List<MessageInfo> messageLists = new ArrayList<>();
    /**
     * One provider is reused across loads so that pages add up instead of replacing each other.
     */
    private ChatProvider currentProvider = new ChatProvider();
    private String medicalId = "";
    protected MessageListAdapter mAdapter;
    private String leftImg;
    private String rightImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_detail_activity);
        ButterKnife.bind(this);
        initTitileView();
        initNoDataView();
        setStatusbar(true);
        // The return keeps a missing record id from reaching initView and the presenter requests.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("recordid"))) {
            finish();
            ToastUtil.toastShortMessage("出错了");
            return;

        }
        // AskDetailActivity passes the patient's avatar as "left" and the doctor's own avatar as
        // "right".
        leftImg = getIntent().getStringExtra("left");
        rightImg = getIntent().getStringExtra("right");
        medicalId = getIntent().getStringExtra("recordid");
        mPresenter = new ChatDetailPresenter(this);
        initView();
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    private void initView() {
        // The adapter is created only when the layout has none. If the layout already had one,
        // mAdapter stays null and setDataProvider does nothing.
        if (messageLayout.getAdapter() == null) {
            mAdapter = new MessageListAdapter();
            messageLayout.setAdapter(mAdapter);
        }

        messageLayout.setOnCustomMessageDrawListener(new ChatLayoutHelper.CustomMessageDraw());
        messageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                // A page needs at least one loaded message to use as its time anchor. Otherwise
                // the list is cleared and a toast says there is no history.
                if (mPresenter != null && messageLists.size() > 0) {
                    mPresenter.getMoreData(medicalId, messageLists.get(0).getMsgTime());
                } else {
                    setDataProvider(null);
                    ToastUtil.toastShortMessage("暂无聊天记录");
                }
            }
        });
        messageLayout.setLeftAvatarUrl(leftImg);
        messageLayout.setRightAvatarUrl(rightImg);
        if (mPresenter != null) {
            // The first request uses the current time as its upper bound.
            mPresenter.getData(medicalId, System.currentTimeMillis());
        }
    }

    /**
     * Passing null clears what the message list shows.
     */
    public void setDataProvider(IChatProvider provider) {
        if (mAdapter != null) {
            mAdapter.setDataSource(provider);
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("咨询记录");
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(ChatDetailContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<MessageInfo> messageInfos) {
        // Replaces the list. An empty or null result hides the message layout and shows the
        // no-data view, but the provider is still attached afterwards.
        this.messageLists = messageInfos;
        if (messageLists == null || messageLists.size() == 0) {
            setDataProvider(null);
            ViewUtil.setGone(messageLayout);
            showNoDada("暂无聊天记录");
        } else {
            ViewUtil.setVisible(messageLayout);
            dismissNoDada();
        }
        currentProvider.addMessageInfoList(messageLists);
        setDataProvider(currentProvider);

    }

    @Override
    public void setMoreDatas(List<MessageInfo> messageInfos) {
        if (messageInfos == null) {
            messageInfos = new ArrayList<>();

        }
        if (messageInfos.size() == 0) {
            ToastUtil.toastShortMessage("没有更多消息了");
        }
        // The new page goes into the provider and at the front of messageLists. For example, times
        // [t5, t6] plus a page [t3, t4] give [t3, t4, t5, t6], so the next loadMore asks for
        // messages before t3.
        currentProvider.addMessageList(messageInfos, true);
        messageLists.addAll(0, messageInfos);
    }

    /**
     * Returns this activity as the context the view contract asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
