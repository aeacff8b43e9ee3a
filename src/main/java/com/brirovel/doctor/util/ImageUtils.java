package com.brirovel.doctor.util;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps the files it downloads: the gkxw folder on external storage, where the
 * splash screen looks for its image.
 */
public class ImageUtils {
    private static final ImageUtils instance = new ImageUtils();

    public static ImageUtils getInstance() {
        return instance;
    }

    public File getAppFilePath() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/gkxw/");
        dir.mkdirs();
        return dir;
    }
}
