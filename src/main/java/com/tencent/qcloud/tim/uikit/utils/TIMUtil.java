/*
 * Mirrors chat messages to a web backend. Each message is rebuilt as a TIMWebMessage in the shape
 * the web client expects, flattened to a map by reflection, tagged with an id and posted as JSON.
 * The first changeAndroid2Web overload builds this from a raw custom-element message sent by the
 * logged-in user; the second builds it from a MessageInfo of text, image, file or custom type.
 * Image and file content is first uploaded through a blocking call in uploadImg to get a URL.
 * post() sends asynchronously and only logs the reply, and every request carries a token header
 * read by getTokenId from shared preferences.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.brirovel.doctor.net.api.BaseApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TIMUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared client used by post(); uploadImg builds its own client per call.
     */
    private static OkHttpClient client = new OkHttpClient();

    /**
     * msg's first element must be a TIMCustomElem; otherwise the cast throws, the catch prints it
     * and nothing is posted. consultationId is sent under the key chosen by liveMedicalType.
     */
    public static void changeAndroid2Web(TIMMessage msg, String consultationId, String receiver, int liveMedicalType) {
        TIMWebMessage timWebMessage = new TIMWebMessage();
        try {

            //消息类型，网页端需要
            timWebMessage.setType("TIMCustomElem");
            if (msg.getElementCount() > 0) {
                        byte[] extension = ((TIMCustomElem) msg.getElement(0)).getExt();
                        Gson gson = new Gson();

                        TIMWebMessage.CustomMessageData customMessageData = new TIMWebMessage.CustomMessageData();
                        // The extension bytes hold JSON that is parsed into ExtensionBean and
                        // serialized again, so only fields that bean declares survive; the same
                        // string fills both extension and data, and status becomes the
                        // description.
                        TIMWebMessage.CustomMessageData.ExtensionBean extensionBean = gson.fromJson(new String(extension), TIMWebMessage.CustomMessageData.ExtensionBean.class);
                        customMessageData.extension = gson.toJson(extensionBean);
                        customMessageData.data = gson.toJson(extensionBean);
                        customMessageData.description = extensionBean.status;
                        timWebMessage.setPayload(customMessageData);
            }
            timWebMessage.setIsRead(1);
            timWebMessage.setFrom(TIMManager.getInstance().getLoginUser());
            timWebMessage.setTo(receiver);
            // Time in whole seconds since the epoch.
            timWebMessage.setTime(System.currentTimeMillis() / 1000);
            timWebMessage.setProtocol("JSON");
            Map<String, Object> postMessageMap = new HashMap();
            // Replaces the empty map just created; its keys are the field names TIMWebMessage
            // declares.
            postMessageMap = objectToMap(timWebMessage);
            // Types -1, -2, 3 and 4 go to the remote consultation endpoint with the id as
            // remoteConsultationId; every other value goes to the light medical endpoint as
            // lightMedicalId.
            if(liveMedicalType == -1 || liveMedicalType == -2 || liveMedicalType == 3 || liveMedicalType == 4){
                postMessageMap.put("remoteConsultationId", consultationId);
                post(BaseApi.baseUrl() + "api/v1/doctor/remote/consultation/saveMessage", new Gson().toJson(postMessageMap));
            }else{
                postMessageMap.put("lightMedicalId", consultationId);
                post(BaseApi.baseUrl() + "api/v1/doctor/lightMedical/saveMessage", new Gson().toJson(postMessageMap));
            }
        } catch (Exception e) {
            // Failures are only printed, so callers get no signal that nothing was sent.
            e.printStackTrace();
        }
    }

    /**
     * Builds the payload according to info's message type. A type other than text, image, file or
     * custom gets no type or payload from this method but is still posted. doctorId is sent under
     * the same keys as the consultation id in the other overload.
     */
    public static void changeAndroid2Web(MessageInfo info, String doctorId, int liveMedicalType) {
        TIMWebMessage timWebMessage = new TIMWebMessage();

        try {
            Gson gson = new Gson();
            if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                //文字消息
                timWebMessage.setType("TIMTextElem");
                if (info.getTIMMessage().getElementCount() > 0) {
                    String text = ((TIMTextElem) info.getTIMMessage().getElement(0)).getText();
                    TIMWebMessage.TextBean textBean = new TIMWebMessage.TextBean();
                    textBean.setText(text);
                    timWebMessage.setPayload(textBean);
                }
                // Direction is recorded only for text messages: out for messages this user sent,
                // in otherwise.
                if (info.isSelf()) {
                    timWebMessage.setFlow("out");
                } else {
                    timWebMessage.setFlow("in");
                }
            } else if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
                //图片消息认为暂时存储到本地，网络回复上传图片，获取图片下载路径
                timWebMessage.setType("TIMImageElem");
                // Uploads the local image synchronously, blocking this thread. An empty string
                // comes back if the file is missing or the upload fails, and that empty URL is
                // still posted.
                String imageUrl = uploadImg(((TIMImageElem) info.getElement()).getPath());
                TIMWebMessage.imageBean imageBean = new TIMWebMessage.imageBean();
                // The web shape expects a list of image variants; a single entry with the original
                // size and the uploaded URL is sent.
                List<TIMWebMessage.imageBean.ImageInfoArrayBean> imgListBeans = new ArrayList<>();
                TIMWebMessage.imageBean.ImageInfoArrayBean imgInfoBean = new TIMWebMessage.imageBean.ImageInfoArrayBean();
                imgInfoBean.setHeight(info.getImgHeight());
                imgInfoBean.setWidth(info.getImgWidth());
                imgInfoBean.setImageUrl(imageUrl);
                imgListBeans.add(imgInfoBean);
                imageBean.setImageInfoArray(imgListBeans);
                timWebMessage.setPayload(imageBean);
            } else if (info.getMsgType() == MessageInfo.MSG_TYPE_FILE) {
                //TODO video file 消息暂未处理
                timWebMessage.setType("TIMFileElem");
                TIMFileElem timFileElem = (TIMFileElem) info.getElement();
                // Files go through the same upload endpoint as images.
                String fileUrl = uploadImg(timFileElem.getPath());
                TIMWebMessage.fileBean fileBean = new TIMWebMessage.fileBean();
                fileBean.setFileName(timFileElem.getFileName());
                fileBean.setFileSize((int) timFileElem.getFileSize());
                fileBean.setFileUrl(fileUrl);
                fileBean.setUuid(timFileElem.getUuid());
                timWebMessage.setPayload(fileBean);
            } else if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM) {
                //custom消息
                timWebMessage.setType("TIMCustomElem");
                TIMMessage TIMMsg = info.getTIMMessage();
                if (TIMMsg.getElementCount() > 0) {
                    byte[] extension = ((TIMCustomElem) TIMMsg.getElement(0)).getExt();
                    TIMWebMessage.CustomMessageData customMessageData = new TIMWebMessage.CustomMessageData();
                    TIMWebMessage.CustomMessageData.ExtensionBean extensionBean = gson.fromJson(new String(extension), TIMWebMessage.CustomMessageData.ExtensionBean.class);
                    customMessageData.extension = gson.toJson(extensionBean);
                    customMessageData.data = gson.toJson(extensionBean);
                    customMessageData.description = extensionBean.status;
                    timWebMessage.setPayload(customMessageData);
                }
            }

            // Marked unread only when neither the peer nor the local side has read the message;
            // either flag being set gives 1.
            if(!info.isPeerRead() && !info.isRead()){
                timWebMessage.setIsRead(0);
            }else{
                timWebMessage.setIsRead(1);
            }
            timWebMessage.setFrom(info.getFromUser());
            timWebMessage.setTo(info.getToUser());
            timWebMessage.setTime((int) info.getMsgTime());
            timWebMessage.setProtocol("JSON");
            Map<String, Object> postMessageMap = new HashMap();
            postMessageMap = objectToMap(timWebMessage);
            if(liveMedicalType == -1 || liveMedicalType == -2 || liveMedicalType == 3 || liveMedicalType == 4){
                postMessageMap.put("remoteConsultationId", doctorId);
                post(BaseApi.baseUrl() + "api/v1/doctor/remote/consultation/saveMessage", new Gson().toJson(postMessageMap));
            }else{
                postMessageMap.put("lightMedicalId", doctorId);
                post(BaseApi.baseUrl() + "api/v1/doctor/lightMedical/saveMessage", new Gson().toJson(postMessageMap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads a local file as a multipart form field named file and returns the URL from the
     * reply. It returns an empty string if the file does not exist, the status is not 2xx, the
     * code is not 200, or any exception occurs. execute() blocks until the server answers. The
     * reply is expected to look like {code: 200, data: {url: ...}}; Gson reads numbers in an
     * untyped map as Double, hence the double cast, so code 200 arrives as 200.0.
     */
    private static String uploadImg(String file) {
        String result = "";
        //创建客户端对象
        final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json");
        OkHttpClient client = new OkHttpClient();
        File imgFile = new File(file);
        if (imgFile.exists()) {
            RequestBody imgBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, imgFile);
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", imgFile.getName(), imgBody)
                    .build();
            // 创建远程服务地址
            Request request = new Request.Builder().url(BaseApi.baseUrl() + "api/v1/doctor/upload").post(requestBody).addHeader("token", getTokenId())
                    .build();
            try {
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    String str = response.body().string();
                    Map<String, Object> res = json2map(str);
                    if (res != null && res.size() > 0) {
                        double reCode = (double) res.get("code");
                        if (reCode == 200) {
                            Map<String, Object> dataMap = (Map<String, Object>) res.get("data");
                            result = (String) dataMap.get("url");
                        }
                    }

                } else {
                    // On success, string() consumes and closes the body, so only this branch
                    // closes the response explicitly.
                    response.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Sends json as a POST with the token header and returns immediately; the reply is only logged
     * on OkHttp's thread, and failures are dropped. Despite the throws clause, exceptions raised
     * while building the request, such as from getTokenId, are caught and printed here.
     */
    public static void post(String url, String json) throws IOException {
        try {
            RequestBody body = RequestBody.create(JSON, json);
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("token", getTokenId())
                    .post(body)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                public void onFailure(Call call, IOException e) {

                }

                public void onResponse(Call call, Response response) throws IOException {
                    boolean b = response.isSuccessful();
                    // string() reads the whole body and closes the response.
                    String reply = response.body().string();

                    Log.d("playking", url);
                    Log.d("playking", b + "---" + reply);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The preference holds a JSON object, not the bare token: a stored {"token":"abc"} yields abc.
     * An empty or unparsable preference makes json2map return null, and the lookup then throws a
     * NullPointerException; so does a missing token key.
     */
    public static String getTokenId() {
        SharedPreferences sp = TUIKit.getAppContext().getSharedPreferences("com.brirovel.doctor", Context.MODE_PRIVATE);
        String tokenId = sp.getString("token", "");
        Map<String, Object> result = json2map(tokenId);
        tokenId = result.get("token").toString();
        return tokenId;
    }

    /**
     * Reads every field the object's own class declares, private ones included through
     * setAccessible, and keys each by its field name. Inherited fields are not included, and null
     * values are kept as entries.
     */
    public static Map<String, Object> objectToMap(Object obj) throws IllegalAccessException {
        Map<String, Object> map = new HashMap<String, Object>();
        Class<?> cla = obj.getClass();
        for (Field field : cla.getDeclaredFields()) {
            field.setAccessible(true);
            map.put(field.getName(), field.get(obj));
        }
        return map;
    }

    /**
     * Parses a JSON object into a map in which numbers come back as Double and nested objects as
     * maps. Returns null when parsing fails, and Gson also returns null for empty input.
     */
    public static Map<String, Object> json2map(String str_json) {
        Map<String, Object> res = null;
        try {
            Gson gson = new Gson();
            res = gson.fromJson(str_json, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception e) {

        }
        return res;
    }
}
