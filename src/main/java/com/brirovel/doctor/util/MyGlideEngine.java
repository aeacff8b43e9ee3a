/*
 * Adapts Glide to PictureSelector's ImageEngine, so the picker and its preview load paths and URLs
 * through Glide. One instance is created on the first request and handed out after that. It holds
 * no state, and each call starts its own Glide request bound to the given context.
 */
package com.brirovel.doctor.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine backed by Glide: loads a path or URL into the picker's grid,
 * folder list and preview.
 */
public class MyGlideEngine implements ImageEngine {

    private static MyGlideEngine instance;

    private MyGlideEngine() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MyGlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new MyGlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: the image goes into the plain ImageView; the long-image view stays hidden.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (longImageView != null) {
            longImageView.setVisibility(View.GONE);
        }
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded as bitmaps at 180 by 180 pixels and centre-cropped, a little
        // smaller than the 200 by 200 grid cells below.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
