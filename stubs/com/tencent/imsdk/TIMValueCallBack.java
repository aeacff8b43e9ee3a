// Stand-in for com.tencent.imsdk.TIMValueCallBack of Tencent's IM SDK 4.x: the answer to a call
// that yields a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
