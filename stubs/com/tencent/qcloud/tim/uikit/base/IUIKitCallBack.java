// Stand-in for com.tencent.qcloud.tim.uikit.base.IUIKitCallBack of Tencent's chat UI kit 4.x:
// the answer to a kit call such as TUIKit.login.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
