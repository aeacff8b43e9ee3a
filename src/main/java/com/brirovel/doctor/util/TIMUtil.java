/*
 * Converts chat history in the web message format into Tencent IM UI kit MessageInfo objects for
 * the Android chat view. The LightMedicalBean overload only takes out its message list and passes
 * it to the list overload. That overload walks each TIMWebMessage and chooses a branch by its type
 * string to build the matching SDK element. It then fills in the time, read state and sender, and
 * whether the sender is the logged-in user held in UserData.
 */
package com.brirovel.doctor.util;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.healthconsult.CustomMessageData;
import com.brirovel.doctor.entity.healthconsult.LightMedicalBean;
import com.brirovel.doctor.entity.healthconsult.WebCustomMessageData;
import com.brirovel.doctor.view.data.UserData;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class TIMUtil {

    public static List<MessageInfo> changeWeb2Android(LightMedicalBean lightMedicalBean){
        List<MessageInfo> messageInfoList;

        messageInfoList=TIMUtil.changeWeb2Android(lightMedicalBean.getMessages());

        return messageInfoList;
    }

    /**
     * Null input gives an empty list. Otherwise messages are appended in input order, and any
     * exception ends the loop, so the list holds only the messages converted before the failing
     * one.
     */
    public static List<MessageInfo> changeWeb2Android(List<TIMWebMessage> timWebMessageList){
        List<MessageInfo> messageInfoList=new ArrayList<>();
        TIMWebMessage timWebMessage=null;

        if(timWebMessageList==null){
            return messageInfoList;
        }

        try{
            for(int i=0;i<timWebMessageList.size();i++) {
                timWebMessage = timWebMessageList.get(i);
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.setFromUser(timWebMessage.getFrom());

                // For text, the payload is parsed into a TextBean. The text goes into a new
                // TIMTextElem inside a fresh TIMMessage and also into extra, and the web time is
                // stored as the message's custom int.
                if ("TIMTextElem".equals(timWebMessage.getType())) {
                    TIMWebMessage.TextBean textBean = Utils.parseObjectToEntry
                            (timWebMessage.getPayload(), TIMWebMessage.TextBean.class);
                    String text=textBean.getText();

                    TIMMessage message = new TIMMessage();
                    TIMTextElem timTextElem = new TIMTextElem();
                    timTextElem.setText(text);
                    message.addElement(timTextElem);
                    message.setSender(timWebMessage.getFrom());
                    message.setCustomInt(timWebMessage.getTime());

                    messageInfo.setExtra(text);
                    messageInfo.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                    messageInfo.setTIMMessage(message);
                    messageInfo.setElement(timTextElem);
                }
                else if("TIMImageElem".equals(timWebMessage.getType())){
                    TIMWebMessage.imageBean imageBean=Utils.parseObjectToEntry
                            (timWebMessage.getPayload(), TIMWebMessage.imageBean.class);
                    TIMImageElem timImageElem=new TIMImageElem();

                    // Only the first image info entry is used. With a null or empty array no
                    // element, size or path is set, yet the message is still typed as an image
                    // with the placeholder extra.
                    if(imageBean.getImageInfoArray()!=null&&imageBean.getImageInfoArray().size()>0) {
                        TIMWebMessage.imageBean.ImageInfoArrayBean imageInfoArrayBean =
                                imageBean.getImageInfoArray().get(0);
                        timImageElem.setPath(imageInfoArrayBean.getImageUrl());
                        timImageElem.setLevel(imageInfoArrayBean.getSizeType());

                        messageInfo.setElement(timImageElem);
                        messageInfo.setImgWidth(imageInfoArrayBean.getWidth());
                        messageInfo.setImgHeight(imageInfoArrayBean.getHeight());
                        messageInfo.setDataPath(imageInfoArrayBean.getImageUrl());
                    }

                    messageInfo.setExtra("[图片]");
                    messageInfo.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                }
                else if("TIMFileElem".equals(timWebMessage.getType())){
                    TIMWebMessage.fileBean fileBean=Utils.parseObjectToEntry
                            (timWebMessage.getPayload(), TIMWebMessage.fileBean.class);

                    messageInfo.setMsgType(MessageInfo.MSG_TYPE_FILE);
                    messageInfo.setExtra("[文件]");

                    // Files get no TIMMessage; the element carries only the name and URL, and the
                    // URL is also kept as the data path.
                    TIMFileElem elem=new TIMFileElem();
                    elem.setFileName(fileBean.getFileName());
                    elem.setPath(fileBean.getFileUrl());

                    messageInfo.setElement(elem);
                    messageInfo.setDataPath(fileBean.getFileUrl());
                }
                else if("TIMCustomElem".equals(timWebMessage.getType())){
                    messageInfo.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                    messageInfo.setExtra("[自定义消息]");

                    TIMMessage message = new TIMMessage();
                    TIMCustomElem timCustomElem = new TIMCustomElem();
                    Gson gson=new Gson();
                    // The element data is the whole payload serialized back to JSON. The ext holds
                    // only its extension field, parsed through WebCustomMessageData into an
                    // ExtensionBean and serialized again.
                    timCustomElem.setData(gson.toJson(timWebMessage.getPayload()).getBytes());
                    CustomMessageData.ExtensionBean extensionBean=Utils.parseObjectToEntry
                            (Utils.parseObjectToEntry(timWebMessage.getPayload(), WebCustomMessageData.class).extension,
                                    CustomMessageData.ExtensionBean.class);
                    timCustomElem.setExt(gson.toJson(extensionBean).getBytes());
                    message.addElement(timCustomElem);

                    messageInfo.setTIMMessage(message);
                    messageInfo.setElement(timCustomElem);
                }

                // These common fields are set for every type, including unknown types, which get
                // no element or message type here. Read and peer-read become true only when isRead
                // is exactly 1.
                messageInfo.setMsgTime(timWebMessage.getTime());
                messageInfo.setRead(timWebMessage.getIsRead()==1);
                messageInfo.setPeerRead(timWebMessage.getIsRead()==1);

                // Self is decided by comparing the sender with the user id from the stored token.
                // A null sender throws here, and the catch then returns the partial list.
                if(timWebMessage.getFrom().equals(UserData.getInstance().getTokenInfo().getUser_id())){
                    messageInfo.setSelf(true);
                }
                else{
                    messageInfo.setSelf(false);
                }

                messageInfo.setFromUser(timWebMessage.getFrom());

                messageInfoList.add(messageInfo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return messageInfoList;
    }
}
