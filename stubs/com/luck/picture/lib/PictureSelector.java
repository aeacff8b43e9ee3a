// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): starts picker and
// preview requests from an activity, plays a video or audio file, and turns the picker's result
// into LocalMedia items. Picked pictures are copied to files in the app's cache (the app uploads
// files); with compress set, pictures of at least minimumCompressSize KB are re-encoded as JPEG at
// compressQuality into compressPath, smaller ones keep their own file as compressPath.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.VideoView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mimeType argument is ignored in this stub, so the picker always asks for images, unlike
     * PictureSelector, where it picks images, video or audio; openCamera below ignores it too.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** Starts a preview request (see PictureSelectionModel.openExternalPreview). */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        // The theme id is ignored in this stub, unlike PictureSelector, which styles the preview
        // with it.
        return new PictureSelectionModel(activity, false);
    }

    /** Plays the video full screen; a tap closes it. */
    public void externalPictureVideo(String path) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        VideoView video = new VideoView(activity);
        video.setVideoPath(path);
        video.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(video);
        dialog.show();
        video.start();
    }

    /** Plays the audio file while a small dialog shows its name; closing the dialog stops it. */
    public void externalPictureAudio(String path) {
        final MediaPlayer player = new MediaPlayer();
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("正在播放 " + new File(path).getName());
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> player.release());
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException e) {
            text.setText("无法播放 " + path);
        }
        dialog.show();
    }

    /** The pictures a picker or camera request returned (empty when it returned none). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike PictureSelector, which reads back the LocalMedia list its own picker put in the
        // intent, this stub builds the list itself from the intent's URIs or camera thumbnail. It
        // copies and compresses the files synchronously, and it takes its limit and settings from
        // the last request that called forResult.
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = PictureSelectionModel.pending;
        if (data == null || appContext == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        File dir = PictureFileUtils.getCacheDir(appContext);
        String prefix = request == null ? "" : request.getCameraFileName();
        try {
            Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && shot instanceof Bitmap) {
                File file = new File(dir, prefix + "camera_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) shot).compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                result.add(media(file.getAbsolutePath(), "image/jpeg", request));
            }
            int max = request == null ? Integer.MAX_VALUE : request.getMaxSelectNum();
            for (Uri uri : uris) {
                if (result.size() >= max) break;
                String type = appContext.getContentResolver().getType(uri);
                if (type == null) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                }
                String path;
                if ("file".equals(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    File file = new File(dir, "pick_" + System.nanoTime() + ".jpg");
                    try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    path = file.getAbsolutePath();
                }
                result.add(media(path, type == null ? "image/jpeg" : type, request));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static LocalMedia media(String path, String mimeType, PictureSelectionModel request) throws IOException {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setMimeType(mimeType);
        if (request != null && request.isCompress()) {
            File source = new File(path);
            Bitmap bitmap = source.length() < request.getMinimumCompressSizeKb() * 1024L ? null : BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                media.setCompressPath(path);
            } else {
                File out = new File(PictureFileUtils.getCacheDir(appContext), "compress_" + System.nanoTime() + ".jpg");
                try (OutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, request.getCompressQuality(), os);
                }
                media.setCompressPath(out.getAbsolutePath());
            }
        }
        return media;
    }
}
