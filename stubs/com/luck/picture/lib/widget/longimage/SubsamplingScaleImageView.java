// Stand-in for PictureSelector 2.x (com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView):
// the view for very long pictures in the image engine's preview call; this preview never uses it.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
