/*
 * Shows a one-to-one consultation chat screen built on the Tencent IM UI kit. onCreateView reads
 * the peer, consultation type, record id, avatars and name from the arguments, and closes the
 * activity if the peer id or record id is missing. initView then sets up the ChatLayout, seeds it
 * with SelfConfig.localMsgs and connects the load-more handler to the presenter. The presenter
 * returns older pages through setDatas or setFarAskDatas. Each page is placed in front of
 * messageLists, so the first element's time becomes the cursor for the next request. When a call
 * screen started by startJoinRoomInternal returns a cancel action, cancleVideo sends a custom
 * message with status "3".
 */
package com.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brirovel.doctor.R;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.healthconsult.CustomMessageData;
import com.brirovel.doctor.presenter.contract.HealthConsult.ChatContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.ChatPresenter;
import com.brirovel.doctor.sharepref.LogInfoPreferUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.google.gson.Gson;
import com.im.helper.ChatLayoutHelper;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trtc.TRTCMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment implements ChatContract.View{

    /**
     * Sent to the call screen as its sdk_app_id extra.
     */
    private static final int SDK_APP_ID = 0;//TRTC SDKAppID 占位符

    private View mBaseView;
    private ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;
    private ChatInfo mChatInfo;
    /**
     * The value 99 only lasts until onCreateView, where Bundle.getInt replaces it. getInt yields 0
     * if the "chatType" key is absent.
     */
    private int chatType=99;//-1远程连线会诊消息
    private String toUerImg,myImg, toName;//对方头像，我的头像,对方名称
    private String lightMedicalID;
    /**
     * Overwritten with the peer id from mChatInfo in onCreateView, and sent as huanzhe_id in
     * cancel messages.
     */
    private String huanzheid="1";//患者id
    /**
     * Element 0 must stay the oldest known message, because loadMore uses its time as the paging
     * cursor. Each page replaces this list with a new one rather than changing it in place.
     */
    private List<MessageInfo> messageLists = new ArrayList<>();//历史消息
    private ChatContract.Presenter mPresenter;//mvp

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Assumes the fragment was created with arguments; a null bundle would throw here.
        mChatInfo = (ChatInfo) args.getSerializable("chatInfo");
        if (mChatInfo == null || TextUtils.isEmpty(mChatInfo.getId())){
            ToastUtil.toastShortMessage("对方ID不能为空");
            // Returning null leaves the fragment without a view while the hosting activity closes.
            getActivity().finish();
            return null;
        }

        mPresenter = new ChatPresenter(this);

        chatType = args.getInt("chatType");//区分诊间传过来的是图文还是音视频
        lightMedicalID = args.getString("recordid");//轻问诊Id
        toUerImg = args.getString("toimg");
        myImg = args.getString("myimg");
        toName = args.getString("toName");

        // Only a missing value is rejected; an empty recordid string passes this check.
        if(lightMedicalID==null){//如果轻问诊id为空，则错误
            ToastUtil.toastShortMessage("问诊ID不能为空");
            getActivity().finish();
            return null;
        }
        huanzheid = mChatInfo.getId();
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        initView();

        return mBaseView;
    }

    private void initView() {

        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        mChatLayout.initDefault();
        ChatLayoutHelper.customizeChatLayout(getActivity(),mChatLayout ,chatType,lightMedicalID, huanzheid,toUerImg,myImg, toName);
        // 单聊面板配置
        mChatLayout.setChatInfo(mChatInfo);

        // Until the first page arrives, messageLists is the same list object as
        // SelfConfig.localMsgs.
        messageLists = SelfConfig.localMsgs;
        // Mode 1 is used for the initial records, and mode 2 for each older page in setDatas and
        // setFarAskDatas.
        mChatLayout.setMsgRecords(messageLists,1);//刷新历史消息
        mChatLayout.setLightMedicalID(lightMedicalID);//传递轻问诊
        mChatLayout.setAskType(chatType);//传递问诊类型
        mTitleBar = mChatLayout.getTitleBar();
        ViewUtil.setGone(mTitleBar.getRightIcon());//屏蔽三个点
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {//返回按钮
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The right-click listener is set only for C2C conversations. Its handler is empty and the
        // icon is hidden above.
        if (mChatInfo.getType() == TIMConversationType.C2C){
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {//三个点
                @Override
                public void onClick(View v) {

                }
            });
        }

        MessageLayout messageLayout = mChatLayout.getMessageLayout();
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }
        });
        messageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                // chatType -1 and -2 are remote consultations (received and applied for) and page
                // through a different source. Both branches pass the earliest known message time.
                if(chatType==-1||chatType==-2){
                    // With no earliest message there is no cursor, so nothing is requested and an
                    // empty history can never grow through paging.
                    if (mPresenter != null && messageLists.size() > 0) {
                        mPresenter.getFarAskData(lightMedicalID,messageLists.get(0).getMsgTime());//加载更多远程消息记录
                    }
                }else{
                    if (mPresenter != null && messageLists.size() > 0) {
                        mPresenter.getData(lightMedicalID,messageLists.get(0).getMsgTime());//请求历史消息
                    }
                }


            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is playing when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatLayout != null) {
            // The null check covers the case where onCreateView returned early before initView
            // created the layout.
            mChatLayout.exitChat();
        }
    }

    //开始呼叫
    private void startJoinRoomInternal(int type, String roomNo,int startType) {
        // The result comes back to onActivityResult under request code 10086.
        Intent intent = new Intent(getActivity(), TRTCMainActivity.class);
        String sign = LogInfoPreferUtils.getSign();
        intent.putExtra("sdk_app_id", SDK_APP_ID);
        intent.putExtra("user_sig", sign);
        intent.putExtra("room_id", type);
        intent.putExtra("user_id", TIMManager.getInstance().getLoginUser());
        intent.putExtra("videotype", startType);

        intent.putExtra("app_scene", 0);
        intent.putExtra("fromUser", roomNo);
        intent.putExtra("toUser", TIMManager.getInstance().getLoginUser());
        intent.putExtra("custom_capture", false);
        intent.putExtra("file_path", "");
        startActivityForResult(intent,10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            Gson mGson = new Gson();
            CustomMessageData customMessageData = new CustomMessageData();

            switch (requestCode) {
                case 10086:
                    // Action 5 sends a video cancel (ask_type 2, camera icon) and action 6 an
                    // audio cancel (ask_type 1, sound icon). Any other action sends nothing.
                    int action = data.getIntExtra("action", 0);
                    if (action == 5) {//取消呼叫
                        cancleVideo(2);
                    }else if(action == 6){//取消呼叫
                        cancleVideo(1);
                    }

                    break;
                default:
                    break;
            }
        }
        // The superclass gets every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The parameter, not the field of the same name, becomes ask_type, so a cancel reflects the
     * call's media type and not the consultation type.
     */
    private void cancleVideo(final int chatType){//取消呼叫或者没人接，默认也是取消

        Gson putmGson = new Gson();
        CustomMessageData customMessageData = new CustomMessageData();
        customMessageData. data = "dic";
        if(chatType==2){
            customMessageData.resId = R.mipmap.chat_camera;
        }else if(chatType==1){
            customMessageData.resId = R.mipmap.chat_sound;
        }

        customMessageData.extension.ask_type = chatType;// 1，2
        customMessageData.extension.huanzhe_id = huanzheid;
        customMessageData.description = "3";
        //取消呼叫，也是结束视频通话
        customMessageData.extension.status ="3" ;
        customMessageData.extension.record_id = lightMedicalID;
        // Only the extension object is serialized to JSON, with description "3" passed alongside
        // it; resId and data are not part of what is sent.
        MessageInfo info = MessageInfoUtil.buildCustomMessage(putmGson.toJson(customMessageData.extension),customMessageData.description);
        mChatLayout.sendMessage(info, false);
    }


    @Override
    public void setPresenter(ChatContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<MessageInfo> datas) {


        // A null page is handled like an empty one: the "no more messages" toast is shown and the
        // merge still runs.
        if(datas==null)datas = new ArrayList<>();

        if(datas.size()==0){
            ToastUtil.toastShortMessage("没有更多消息了");
        }
        // Example: with messageLists [m3, m4] and a page [m1, m2] in time order, the result is
        // [m1, m2, m3, m4], and the next loadMore uses m1's time.
        List<MessageInfo> messageLists1 = new ArrayList<>();
        messageLists1.addAll(datas);
        messageLists1.addAll(messageLists);//需要按照顺序排列，先加入新消息
        messageLists = messageLists1;

        // Only the new page is handed to the layout, in mode 2.
        mChatLayout.setMsgRecords(datas,2);

    }

    @Override
    public void setFarAskDatas(List<MessageInfo> datas) {

        // Same merge as setDatas, but for pages requested through getFarAskData for remote
        // consultations (chatType -1 or -2).
        if(datas==null)datas = new ArrayList<>();
        if(datas.size()==0){
            ToastUtil.toastShortMessage("没有更多消息了");
        }
        // The page goes in front so that element 0 stays the oldest message and remains the cursor
        // for the next getFarAskData call.
        List<MessageInfo> messageLists1 = new ArrayList<>();
        messageLists1.addAll(datas);
        messageLists1.addAll(messageLists);//需要按照顺序排列，先加入新消息
        messageLists = messageLists1;

        mChatLayout.setMsgRecords(datas,2);
    }
}
