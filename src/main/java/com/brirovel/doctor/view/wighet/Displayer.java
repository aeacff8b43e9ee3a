/*
 * Displays images loaded by Universal Image Loader as circles or ovals. display wraps each loaded
 * bitmap in a CircleDrawable, which paints it through a BitmapShader. Whenever the bounds change,
 * the shader's matrix stretches the bitmap rect to fill the drawable's rect. draw then fills a
 * rounded rect whose corner radii are half the width and half the height.
 */
package com.brirovel.doctor.view.wighet;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class Displayer extends RoundedBitmapDisplayer {
    public Displayer(int roundPixels) {
        super(roundPixels);
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // margin is the field inherited from RoundedBitmapDisplayer; the roundPixels passed to the
        // constructor is not used here.
        imageAware.setImageDrawable(new CircleDrawable(bitmap, margin));
    }

    public static class CircleDrawable extends Drawable {
        private final Paint paint;
        private RectF mBitmapRect;
        /**
         * The constructor parameter of the same name hides this field, so the source rect is inset
         * by the given margin while the destination rect below uses this 0.
         */
        private final int margin=0;
        private final BitmapShader bitmapShader;
        private final RectF mRect = new RectF();
        public CircleDrawable(Bitmap bitmap, int margin) {
            // CLAMP repeats the edge pixels outside the bitmap, though the FILL mapping keeps the
            // drawn shape inside the bitmap area.
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            mBitmapRect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(bitmapShader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            this.mRect.set(this.margin, this.margin, (float) (bounds.width() - this.margin), (float) (bounds.height() - this.margin));
            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis separately: a 400x200 bitmap with margin 0 in 100x100 bounds
            // is scaled by 0.25 horizontally and 0.5 vertically, which can distort its
            // proportions.
            shaderMatrix.setRectToRect(this.mBitmapRect, this.mRect, Matrix.ScaleToFit.FILL);
            this.bitmapShader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void draw(Canvas canvas) {
            // Radii of half the size turn the rect into an ellipse, so 100x100 bounds draw a
            // circle of radius 50 and 200x100 bounds draw an oval.
            canvas.drawRoundRect(this.mRect, this.mRect.width() / 2, this.mRect.height() / 2, this.paint);
        }

        @Override
        public int getOpacity() {
            // -3 is PixelFormat.TRANSLUCENT, since the area outside the ellipse stays transparent.
            return -3;
        }

        @Override
        public void setAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            this.paint.setColorFilter(cf);
        }
    }
}
