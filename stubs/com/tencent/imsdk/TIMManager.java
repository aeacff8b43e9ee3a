// Stand-in for com.tencent.imsdk.TIMManager of Tencent's IM SDK 4.x: the one IM manager of the
// process. It records the logged-in user, keeps the message listeners (added and removed), and
// keeps one conversation per kind and peer.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private String loginUser;
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Records the user as logged in (called by TUIKit.login).
     */
    public void login(String identifier) {
        loginUser = identifier;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * The same conversation object each time for the same kind and peer.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + ":" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /**
     * Hands the messages to the listeners, as new messages arriving for the logged-in user: the
     * user's own messages are not handed back (like the SDK, which tells of received ones only).
     */
    void deliver(List<TIMMessage> msgs) {
        List<TIMMessage> received = new ArrayList<>();
        for (TIMMessage msg : msgs) {
            if (!msg.isSelf()) {
                received.add(msg);
            }
        }
        if (received.isEmpty()) {
            return;
        }
        for (TIMMessageListener listener : new ArrayList<>(listeners)) {
            if (listener.onNewMessages(received)) {
                break;
            }
        }
    }
}
