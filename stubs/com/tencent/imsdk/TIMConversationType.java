// Stand-in for com.tencent.imsdk.TIMConversationType of Tencent's IM SDK 4.x (the SDK needs
// Tencent's cloud and native code). Only the kind the app uses: one-to-one chat.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
