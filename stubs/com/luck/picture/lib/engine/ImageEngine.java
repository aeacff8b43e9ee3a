// Stand-in for PictureSelector 2.x (com.luck.picture.lib.engine.ImageEngine): loads a picture
// (a file path or a web address) into an image view; the preview uses it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
