// Stand-in for com.tencent.imsdk.TIMMessage of Tencent's IM SDK 4.x: a message made of elements,
// with its sender, a custom int, its time in seconds and the conversation it was sent in.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String sender;
    private int customInt;
    private long timestamp = System.currentTimeMillis() / 1000;
    private TIMConversation conversation;

    public void addElement(TIMElem elem) {
        elements.add(elem);
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    /**
     * True when the logged-in user sent this message.
     */
    public boolean isSelf() {
        return sender != null && sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    /**
     * Seconds since 1970: when the message was made, then when it was sent.
     */
    public long timestamp() {
        return timestamp;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void sent(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
        this.timestamp = System.currentTimeMillis() / 1000;
    }
}
