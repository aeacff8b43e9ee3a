// Stand-in for com.tencent.imsdk.TIMConversation of Tencent's IM SDK 4.x (which sends through
// Tencent's cloud). Here a conversation keeps its messages, and sending delivers a message to the
// TIMMessageListeners registered in this process, on the main thread, when it reaches another user
// than its sender: the one logged in when it is delivered (one process plays both sides, e.g. a
// test logs in as the patient, sends, and logs the doctor back in).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /**
     * Stores the message as sent by the logged-in user in this conversation, then, on the main
     * thread, hands it to every registered listener and answers onSuccess.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        msg.sent(this, TIMManager.getInstance().getLoginUser());
        messages.add(msg);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TIMManager.getInstance().deliver(Collections.singletonList(msg));
                if (callback != null) {
                    callback.onSuccess(msg);
                }
            }
        });
    }
}
