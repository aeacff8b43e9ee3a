// Stand-in for com.tencent.qcloud.tim.uikit.modules.message.MessageInfo of Tencent's chat UI kit
// 4.x: one message as the chat list shows it. Besides the kit's members it has the ones the app's
// modified kit used: getToUser, isPeerRead/setPeerRead, getElement/setElement.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_FILE = 80;
    public static final int MSG_TYPE_CUSTOM = 128;

    private String fromUser;
    private String extra;
    private int msgType;
    private long msgTime;
    private boolean self;
    private boolean read;
    private boolean peerRead;
    private String dataPath;
    private int imgWidth;
    private int imgHeight;
    private TIMMessage timMessage;
    private TIMElem element;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    /**
     * The other side of the message: the conversation's peer for an own message, the logged-in
     * user for a received one; null before the message was sent or received.
     */
    public String getToUser() {
        if (timMessage == null || timMessage.getConversation() == null) {
            return null;
        }
        TIMConversation conversation = timMessage.getConversation();
        return self ? conversation.getPeer() : TIMManager.getInstance().getLoginUser();
    }

    /**
     * The text shown for the message: the text itself, or "[图片]", "[文件]", "[自定义消息]".
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Seconds since 1970.
     */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    /**
     * The image or file path (local file or URL).
     */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMElem getElement() {
        return element;
    }

    public void setElement(TIMElem element) {
        this.element = element;
    }
}
