/*
 * Callback reporting current and total amounts, and whether finished.
 */
package com.brirovel.doctor.net.http.download;

/**
 * 下载进度监听
 */
public interface ProgressListener {
    void onProgress(long current, long total, boolean done);
}
