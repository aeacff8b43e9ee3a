/*
 * Sets up a chat screen for voice and video consultation calls and sends call events as custom
 * chat messages. customizeChatLayout stores the conversation's ids, names and avatars in static
 * fields, sets the avatars, hides audio input and video recording, adds a call button chosen by
 * askType, and registers call-event callbacks with TRTCMainActivity. Pressing the button asks the
 * server for a room id, sends a status "1" message and starts TRTCMainActivity. The callbacks send
 * cancel ("2"), accept ("11"), refuse ("12") and end ("3" or "13") messages, and CustomMessageDraw
 * turns received ones back into an icon and a label. Every sender reads the static fields, so
 * customizeChatLayout must run before any of them.
 */
package com.im.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.healthconsult.CustomMessageData;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.sharepref.LogInfoPreferUtils;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.data.UserData;
import com.google.gson.Gson;
import com.im.utils.DemoLog;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trtc.TRTCMainActivity;

import rx.Observable;

public class ChatLayoutHelper {
    
    /**
     * Log tag used by CustomMessageDraw when a custom element cannot be parsed.
     */
    private static final String TAG = "ChatLayoutHelper";
    // TRTC SDKAppID (placeholder)
    private static final int SDK_APP_ID = 0;
    /**
     * Shared static state, filled by customizeChatLayout and read by every message sender and by
     * startJoinRoomInternal; a later call overwrites it for all callbacks already registered.
     */
    private static ChatLayout chatlayout;
    private static Context mContext;
    /**
     * Written into both huanzhe_id and user_id of outgoing payloads; the callbacks check the
     * captured huanzheid parameter instead of this field.
     */
    private static String huanzheid1="";

    private static String  recordId1;
    /**
     * Holds the same value as toName1; it is passed to the call screen as the toUser extra.
     */
    private static String  receiveName="";
    private static String  myImg1;
    private static String  toImg1;
    private static String  toName1;
 
    /**
     * askType picks the call button: 2 adds a video button that requests type 2, -1 adds a video
     * button that requests type 4, 1 adds a voice button that requests type 1, and any other value
     * adds no button.
     */
    public static void customizeChatLayout(Context context, final ChatLayout layout, int askType, String recordId, String huanzheid, String toHeadImage, String my, String toName) {
        chatlayout=layout;
        recordId1=recordId;
        huanzheid1=huanzheid;
        receiveName=toName;
        toImg1=toHeadImage;
        myImg1=my;
        toName1=toName;

        /**
         * 配置聊天窗口消息气泡内容
         *
         * Configure message content of chat window
         */
        mContext=context;
        // The left avatar shows the other party and the right avatar shows the local user, taken
        // from toHeadImage and my.
        MessageLayout messageLayout = layout.getMessageLayout();
        //设置聊天窗口头像显示方式
        //Set chat window avatar display mode
        messageLayout.setLeftAvatarUrl(toHeadImage);
        messageLayout.setRightAvatarUrl(my);

        // Custom elements in this chat are drawn by CustomMessageDraw, which reads the payloads
        // the senders below build.
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());


        /**
         * 配置聊天面板扩展功能
         *
         * Configure extended functions of chat panel
         */
        InputLayout input = layout.getInputLayout();

        // Only text and the extra call action remain as input options, because audio input and
        // video recording are turned off.
        input.disableAudioInput(true);
        input.disableVideoRecordAction(true);

        //自定义扩展功能
        if (askType == 2) {
            InputMoreActionUnit action = new InputMoreActionUnit();
            action.setIconResId(R.drawable.ic_more_video);
            action.setTitleId(R.string.test_custom_action_video);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a floating call window is open, a toast is shown and no room is
                    // requested, so two calls cannot run at once.
                    if(SelfConfig.isShowFloatWindow){
                        ToastUtil.toastShortMessage("视频小窗口已开启，请先结束当前视频");
                        return;
                    }
                    getRoomId(askType);
                }
            });
            input.addAction(action);
        }

        if(askType==-1){
            InputMoreActionUnit action = new InputMoreActionUnit();
            action.setIconResId(R.drawable.ic_more_video);
            action.setTitleId(R.string.test_custom_action_video);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(SelfConfig.isShowFloatWindow){
                        ToastUtil.toastShortMessage("视频小窗口已开启，请先结束当前视频");
                        return;
                    }
                    // The -1 case asks for room type 4, so getRoomId uses the getRoomId endpoint
                    // rather than getLightRoomId.
                    getRoomId(4);
                }
            });
            input.addAction(action);
        }

        if(askType==1){
            InputMoreActionUnit action = new InputMoreActionUnit();
            action.setIconResId(R.drawable.ic_more_sound);
            action.setTitleId(R.string.test_custom_action_sound);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(SelfConfig.isShowFloatWindow){
                        ToastUtil.toastShortMessage("视频小窗口已开启，请先结束当前视频");
                        return;
                    }
                    getRoomId(askType);
                }
            });
            input.addAction(action);
        }

        // These callbacks are called by the call screen. Each one returns early when the patient
        // id passed here is empty. It only sends a message when no call record is being received,
        // or when the received record matches this chat's record.
        TRTCMainActivity.setListner(new TRTCMainActivity.operatVideoListener() {
            @Override
            public void hangUpVideo(int askType) {
                if(TextUtils.isEmpty(huanzheid)){
                    return;
                }
                // currentChatRecordid is assigned at the end of customizeChatLayout, so the
                // comparison uses this chat's record once setup has finished.
                if(SelfConfig.currentReceiveRecordid==null || SelfConfig.currentReceiveRecordid.equals(SelfConfig.currentChatRecordid)){
                    Gson gson=new Gson();
                    CustomMessageData data=new CustomMessageData();
                    int mAskType=0;

                    // The value here is a call-screen videoType, and startVideo's mapping is
                    // reversed to get ask_type: 1 gives 2, 33 gives 1, 31 gives 3 and 41 gives 4.
                    // Any other value sends nothing.
                    if(askType==1){
                        mAskType=2;

                        cancleVideo(mAskType);

                    }else if(askType==33){
                        mAskType=1;

                        cancleVideo(mAskType);

                    }else if(askType==31){
                        mAskType=3;

                        cancleVideo(mAskType);

                    }else if(askType==41){
                        mAskType=4;

                        cancleVideo(mAskType);

                    }
                }
            }

            @Override
            public void VideoOver(int time, int  askType) {
                if(TextUtils.isEmpty(huanzheid)){
                    return;
                }
                if(SelfConfig.currentReceiveRecordid==null || SelfConfig.currentReceiveRecordid.equals(SelfConfig.currentChatRecordid)){
                    // Branches are checked in order, so the first match wins. 1 or 2 sends
                    // hangUp(2), 33 or 44 sends hangUp(1), 3 or 31 sends hangUp(3), 4 sends
                    // hangUp(4), and 41 sends hangUpMine(4) with status "3" instead of "13".
                    if(askType==1 ||askType==2){
                        hangUp(2, time);
                    }else if(askType==33 ||askType==44){
                        hangUp(1, time);
                    }else if(askType==44 ||askType==3){
                        hangUp(3, time);
                    }else if(askType==31 ||askType==3){
                        hangUp(3, time);
                    }else if(askType==2 ||askType==4){
                        hangUp(4, time);
                    }else if(askType==41 ||askType==4){
                        hangUpMine( 4, time);
                    }
                }

            }

            @Override
            public void refuseVideo(int askType) {
                if(TextUtils.isEmpty(huanzheid)){
                    return;
                }
                if(SelfConfig.currentReceiveRecordid==null || SelfConfig.currentReceiveRecordid.equals(SelfConfig.currentChatRecordid)){
                    // ask_type is passed through unchanged, so refuseCall only picks an icon when
                    // it is 1 to 4.
                    refuseCall(askType);
                }

            }

            @Override
            public void enterRoom(int ask_type) {
                if(TextUtils.isEmpty(huanzheid)){
                    return;
                }
                if(SelfConfig.currentReceiveRecordid==null || SelfConfig.currentReceiveRecordid.equals(SelfConfig.currentChatRecordid)){
                    Gson gson=new Gson();
                    CustomMessageData data=new CustomMessageData();
                    // The icon only sets resId on the local object. It is not part of the
                    // serialized extension that gets sent.
                    if (ask_type == 2 || ask_type==4) {
                        data.resId = R.mipmap.chat_camera;

                    } else if (ask_type == 1 || ask_type==3) {
                        data.resId = R.mipmap.chat_sound;

                    }


                    data.extension.ask_type = ask_type;
                    data.extension.huanzhe_id = huanzheid1;
                    // Status "11" is drawn by CustomMessageDraw as an accepted voice or video
                    // call.
                    data.description = "11";
                    data.extension.platform=1;
                    data.extension.status = "11";
                    data.extension.time = "";
                    data.extension.record_id = recordId1;

                    // data.data holds the whole object as JSON but is not sent. The message
                    // carries only the extension JSON, with the description as its text.
                    data.data = gson.toJson(data);
                    MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.description);
                    chatlayout.sendMessage(info, false);
                }
            }
        });

        // This is the record id that the callbacks compare against currentReceiveRecordid.
        SelfConfig.currentChatRecordid=recordId1;
    }

    public static class CustomMessageDraw implements IOnCustomMessageDrawListener{

        @Override
        public void onDraw(ICustomMessageViewGroup customMessageViewGroup, MessageInfo messageInfo) {
            // 在这里根据自定义消息内容逻辑进行展示

            if(!(messageInfo.getElement() instanceof TIMCustomElem)){
                return;
            }
            TIMCustomElem customElem=(TIMCustomElem)messageInfo.getElement();
            CustomMessageData data=null;
            try {
                // The payload is read from the element's ext bytes. getData is only used in log
                // and fallback text.
                String jsonStr = new String(customElem.getExt());
                CustomMessageData.ExtensionBean extensionBean = Utils.parseObjectToEntry(jsonStr, CustomMessageData.ExtensionBean.class);
                if(extensionBean==null){
                    return;
                }
                // The parsed extension is wrapped in a new CustomMessageData, so resId is filled
                // in below from ask_type and not taken from the message.
                data = new CustomMessageData();
                data.extension=extensionBean;
            }catch (Exception e){
                DemoLog.e(TAG, "invalid json: " + new String(customElem.getData()));
            }
            if(data==null){
                DemoLog.e(TAG, "No Custom Data: " + new String(customElem.getData()));
                return;
            }

            // 展示自定义消息
            View customView = LayoutInflater.from(DoctorApplication.getInstance()).inflate(R.layout.test_custom_message_layout1, null, false);
            customMessageViewGroup.addMessageContentView(customView);

            ImageView iconView = customView.findViewById(R.id.msg_icon);
            final TextView textView = customView.findViewById(R.id.test_custom_message_tv);

            final String text = "不支持的自定义消息：" + new String(customElem.getData());
            if(data==null) {
                textView.setText(text);
            }else {
                // ask_type 1 or 3 draws a voice icon and 2 or 4 draws a video icon. Any other
                // ask_type leaves the icon and text as the layout has them. Inside each group the
                // status string picks the label. For "13" and "3" the duration is appended, unless
                // it is "00:00:00".
                if(data.extension.ask_type == 1 || data.extension.ask_type==3){
                    data.resId = R.mipmap.chat_sound;
                    iconView.setImageResource(data.resId);

                    if("1".equals(data.extension.status)){
                        textView.setText("语音聊天");
                    }
                    if("2".equals(data.extension.status) || "4".equals(data.extension.status)){
                        textView.setText("语音聊天已取消");
                    }
                    if("12".equals(data.extension.status)){
                        textView.setText("语音聊天已拒接");
                    }
                    // A zero duration such as "00:00:00" leaves the label unset, so an ended call
                    // without talk time shows the layout's default text.
                    if("13".equals(data.extension.status) && !("00:00:00".equals(data.extension.time.trim()))){
                        textView.setText("语音聊天" + data.extension.time);
                    }
                    if("3".equals(data.extension.status) && data.extension.time != null && !("00:00:00".equals(data.extension.time.trim()))){
                        textView.setText("语音聊天" + data.extension.time);
                    }
                    if("11".equals(data.extension.status)){
                        textView.setText("同意语音聊天");
                    }
                } else if(data.extension.ask_type == 2 || data.extension.ask_type==4){
                    data.resId = R.mipmap.chat_camera;
                    iconView.setImageResource(data.resId);
                    if("1".equals(data.extension.status)){
                        textView.setText("视频聊天");
                    }
                    if("2".equals(data.extension.status) || "4".equals(data.extension.status)){
                        textView.setText("视频聊天已取消");
                    }
                    if("12".equals(data.extension.status)){
                        textView.setText("视频聊天已拒接");
                    }
                    if("13".equals(data.extension.status) && !("00:00:00".equals(data.extension.time.trim()))){
                        textView.setText("视频聊天" + data.extension.time);
                    }
                    if("3".equals(data.extension.status) && data.extension.time != null && !("00:00:00".equals(data.extension.time.trim()))){
                        textView.setText("视频聊天" + data.extension.time);
                    }
                    if("11".equals(data.extension.status)){
                        textView.setText("同意视频聊天");
                    }
                }
            }

            //点击事件
            customView.setClickable(true);
            // The final copy lets the click listener read data, which is a non-final local
            // variable.
            final CustomMessageData customMessageData=data;
            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(customMessageData == null) {
                        DemoLog.e(TAG, "Do what?");
                        ToastUtil.toastShortMessage(text);
                    }
                }
            });
        }
    }

    /**
     * Builds the intent that starts the call screen. The user signature comes from login
     * preferences, fromUserImg comes from the logged-in user's token info, and videouersid is the
     * id of the chat currently open in chatlayout.
     */
    private static void startJoinRoomInternal(int roomId, String userId, String userIds1, int videoType, Context context) {
        Intent intent = new Intent(context, TRTCMainActivity.class);

        String sign=LogInfoPreferUtils.getSign();
        intent.putExtra("sdk_app_id", SDK_APP_ID);
        intent.putExtra("user_sig", sign);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", userId);
        intent.putExtra("fromUser", TIMManager.getInstance().getLoginUser());
        intent.putExtra("toUser", receiveName);
        intent.putExtra("fromUserImg", UserData.getInstance().getTokenInfo().getExt().getAvatar());
        intent.putExtra("toUserImg",toImg1);
        intent.putExtra("huanzheid1", huanzheid1);
        intent.putExtra("recordId1", recordId1);

        intent.putExtra("videouersid", chatlayout.getChatManager().getCurrentChatInfo().getId());
        intent.putExtra("app_scene", 0);
        // videoType tells TRTCMainActivity which call kind it is. Its callbacks later return the
        // same code, which this class maps back to ask_type.
        intent.putExtra("videotype", videoType);

        intent.putExtra("custom_capture", false);
        intent.putExtra("file_path", "");
        context.startActivity(intent);
    }




    //type==4  请求视频    3请求语音
    private static void getRoomId(final int type){
       GetApi getApiVideo = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getLightRoomId(recordId1);
            }
        };
       GetApi  getRoomCallback=type==4 || type==3 ? new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getRoomId(recordId1);
            }
        }:getApiVideo;

        HttpCall.getInstance().callWithoutContext(getRoomCallback, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The room id is parsed as a double before being truncated, so data
                            // that prints as "1234.0" gives 1234.
                            int roomId = new Double(Double.parseDouble(httpResult.getData().toString())).intValue();
                            // A zero or negative id is dropped silently, with no message sent and
                            // no call started.
                            if (roomId > 0) {
                                startVideo(type, roomId);
                            }
                        }else{
                            // On any code other than 200, the server's message is shown as a
                            // toast.
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    //发送请求视频
    private static void  startVideo(int ask_type,int roomId){
        Gson gson=new Gson();
        CustomMessageData data=new CustomMessageData();
        data.data="dic";
        int videoType=0;

        // ask_type maps to videoType as follows: 2 gives 1, 1 gives 33, 4 gives 41 and 3 gives 31.
        // Any other value leaves videoType 0 and no icon.
        if(ask_type==2){
            data.resId=R.mipmap.chat_camera;
            videoType=1;

        }else if(ask_type==1){
            data.resId=R.mipmap.chat_sound;
            videoType=33;

        }else if(ask_type==4){
            data.resId=R.mipmap.chat_camera;
            videoType=41;

        }else if(ask_type==3){
            data.resId=R.mipmap.chat_sound;
            videoType=31;
        }

        data.extension.ask_type=ask_type;
        data.extension.huanzhe_id=huanzheid1;
        data.description="1";
        data.extension.status="1";
        data.extension.doctor_name=toName1;
        data.extension.doctor_avatar=toImg1;
        data.extension.roomId=roomId;
        data.extension.platform=1;
        data.extension.record_id = recordId1;
        data.extension.user_id = huanzheid1;
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.description);
        chatlayout.sendMessage(info, false);

        // The user id is the logged-in IM user. The chat id passed as userIds1 also reaches the
        // intent through videouersid.
        startJoinRoomInternal(roomId, TIMManager.getInstance().getLoginUser(), chatlayout.getChatManager().getCurrentChatInfo().getId(), videoType, mContext);
    }





//发送挂断
    private static void hangUpMine(  int ask_type, int time){
        Gson gson=new Gson();
        CustomMessageData data=new CustomMessageData();
        if(ask_type==2 || ask_type==4){
            data.resId=R.mipmap.chat_camera;


        }else if(ask_type==1 ||ask_type==3){
            data.resId=R.mipmap.chat_sound;

        }
        data.extension.ask_type=ask_type;
        data.extension.huanzhe_id=huanzheid1;
        data.description="3";
        data.extension.platform=1;
        data.extension.status="3";
        // The duration is formatted from seconds by TimeUtil. The receiver compares the text with
        // "00:00:00" to decide whether to show it.
        data.extension.time= ""+ TimeUtil.getTimeFromSec(time);
        data.extension.record_id = recordId1;

        data.data= gson.toJson(data);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.description);
        chatlayout.sendMessage(info, false);

    }

    //通话结束
    private static void hangUp( int ask_type, int time){
        Gson gson=new Gson();
        CustomMessageData data=new CustomMessageData();
        if(ask_type==2 || ask_type==4){
            data.resId=R.mipmap.chat_camera;


        }else if(ask_type==1 ||ask_type==3){
            data.resId=R.mipmap.chat_sound;

        }
        data.extension.ask_type=ask_type;
        data.extension.huanzhe_id=huanzheid1;
        data.description="13";
        data.extension.platform=1;
        data.extension.status="13";
        data.extension.time= ""+TimeUtil.getTimeFromSec(time);
        data.extension.record_id = recordId1;

        data.data= gson.toJson(data);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.description);
        chatlayout.sendMessage(info, false);

    }


    //取消通话
    private static void  cancleVideo(int ask_type){
        Gson gson=new Gson();
        CustomMessageData data=new CustomMessageData();
        data.data="dic";
        if(ask_type==2 || ask_type==4){
            data.resId=R.mipmap.chat_camera;


        }else if(ask_type==1 ||ask_type==3){
            data.resId=R.mipmap.chat_sound;

        }
        data.extension.ask_type=ask_type;
        data.extension.huanzhe_id=huanzheid1;
        data.description="2";
        data.extension.status="2";  //取消
        data.extension.record_id = recordId1;

        // data.data is built before platform is set, but the payload is serialized again after, so
        // the sent JSON does include platform=1.
        data.data= gson.toJson(data.extension);
        data.extension.platform=1;
        // The message text is the status string, which here matches the description "2".
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.extension.status);
        chatlayout.sendMessage(info, false);
    }



    //拒绝通话
    private static void  refuseCall(int ask_type){
        Gson gson=new Gson();
        CustomMessageData data=new CustomMessageData();
        data.data="dic";
        if(ask_type==2 || ask_type==4){
            data.resId=R.mipmap.chat_camera;
        }else if(ask_type==1 ||ask_type==3){
            data.resId=R.mipmap.chat_sound;

        }
        data.extension.ask_type=ask_type;
        data.extension.huanzhe_id=huanzheid1;
        // Adding 12 to the empty string makes the string "12", the value CustomMessageDraw checks
        // for.
        data.description=""+12;
        data.extension.status=""+12;  //拒绝
        data.extension.platform=1;
        data.extension.record_id = recordId1;

        data.data= gson.toJson(data.extension);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.extension.status);
        chatlayout.sendMessage(info, false);
    }



}
