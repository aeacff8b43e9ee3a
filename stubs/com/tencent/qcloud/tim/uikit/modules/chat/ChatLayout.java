// Stand-in for com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout of Tencent's chat UI kit 4.x
// (the app used a locally modified copy): a chat screen - title bar, the list of the messages it
// holds, and the input line. While a chat is open, the messages its peer sends arrive through a
// TIMMessageListener and are shown after the ones held. A message sent from here is shown, sent
// through the IM conversation with the chat's peer, and once sent it is mirrored to the backend by
// the app's com.tencent.qcloud.tim.uikit.utils.TIMUtil.changeAndroid2Web with the consultation id
// and ask type. Besides the kit's members it has the ones the app's modified kit used: setMsgRecords,
// setLightMedicalID, setAskType. Views are built in code.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TIMUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Collections;
import java.util.List;

public class ChatLayout extends LinearLayout implements TIMMessageListener {
    private TitleBarLayout mTitleBar;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;
    private final ChatManagerKit mChatManager = new ChatManagerKit();
    private final ChatProvider mProvider = new ChatProvider();
    private String mLightMedicalID;
    private int mAskType;

    public ChatLayout(Context context) {
        super(context);
        init();
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xEB, 0xEB, 0xEB));
        mTitleBar = new TitleBarLayout(getContext());
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(getContext());
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(getContext());
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows this layout's messages in its list and sends what is typed in its input line.
     */
    public void initDefault() {
        MessageListAdapter adapter = new MessageListAdapter();
        mMessageLayout.setAdapter(adapter);
        adapter.setDataSource(mProvider);
        mInputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                ChatLayout.this.sendMessage(msg, false);
            }
        });
    }

    /**
     * Opens the chat with the peer: from now on the peer's messages are shown as they arrive.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        if (mChatManager.getCurrentChatInfo() == null) {
            TIMManager.getInstance().addMessageListener(this);
        }
        mChatManager.setCurrentChatInfo(chatInfo);
        mTitleBar.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
    }

    /**
     * mode 1: the messages replace the ones held (the list shows the newest); mode 2: they are
     * older ones and go in front (the list stays at the message that was on top).
     */
    public void setMsgRecords(List<MessageInfo> msgs, int mode) {
        if (mode == 1) {
            mProvider.clear();
            mProvider.addMessageList(msgs, false);
            scrollToEnd();
        } else if (mode == 2) {
            mProvider.addMessageList(msgs, true);
            if (msgs != null) {
                mMessageLayout.scrollToPosition(msgs.size());
            }
        }
    }

    /**
     * The consultation (or remote consultation) id the sent messages are saved under.
     */
    public void setLightMedicalID(String lightMedicalID) {
        mLightMedicalID = lightMedicalID;
    }

    /**
     * The consultation kind; -1, -2, 3 and 4 are remote consultations (see TIMUtil).
     */
    public void setAskType(int askType) {
        mAskType = askType;
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    public ChatManagerKit getChatManager() {
        return mChatManager;
    }

    /**
     * Shows the message (unless it is a retry of one already shown) and sends it to the chat's
     * peer; once sent, mirrors it to the backend on a worker thread. Does nothing after exitChat.
     */
    public void sendMessage(final MessageInfo msg, boolean retry) {
        if (mChatManager.getCurrentChatInfo() == null) {
            return;
        }
        if (!retry) {
            mProvider.addMessageList(Collections.singletonList(msg), false);
            scrollToEnd();
        }
        final String lightMedicalID = mLightMedicalID;
        final int askType = mAskType;
        mChatManager.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TIMUtil.changeAndroid2Web(msg, lightMedicalID, askType);
                    }
                }).start();
            }
        });
    }

    /**
     * Leaves the chat: no chat is open any more, so nothing more is sent from this layout or shown
     * in it.
     */
    public void exitChat() {
        mChatManager.setCurrentChatInfo(null);
        TIMManager.getInstance().removeMessageListener(this);
    }

    /**
     * Shows the arriving messages that the open chat's peer sent (not the "typing" notes), after
     * the ones held. Other chats' messages are left to the other listeners.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        ChatInfo chatInfo = mChatManager.getCurrentChatInfo();
        for (TIMMessage msg : msgs) {
            if (chatInfo != null && chatInfo.getId().equals(msg.getSender()) && !MessageInfoUtil.isTyping(msg)) {
                mProvider.addMessageList(MessageInfoUtil.TIMMessage2MessageInfo(msg, false), false);
                scrollToEnd();
            }
        }
        return false;
    }

    private void scrollToEnd() {
        if (mProvider.getDataSource().size() > 0) {
            mMessageLayout.scrollToPosition(mProvider.getDataSource().size() - 1);
        }
    }
}
