// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), as the app's build of
// the library had it (with url): one picked or shown picture - its file path, its compressed copy,
// its MIME type, and a web address.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private String androidQToPath;
    private String mimeType = "image/jpeg";
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    /** Pictures are never cropped here. */
    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
