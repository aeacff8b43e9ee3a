/*
 * Listens for incoming instant messages while the service runs and turns custom call-signalling
 * messages into actions on the call screen. onCreate registers the service with TIMManager and
 * onDestroy removes it. Between them, onNewMessages keeps only recent C2C custom messages, parses
 * each extension JSON, and either launches TRTCMainActivity through startJoinRoomInternal or
 * finishes its running instance. Parsing stores sender, patient id, record id and peer in the
 * public fields, which the launch intent and the private reply helpers read later, so those
 * helpers act on whichever message was parsed last. The hang-up helper also posts the call length
 * through PostTimeToServer.
 */
package com.brirovel.doctor.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.healthconsult.CustomMessageData;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.sharepref.LogInfoPreferUtils;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.Utils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TIMUtil;
import com.trtc.TRTCMainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 消息接收监听器（针对自定义视频消息）
 */
public class TimMessageLisenterService extends Service implements TIMMessageListener {


    /**
     * Sender id of the last custom message seen; it is set before its extension is parsed, so it
     * changes even when parsing then fails.
     */
    public String fromUser;

    /**
     * Taken from huanzhe_id of the last successfully parsed extension, and copied into every
     * outgoing reply built by the helpers below.
     */
    public String huanzheid;

    /**
     * record_id of the last successfully parsed extension; used by the launch intent,
     * SelfConfig.currentReceiveRecordid, the replies and the time post.
     */
    public String recordId;

    /**
     * Peer of the last recent message's conversation. It is set before the C2C check, so group
     * messages overwrite it too. Replies are sent to this peer.
     */
    public String conversationId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Adds no work; the listener is registered in onCreate, which runs once per service
        // instance, so repeated start commands do not register it twice.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on, the SDK delivers every new message batch to onNewMessages on this
        // instance.
        TIMManager.getInstance().addMessageListener(this);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only while started.
        return null;
    }

    @Override
    public void onDestroy() {
        // Removing the listener before teardown stops the SDK from calling into a destroyed
        // service.
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
    }

    /**
     * Returns false in every path, which lets the SDK pass the same batch on to any other
     * registered listeners.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        try {

            if (msgs != null && msgs.size() > 0) {

                for (TIMMessage msg : msgs) {
                    long timestamp = msg.timestamp();
                    // The message timestamp is in seconds, so it is scaled to milliseconds first.
                    // For example, a timestamp of 1000 and a current time of 1,015,000 ms give
                    // 15,000, which is over 10,000, so the message is skipped. Older history is
                    // therefore never replayed as a call.
                    long l = System.currentTimeMillis() - timestamp * 1000;
                    if (l > 10 * 1000)//10秒内
                    {
                        continue;
                    }

                    TIMConversation conversation = msg.getConversation();
                    conversationId = conversation.getPeer();

                    // Only single-chat conversations are handled; other types fall through with
                    // nothing done beyond the conversationId update.
                    if (conversation.getType() == TIMConversationType.C2C) {
                        //C2C
                        if (!MessageInfoUtil.isTyping(msg)) {

                            // Typing indicators were excluded above. One message may convert into
                            // several infos, and each is checked for the custom type.
                            List<MessageInfo> msgInfos = MessageInfoUtil.TIMMessage2MessageInfo(msg, false);

                            if (msgInfos != null) {

                                if (msgInfos.size() != 0) {
                                    for (MessageInfo info : msgInfos) {

                                        if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM)//自定义聊天消息
                                        {

                                            fromUser = info.getFromUser();
                                            String toUser = info.getToUser();
                                            TIMMessage timMessage = info.getTIMMessage();
                                            if (timMessage.getElementCount() > 0) {

                                                // Only the first element is read. If it is not a
                                                // TIMCustomElem, the cast below throws outside the
                                                // inner try blocks, and the outer catch then ends
                                                // processing of the rest of the batch.
                                                TIMElem timElem = timMessage.getElement(0);

                                                TIMCustomElem timCustomElem = (TIMCustomElem) timElem;
                                                byte[] ext = timCustomElem.getExt();
                                                CustomMessageData customMessageData = null;
                                                try {
                                                    customMessageData = new CustomMessageData();
                                                    // new String(byte[]) decodes with the platform
                                                    // default charset.
                                                    String data = new String(ext);
                                                    Log.d("playking", "收到自定义消息" + data);
                                                    // If parsing yields null, reading huanzhe_id throws.
                                                    // The catch then skips to the next info and leaves
                                                    // huanzheid and recordId at their previous values.
                                                    CustomMessageData.ExtensionBean extensionBean = Utils.parseObjectToEntry(data, CustomMessageData.ExtensionBean.class);

                                                    customMessageData.description = timCustomElem.getDesc();
                                                    customMessageData.extension = extensionBean;
                                                    huanzheid = extensionBean.huanzhe_id;
                                                    recordId = extensionBean.record_id;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    continue;
                                                }

                                                try {


                                                    //视频
                                                    if (customMessageData.extension.ask_type == 2 || customMessageData.extension.ask_type == 4) {
                                                        // ask_type 2 or 4 takes this video branch and 1 or 3
                                                        // the audio branch below; other values do nothing.
                                                        // Status "1" opens the call screen. "2", "4", "12"
                                                        // and "13" close it, and "3" closes it and may post
                                                        // the duration. Any other status is ignored.
                                                        Log.d("playking", customMessageData.extension.ask_type + "---------" + customMessageData.extension.status);

                                                        if ("1".equals(customMessageData.extension.status)) {
                                                            Log.d("playking", "收到视频聊天请求");
                                                            // Room id, doctor name and avatar come from the
                                                            // extension, while the patient and record ids reach
                                                            // the intent through the fields set during parsing.
                                                            startJoinRoomInternal(customMessageData.extension.roomId,
                                                                    customMessageData.extension.doctor_name,
                                                                    customMessageData.extension.doctor_avatar,
                                                                    customMessageData.extension.ask_type);
                                                        }//取消语音视频消息
                                                        else if ("2".equals(customMessageData.extension.status) || "4".equals(customMessageData.extension.status)) {
                                                            Log.d("playking", "收到取消视频聊天请求");
                                                            // instance is a static reference that is null when
                                                            // no call screen exists, so each finish is guarded.
                                                            if (TRTCMainActivity.instance != null) {
                                                                TRTCMainActivity.instance.finish();
                                                            }

                                                        } else if ("3".equals(customMessageData.extension.status)) {
                                                            //挂断视频
                                                            Log.d("playking", "收到挂断视频聊天请求");
                                                            // The duration comes from
                                                            // TRTCMainActivity.getChatSeconds(), not from the
                                                            // message's time string. The string only decides
                                                            // whether anything is posted. If time is null,
                                                            // nothing is posted and the activity is still
                                                            // finished.
                                                            if (customMessageData.extension.time != null && !"00:00:00".equals(customMessageData.extension.time.trim())) {
                                                                PostTimeToServer(customMessageData.extension.record_id, TRTCMainActivity.getChatSeconds());
                                                            }
                                                            if (TRTCMainActivity.instance != null) {
                                                                TRTCMainActivity.instance.finish();
                                                            }


                                                        } else if ("12".equals(customMessageData.extension.status)) {
                                                            Log.d("playking", "收到对方拒绝视频聊天请求");
                                                            if (TRTCMainActivity.instance != null) {
                                                                TRTCMainActivity.instance.finish();
                                                            }
                                                        }else if ("13".equals(customMessageData.extension.status)) {
                                                            Log.d("playking", "收到对方挂断视频聊天请求");
                                                            if (TRTCMainActivity.instance != null) {

                                                                TRTCMainActivity.instance.finish();
                                                            }

                                                        }


                                                    }
                                                    //音频聊天
                                                    else if (customMessageData.extension.ask_type == 1 || customMessageData.extension.ask_type == 3) {
                                                        // Mirrors the video branch except that status "3"
                                                        // only closes the call screen and posts no duration.
                                                        if ("1".equals(customMessageData.extension.status)) {
                                                            startJoinRoomInternal(customMessageData.extension.roomId,
                                                                    customMessageData.extension.doctor_name,
                                                                    customMessageData.extension.doctor_avatar,
                                                                    customMessageData.extension.ask_type);
                                                        } else if ("2".equals(customMessageData.extension.status) || "4".equals(customMessageData.extension.status)) {
                                                            if (TRTCMainActivity.instance != null) {
                                                                TRTCMainActivity.instance.finish();
                                                            }
                                                        } else if ("3".equals(customMessageData.extension.status)) {
                                                            if (TRTCMainActivity.instance != null) {
                                                                TRTCMainActivity.instance.finish();
                                                            }


                                                        } else if ("12".equals(customMessageData.extension.status)) {

                                                            Log.d("playking", "收到对方拒绝语音聊天请求");
                                                            if (TRTCMainActivity.instance != null) {
                                                                TRTCMainActivity.instance.finish();
                                                            }
                                                        }else if ("13".equals(customMessageData.extension.status)) {
                                                            Log.d("playking", "收到对方语音视频聊天请求");
                                                            if (TRTCMainActivity.instance != null) {
                                                                TRTCMainActivity.instance.finish();
                                                            }

                                                        }
                                                    }

                                                } catch (Exception e) {
                                                    // Keeps a failure in one message's handling from
                                                    // stopping the loop over the remaining infos.
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }


                                }
                            }
                        }


                    }
                }

            }


        } catch (Exception e) {
            // Catches failures outside the inner try blocks, such as the element cast; the rest of
            // the batch is then dropped.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds and sends a reply with status and description "3" and platform 1 for the given ask
     * type, then runs changeAndroid2Web once the send succeeds.
     */
    private void cancleVideo(int chatId) {
        Gson gson = new Gson();

        CustomMessageData customMessageData = new CustomMessageData();
        customMessageData.data = "dic";

        // resId follows the same ask-type grouping as the receiving side; any other chatId leaves
        // resId at its default.
        if (chatId == 2 || chatId == 4) {

            customMessageData.resId = R.mipmap.chat_camera;

        } else if (chatId == 1 || chatId == 3) {
            customMessageData.resId = R.mipmap.chat_sound;


        }
        customMessageData.extension.ask_type = chatId;
        customMessageData.extension.huanzhe_id = huanzheid;
        customMessageData.description = "3";
        customMessageData.extension.status = "3";
        customMessageData.extension.platform = 1;
        customMessageData.extension.record_id = recordId;

        // Only the extension JSON and the description go into the message; resId and data stay
        // local.
        TIMMessage timMessage = MessageInfoUtil.buildTimMessage(gson.toJson(customMessageData.extension), customMessageData.description);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, conversationId);
        // The send is asynchronous, and onError is empty, so a failed send leaves no trace.
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String msg) {
                //错误码code和错误描述msg，可用于定位请求失败原因
            }

            @Override
            public void onSuccess(final TIMMessage msg) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The fields are read when the thread runs, not when the send was issued,
                        // so a message parsed in between changes the values passed here.
                        TIMUtil.changeAndroid2Web(msg, recordId, fromUser, chatId);

                    }
                }).start();

            }
        });
    }

    /**
     * Launches the call screen for an incoming invitation. The signature comes from login
     * preferences, and the room id and call type come from the message.
     */
    private void startJoinRoomInternal(int roomid, String fromname, String fromhead, int type) {

        Intent intent = new Intent(TimMessageLisenterService.this, TRTCMainActivity.class);
        String sign = LogInfoPreferUtils.getSign();
        int trceid = 0; // TRTC SDKAppID
        intent.putExtra("sdk_app_id", trceid);
        intent.putExtra("user_sig", sign);
        intent.putExtra("room_id", roomid);
        // The logged-in user is both user_id and toUser, because this device is the receiving
        // side.
        intent.putExtra("user_id", TIMManager.getInstance().getLoginUser());
        intent.putExtra("videotype", type);
        intent.putExtra("app_scene", 0);
        intent.putExtra("fromUser", fromname);
        intent.putExtra("fromUserImg", fromhead);
        intent.putExtra("toUser", TIMManager.getInstance().getLoginUser());
        // huanzheid1 and videouersid both carry fromUser, the sender id, rather than the huanzheid
        // field.
        intent.putExtra("huanzheid1", fromUser);
        intent.putExtra("recordId1", recordId);
        intent.putExtra("videouersid", fromUser);
        // Static state that other code can read to learn which record the current incoming call
        // belongs to.
        SelfConfig.currentReceiveRecordid = recordId;

        intent.putExtra("custom_capture", false);
        intent.putExtra("file_path", "");
        // Starting an activity from a service's application context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getApplicationContext().startActivity(intent);
    }

    /**
     * Sends a status "2" reply that carries the formatted call length, then posts the raw seconds
     * to the server.
     */
    private void hangUp(int chatId, int time) {


        Gson gson = new Gson();

        CustomMessageData customMessageData = new CustomMessageData();

        if (chatId == 2 || chatId == 4) {

            customMessageData.resId = R.mipmap.chat_camera;

        } else if (chatId == 1 || chatId == 3) {
            customMessageData.resId = R.mipmap.chat_sound;

        }
        customMessageData.extension.ask_type = chatId;
        customMessageData.extension.huanzhe_id = huanzheid;
        customMessageData.description = "2";
        customMessageData.extension.status = "2";
        // time is in seconds; TimeUtil formats it for the message, while the server post below
        // receives the number itself.
        customMessageData.extension.time = TimeUtil.getTimeFromSec(time);
        customMessageData.extension.record_id = recordId;
        // data holds the JSON of the whole object, but like resId it is not part of what
        // buildTimMessage sends.
        customMessageData.data = gson.toJson(customMessageData);

        TIMMessage timMessage = MessageInfoUtil.buildTimMessage(gson.toJson(customMessageData.extension), customMessageData.description);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, conversationId);
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String msg) {
                //错误码code和错误描述msg，可用于定位请求失败原因
            }

            @Override
            public void onSuccess(final TIMMessage msg) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TIMUtil.changeAndroid2Web(msg, recordId, fromUser, chatId);

                    }
                }).start();
            }
        });
        // The post does not wait for the send result, so the server receives the time even if the
        // reply message fails.
        PostTimeToServer(recordId, time);
    }

    /**
     * Posts a call length to the saveTime endpoint for the given record, converting seconds to
     * milliseconds.
     */
    private void PostTimeToServer(String light_medical_id, int timecount) {
        try {
            final Map temp = new HashMap();
            // 90 seconds become 90,000. The product is int arithmetic, so any count above
            // 2,147,483 seconds overflows.
            temp.put("time", (timecount) * 1000);
            temp.put("light_medical_id", light_medical_id);
            PostApi postApi = new PostApi() {
                @Override
                public Observable getObservable(HttpPostService postService) {
                    return postService.saveTime(temp);
                }
            };
            // The call needs no Context, so it can run from this service. Only onNext is
            // overridden, and there the result code is just logged.
            HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
                @Override
                public void onNext(HttpResult result) {
                    Log.d("playking", result.getCode()+"--"+timecount);
                    result.getCode();

                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are swallowed, so the
            // caller carries on.
            e.printStackTrace();
        }
    }

    /**
     * Builds a status "3" reply like the one above but without a platform value, sends it to the
     * current peer, and then runs changeAndroid2Web on success.
     */
    private void refuseCall(int chatId) {
        Gson gson = new Gson();

        CustomMessageData customMessageData = new CustomMessageData();
        customMessageData.data = "dic";

        if (chatId == 2 || chatId == 4) {

            customMessageData.resId = R.mipmap.chat_camera;

        } else if (chatId == 1 || chatId == 3) {
            customMessageData.resId = R.mipmap.chat_sound;

        }
        customMessageData.extension.ask_type = chatId;
        customMessageData.extension.huanzhe_id = huanzheid;
        customMessageData.description = "3";
        customMessageData.extension.status = "3";

        customMessageData.extension.record_id = recordId;
        // As in hangUp, data is filled but not sent; here it holds the extension JSON only.
        customMessageData.data = gson.toJson(customMessageData.extension);

        TIMMessage timMessage = MessageInfoUtil.buildTimMessage(gson.toJson(customMessageData.extension), customMessageData.description);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, conversationId);
        conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String msg) {
                //错误码code和错误描述msg，可用于定位请求失败原因
            }

            @Override
            public void onSuccess(final TIMMessage msg) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TIMUtil.changeAndroid2Web(msg, recordId, fromUser, chatId);

                    }
                }).start();
            }
        });
    }


}
