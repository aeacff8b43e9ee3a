// Stand-in for com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit of Tencent's chat UI
// kit 4.x: knows the chat that is open and sends its messages through the IM conversation with
// the chat's peer.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatManagerKit {
    private ChatInfo mCurrentChatInfo;

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        mCurrentChatInfo = chatInfo;
    }

    public void sendMessage(MessageInfo info, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance()
                .getConversation(mCurrentChatInfo.getType(), mCurrentChatInfo.getId())
                .sendMessage(info.getTIMMessage(), callBack);
    }
}
