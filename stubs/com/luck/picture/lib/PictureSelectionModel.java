// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel): one picker or
// preview request. forResult opens the system's picture picker (with the camera offered when
// isCamera is set; several pictures allowed in MULTIPLE mode with maxSelectNum > 1), or the camera
// for openCamera; the result is read with PictureSelector.obtainMultipleResult. openExternalPreview
// shows the pictures full screen, loaded by the image engine. Settings that only style the
// library's own picker screens (theme, arrows, span count, zoom, number mode, thumbnail size,
// crop quality, preselected media, sync/async, direct return) have no screen to style here.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    /** The request whose result comes back next; obtainMultipleResult reads its settings. */
    static PictureSelectionModel pending;

    private final Activity activity;
    private final boolean camera;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean isCamera = true;
    private boolean compress;
    private int compressQuality = 80;
    private int minimumCompressSizeKb = 100;
    private String cameraFileName = "";

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int n) {
        maxSelectNum = n;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        isCamera = enable;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        compressQuality = quality;
        return this;
    }

    /** Pictures smaller than this many KB are kept as they are instead of compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSizeKb = kb;
        return this;
    }

    /** Name prefix of the camera's picture files. */
    public PictureSelectionModel cameraFileName(String name) {
        cameraFileName = name == null ? "" : name;
        return this;
    }

    int getMaxSelectNum() {
        return maxSelectNum;
    }

    boolean isCompress() {
        return compress;
    }

    int getCompressQuality() {
        return compressQuality;
    }

    int getMinimumCompressSizeKb() {
        return minimumCompressSizeKb;
    }

    String getCameraFileName() {
        return cameraFileName;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int n) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel setUpArrowDrawable(int resId) {
        return this;
    }

    public PictureSelectionModel setDownArrowDrawable(int resId) {
        return this;
    }

    public PictureSelectionModel isOpenStyleCheckNumMode(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    /** Cropping is not offered. */
    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    public PictureSelectionModel cutOutQuality(int quality) {
        return this;
    }

    /** The preview has no download action, so there is nothing to turn off. */
    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) {
        return this;
    }

    public void forResult(int requestCode) {
        pending = this;
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
            intent = Intent.createChooser(pick, "选择图片");
            if (isCamera) {
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Shows the pictures full screen from position on; swipe to page, tap to close. */
    public void openExternalPreview(int position, final List<LocalMedia> medias) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                LocalMedia media = medias.get(i);
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
                imageEngine.loadImage(activity, path, image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
