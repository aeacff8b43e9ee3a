// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.Utils): draws one axis label.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Utils {
    /**
     * Draws text so that its point anchor (fractions of its width and height) lies at (x, y),
     * turned by angleDegrees about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float height = fm.descent - fm.ascent;
        if (angleDegrees == 0f) {
            c.drawText(text, x - width * anchor.x, y - height * anchor.y - fm.ascent, paint);
        } else {
            double rad = Math.toRadians(angleDegrees);
            float boxW = (float) (Math.abs(width * Math.cos(rad)) + Math.abs(height * Math.sin(rad)));
            float boxH = (float) (Math.abs(width * Math.sin(rad)) + Math.abs(height * Math.cos(rad)));
            c.save();
            c.translate(x - boxW * (anchor.x - 0.5f), y - boxH * (anchor.y - 0.5f));
            c.rotate(angleDegrees);
            c.drawText(text, -width / 2f, -height / 2f - fm.ascent, paint);
            c.restore();
        }
        paint.setTextAlign(align);
    }
}
