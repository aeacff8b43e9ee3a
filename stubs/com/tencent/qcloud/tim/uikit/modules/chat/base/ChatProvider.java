// Stand-in for com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider of Tencent's chat UI
// kit 4.x: the list of messages of one chat, oldest first; older pages go in front.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider implements IChatProvider {
    private final List<MessageInfo> mDataSource = new ArrayList<>();
    private MessageListAdapter mAdapter;

    @Override
    public List<MessageInfo> getDataSource() {
        return mDataSource;
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Adds the messages after the ones held (null adds none).
     */
    public void addMessageInfoList(List<MessageInfo> msgs) {
        addMessageList(msgs, false);
    }

    /**
     * Adds the messages in front of the ones held (front) or after them.
     */
    public void addMessageList(List<MessageInfo> msgs, boolean front) {
        if (msgs != null) {
            if (front) {
                mDataSource.addAll(0, msgs);
            } else {
                mDataSource.addAll(msgs);
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void clear() {
        mDataSource.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
