// Stand-in for com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil of Tencent's chat UI
// kit 4.x: builds messages and turns a TIMMessage into the MessageInfos the chat shows. Besides
// the kit's members it has the ones the app's modified kit used: buildCustomMessage(ext,
// description) and buildTimMessage(ext, description).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {
    /**
     * The description of a custom element that only says "the peer is typing".
     */
    public static final String TYPING = "typing";

    public static MessageInfo buildTextMessage(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        return ownMessage(message, elem, MessageInfo.MSG_TYPE_TEXT, text);
    }

    /**
     * A custom message whose ext (and data) bytes are the given JSON, with the description.
     */
    public static MessageInfo buildCustomMessage(String ext, String description) {
        TIMMessage message = buildTimMessage(ext, description);
        return ownMessage(message, message.getElement(0), MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
    }

    public static TIMMessage buildTimMessage(String ext, String description) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setExt(ext.getBytes());
        elem.setData(ext.getBytes());
        elem.setDesc(description);
        message.addElement(elem);
        return message;
    }

    public static boolean isTyping(TIMMessage msg) {
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMCustomElem && TYPING.equals(((TIMCustomElem) elem).getDesc())) {
                return true;
            }
        }
        return false;
    }

    /**
     * One MessageInfo per element of the message.
     */
    public static List<MessageInfo> TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        List<MessageInfo> list = new ArrayList<>();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            MessageInfo info = new MessageInfo();
            info.setTIMMessage(msg);
            info.setElement(elem);
            info.setFromUser(msg.getSender());
            info.setSelf(msg.isSelf());
            info.setMsgTime(msg.timestamp());
            // Only text, image, file and custom elements are told apart here; any other element,
            // such as sound, video, face or group tips, keeps type 0 (equal to MSG_TYPE_TEXT) and
            // a null extra, unlike the kit, which builds a message of its own kind for each of
            // these.
            if (elem instanceof TIMTextElem) {
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(((TIMTextElem) elem).getText());
            } else if (elem instanceof TIMImageElem) {
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                info.setDataPath(((TIMImageElem) elem).getPath());
            } else if (elem instanceof TIMFileElem) {
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra("[文件]");
                info.setDataPath(((TIMFileElem) elem).getPath());
            } else if (elem instanceof TIMCustomElem) {
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
            }
            list.add(info);
        }
        return list;
    }

    private static MessageInfo ownMessage(TIMMessage message, TIMElem elem, int type, String extra) {
        message.setSender(TIMManager.getInstance().getLoginUser());
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(message);
        info.setElement(elem);
        info.setMsgType(type);
        info.setExtra(extra);
        info.setSelf(true);
        info.setRead(true);
        info.setFromUser(message.getSender());
        info.setMsgTime(message.timestamp());
        return info;
    }
}
