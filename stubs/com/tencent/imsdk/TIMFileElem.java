// Stand-in for com.tencent.imsdk.TIMFileElem of Tencent's IM SDK 4.x: a file part of a message,
// kept as its name and path (local file or URL); each file part gets its own uuid.
package com.tencent.imsdk;

import java.io.File;
import java.util.UUID;

public class TIMFileElem extends TIMElem {
    private final String uuid = UUID.randomUUID().toString();
    private String fileName;
    private String path;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The size of the file at the path; 0 when the path is no local file (e.g. a URL).
     */
    public long getFileSize() {
        return path == null ? 0 : new File(path).length();
    }

    public String getUuid() {
        return uuid;
    }
}
