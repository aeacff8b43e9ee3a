/*
 * Callback for byte progress: bytes read, total length, completion flag.
 */
package com.brirovel.doctor.net.http.download;

/**
 * 下载进度监听
 */
public interface DownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
