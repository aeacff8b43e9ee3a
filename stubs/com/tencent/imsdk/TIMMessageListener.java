// Stand-in for com.tencent.imsdk.TIMMessageListener of Tencent's IM SDK 4.x: hears the messages
// sent in this process (see TIMConversation.sendMessage). Returning true stops the messages from
// reaching the listeners registered after this one.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
