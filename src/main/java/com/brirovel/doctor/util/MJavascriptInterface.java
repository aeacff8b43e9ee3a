package com.brirovel.doctor.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.brirovel.doctor.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Added to a WebView (as "imagelistener") whose page calls openImage(src) when an image is
 * tapped. It opens PictureSelector's preview over all the page's images, at the tapped one. The
 * context must be the Activity that shows the page.
 */
public class MJavascriptInterface {
    private Context context;
    private String[] imageUrls;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String img) {
        int position = Arrays.asList(imageUrls).indexOf(img);
        // An image whose src was not found in the page's html is shown alone.
        String[] shown = position >= 0 ? imageUrls : new String[]{img};
        final List<LocalMedia> medias = new ArrayList<>();
        for (String url : shown) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            medias.add(media);
        }
        final int index = Math.max(position, 0);
        // The page calls in on the WebView's own thread; the preview opens on the main thread.
        final Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(index, medias);
            }
        });
    }
}
