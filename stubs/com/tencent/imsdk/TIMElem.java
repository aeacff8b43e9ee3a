// Stand-in for com.tencent.imsdk.TIMElem of Tencent's IM SDK 4.x: the common parent of the
// parts (text, image, file, custom) a TIMMessage is made of.
package com.tencent.imsdk;

public abstract class TIMElem {
}
