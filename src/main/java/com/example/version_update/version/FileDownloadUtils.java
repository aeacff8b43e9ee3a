/*
 * Runs a download on a new background thread through DownloadUtil, saving under folder() with the
 * name taken from the URL's last path segment. Toasts mark the start, success with the saved path,
 * and failure. Every DownloadUtil callback is re-posted to the main looper before its toast or the
 * optional listener runs, so listeners may touch views.
 */
package com.example.version_update.version;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.DownloadUtil;

import java.io.File;

/**
 * Downloads a file from its URL into the app's folder (/gkxw/ on the external storage), keeping
 * the file's own name, and tells the user where it went.
 */
public class FileDownloadUtils {

    public static String folder() {
        // Appends to the external storage root, so the result always ends with a slash after gkxw
        // and can be joined directly with a file name.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/gkxw/";
    }

    public static void startDownload(String url, Context context) {
        startDownload(url, context, null);
    }

    /** As startDownload(url, context), reporting to listener (called on the main thread) too. */
    public static void startDownload(final String url, Context context, final DownloadUtil.OnDownloadListener listener) {
        // The application context keeps the toasts from depending on the calling screen, which may
        // close while the download runs.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        // Toast.makeText needs a looper on the calling thread, so this must be called from a
        // thread that has one, such as the main thread.
        Toast.makeText(app, "开始下载", Toast.LENGTH_SHORT).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The name is the URL's last path segment, so a path ending in /files/app.apk
                // gives app.apk, with any query string left out.
                DownloadUtil.get().download(url, folder(), Uri.parse(url).getLastPathSegment(), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(final File file) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(app, "已下载到" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                                if (listener != null) listener.onDownloadSuccess(file);
                            }
                        });
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onDownloading(progress);
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                                if (listener != null) listener.onDownloadFailed(e);
                            }
                        });
                    }
                });
            }
        }).start();
    }
}
