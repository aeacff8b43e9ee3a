package com.brirovel.doctor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.data.UserData;
import com.im.chat.ChatActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.trtc.TRTCMainActivity;

import java.lang.reflect.Field;
import java.util.List;

import rx.Observable;

/**
 * Steps the chat tests share: log in, open a consultation's chat the way the consult lists do,
 * find the chat's input, and play the patient on the other side of the IM.
 */
class Chats {

    /** A fresh IM and call state: the SDK stand-in and the call screen keep theirs in statics. */
    static void reset() throws Exception {
        Field listeners = TIMManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(TIMManager.getInstance())).clear();
        TRTCMainActivity.setListner(null);
        TRTCMainActivity.instance = null;
        SelfConfig.currentChatRecordid = null;
        SelfConfig.currentReceiveRecordid = null;
        SelfConfig.isShowFloatWindow = false;
        SelfConfig.localMsgs = null;
        UserData.instance = null;
        SPUtils.put(SPUtils.FIRSTOPEN, false);
    }

    /** Logs doc1001 in through the login screen (which also logs in to the IM). */
    static void logIn(Host host) throws Exception {
        host.launch();
        LoginTest.logIn(host.next(), "13800000001", "123456");
        host.next();
    }

    /**
     * What a consult list does when a row is tapped: loads the latest messages of the
     * consultation (getLightMsgRecords, or getMsgRecords for a remote one), converts them into
     * SelfConfig.localMsgs and starts ChatActivity from the application context.
     */
    static Activity openChat(Host host, String recordId, int chatType, String peer, String peerName) throws Exception {
        final boolean remote = chatType < 0;
        final HttpResult[] result = new HttpResult[1];
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return remote ? service.getMsgRecords(System.currentTimeMillis(), recordId)
                        : service.getLightMsgRecords(System.currentTimeMillis(), recordId);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                result[0] = httpResult;
            }
        });
        Host.until(() -> result[0] != null);
        List<TIMWebMessage> list = Utils.parseObjectToListEntry(result[0].getData(), TIMWebMessage.class);

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(peer);
        chatInfo.setChatName(peerName);
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(list);
        Intent intent = new Intent(DoctorApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("toimg", "");
        intent.putExtra("toName", peerName);
        intent.putExtra("myimg", UserData.getInstance().getTokenInfo().getExt().getAvatar());
        if (recordId != null) intent.putExtra("recordid", recordId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("message", JSON.toJSONString(list));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DoctorApplication.getInstance().startActivity(intent);
        return host.next();
    }

    static ChatLayout chatLayout(Activity chat) {
        return chat.findViewById(R.id.chat_layout);
    }

    /** Types the text into the chat's input line and taps 发送. */
    static void send(Activity chat, String text) throws Exception {
        ChatLayout layout = chatLayout(chat);
        find(layout.getInputLayout(), EditText.class, null).setText(text);
        find(layout.getInputLayout(), Button.class, "发送").performClick();
        Host.run(200);
    }

    /** Opens the input's more-panel ("+") and taps the action with that title. */
    static void moreAction(Activity chat, String title) throws Exception {
        ChatLayout layout = chatLayout(chat);
        find(layout.getInputLayout(), Button.class, "+").performClick();
        find(layout.getInputLayout(), Button.class, title).performClick();
        Host.run(100);
    }

    /** The first view of the class (with that text, if given) under the group. */
    static <T extends View> T find(View view, Class<T> cls, String text) {
        if (cls.isInstance(view) && (text == null || text.equals(((android.widget.TextView) view).getText().toString()))) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The patient's app sends a call message (the extension JSON and its description) to the
     * doctor: the IM stand-in plays both sides in this process.
     */
    static void patientSends(String patient, JSONObject extension, String description) {
        TIMManager im = TIMManager.getInstance();
        String doctor = im.getLoginUser();
        im.login(patient);
        im.getConversation(TIMConversationType.C2C, doctor)
                .sendMessage(MessageInfoUtil.buildTimMessage(extension.toJSONString(), description), null);
        im.login(doctor);
    }

    /** The stored chat messages of the consultation (key lightMedicalId or remoteConsultationId). */
    static java.util.List<JSONObject> stored(Host host, String key, String id) {
        java.util.List<JSONObject> rows = new java.util.ArrayList<>();
        for (Object o : host.backend.table("chat_messages")) {
            if (id.equals(((JSONObject) o).getString(key))) rows.add((JSONObject) o);
        }
        return rows;
    }
}
