// Stand-in for PictureSelector 2.x (com.luck.picture.lib.tools.PictureFileUtils): clears the
// folder where the picker keeps copies, camera shots and compressed pictures.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    /** The picker's own folder in the app's cache. */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "PictureSelector");
        dir.mkdirs();
        return dir;
    }

    /** Deletes the picker's files; all of them are pictures, the only kind it makes. */
    public static void deleteCacheDirFile(Context context, int type) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }
}
