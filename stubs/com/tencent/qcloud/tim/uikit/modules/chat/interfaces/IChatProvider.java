// Stand-in for com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider of Tencent's
// chat UI kit 4.x: the messages a MessageListAdapter shows; the provider tells its adapter when
// they change.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface IChatProvider {
    List<MessageInfo> getDataSource();

    void setAdapter(MessageListAdapter adapter);
}
