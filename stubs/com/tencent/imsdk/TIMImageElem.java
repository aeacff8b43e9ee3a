// Stand-in for com.tencent.imsdk.TIMImageElem of Tencent's IM SDK 4.x: an image part of a
// message, kept as the path (local file or URL) of the picture and its size level.
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {
    private String path;
    private int level;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
