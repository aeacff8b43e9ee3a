// Stand-in for com.tencent.imsdk.TIMTextElem of Tencent's IM SDK 4.x: a text part of a message.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
