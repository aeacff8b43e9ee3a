/*
 * Shows the stored message history of one remote consultation record, read-only, in a
 * MessageLayout. onCreate needs a non-empty "recordid" extra, reads the avatar URLs and creates
 * the presenter. initView then asks for the newest batch, using the current time as the cursor.
 * The presenter answers through setDatas for the first batch and setMoreDatas for older pages.
 * Both feed the single ChatProvider that the adapter displays, and messageLists keeps the last
 * batch whose first message time drives the next pull-down load.
 */
package com.brirovel.doctor.view.activity.farask;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.farask.FarAskChatDetailContract;
import com.brirovel.doctor.presenter.imp.farask.FarAskChatDetailPresenter;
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

/**
 * Module:   远程会诊历史消息数据
 **/

public class FarAskChatDetailActivity extends BaseActivity implements FarAskChatDetailContract.View {


    @BindView(R.id.messagelayout)
    MessageLayout messageLayout;

    /**
     * Created only when the layout has no adapter yet; while it is null, setDataProvider does
     * nothing.
     */
    protected MessageListAdapter mAdapter;
    private FarAskChatDetailContract.Presenter mPresenter;

    private String medicalId = "";//申请id

    /**
     * Holds the batch most recently received, not the whole history; its first element supplies
     * the cursor for loading older messages.
     */
    private List<MessageInfo> messageLists = new ArrayList<>();

    /**
     * Collects every loaded batch and is the data source given to the adapter, so earlier batches
     * stay visible after each load.
     */
    private ChatProvider currentProvider = new ChatProvider();


    /**
     * Avatar URLs come from the "left" and "right" extras and stay null when those extras are
     * absent.
     */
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

        // The return is needed because finish() does not stop onCreate; without it initView would
        // run and request data with an empty record id.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("recordid"))) {
            finish();
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        medicalId = getIntent().getStringExtra("recordid");  //申请id
        leftImg = getIntent().getStringExtra("left");        //左侧头像地址
        rightImg = getIntent().getStringExtra("right");      //右侧头像地址
        // The presenter must exist before initView, which both registers the load-more handler
        // using it and issues the first request.
        mPresenter = new FarAskChatDetailPresenter(this);
        initView();
    }


    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    private void initView() {
        if (messageLayout.getAdapter() == null) {
            mAdapter = new MessageListAdapter();
            messageLayout.setAdapter(mAdapter);
        }

        messageLayout.setOnCustomMessageDrawListener(new ChatLayoutHelper.CustomMessageDraw());
        messageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                // The msgTime of the first message from the last non-empty batch is the cursor for
                // older messages. With nothing loaded there is no cursor, so the list is cleared
                // and a notice is shown instead.
                if (mPresenter != null && messageLists.size() > 0) {
                    mPresenter.getMoreData(medicalId, messageLists.get(0).getMsgTime());
                }else {
                    setDataProvider(null);
                    ToastUtil.toastShortMessage("暂无聊天记录");
                }
            }
        });

        messageLayout.setLeftAvatarUrl(leftImg);
        messageLayout.setRightAvatarUrl(rightImg);

        if (mPresenter != null) {
            // The current time works as a cursor later than every stored message, so the first
            // request returns the latest messages.
            mPresenter.getData(medicalId, System.currentTimeMillis());//第一次进入，加载最新的数据
        }

    }

    /**
     * Passing null detaches the adapter from any provider, which empties the visible list.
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

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }


    @Override
    public void setDatas(List<MessageInfo> data) {
        messageLists = data;


        if (messageLists != null && messageLists.size() != 0) {
            ViewUtil.setVisible(messageLayout);
            dismissNoDada();
        } else {
            setDataProvider(null);
            ViewUtil.setGone(messageLayout);
            showNoDada("暂无聊天记录");
        }
        currentProvider.addMessageInfoList(messageLists);
        setDataProvider(currentProvider);


    }

    @Override
    public void setMoreDatas(List<MessageInfo> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() == 0) {
            ToastUtil.toastShortMessage("没有更多消息了");
        } else {
            messageLists = data;
        }
        currentProvider.addMessageList(data, true);
    }

    @Override
    public void setPresenter(FarAskChatDetailContract.Presenter presenter) {

    }


    @Override
    public Context getContext() {
        return this;
    }
}
