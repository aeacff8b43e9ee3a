// Stand-in for com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout of
// Tencent's chat UI kit 4.x: the list of chat messages (a RecyclerView shown by a
// MessageListAdapter). Scrolled to its top, it asks its OnLoadMoreHandler for older messages.
// Besides the kit's members it has the ones the app's modified kit used: setLeftAvatarUrl and
// setRightAvatarUrl (the other side's and the own avatar picture).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLayout extends RecyclerView {
    private OnItemClickListener mOnItemClickListener;
    private OnLoadMoreHandler mHandler;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;
    private String mLeftAvatarUrl;
    private String mRightAvatarUrl;

    public MessageLayout(Context context) {
        super(context);
        init();
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && !canScrollVertically(-1) && mHandler != null) {
            mHandler.loadMore();
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        mHandler = handler;
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return mOnCustomMessageDrawListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
    }

    public String getLeftAvatarUrl() {
        return mLeftAvatarUrl;
    }

    public void setLeftAvatarUrl(String url) {
        mLeftAvatarUrl = url;
    }

    public String getRightAvatarUrl() {
        return mRightAvatarUrl;
    }

    public void setRightAvatarUrl(String url) {
        mRightAvatarUrl = url;
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }
}
