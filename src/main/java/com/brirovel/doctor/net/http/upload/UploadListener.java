/*
 * Callback reporting upload progress as current and total amounts.
 */
package com.brirovel.doctor.net.http.upload;

public interface UploadListener {
    void onRequestProgress(long current, long total);
}
