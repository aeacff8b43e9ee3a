package com.brirovel.doctor;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * State the screens hand to each other.
 */
public class SelfConfig {
    /** The kind of consultation being booked: 1 picture, 2 video, 99 no time to choose. */
    public static int ASK_TYPE;
    /** The history a list loaded, shown when the chat screen opens. */
    public static List<MessageInfo> localMsgs;
    /** The consultation whose call invitation arrived last. */
    public static String currentReceiveRecordid;
    /** The consultation whose chat is open. */
    public static String currentChatRecordid;
    /** Whether the call screen shows as a floating window. */
    public static boolean isShowFloatWindow;
}
