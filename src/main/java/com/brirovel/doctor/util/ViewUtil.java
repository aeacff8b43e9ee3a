/*
 * Small static helpers that change a view's visibility, colour parts of a TextView's text, and
 * give a view a filled, optionally outlined, rounded-rectangle background.
 */
package com.brirovel.doctor.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Visibility, coloured text and rounded backgrounds for views.
 */
public class ViewUtil {
    public static void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setInVisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Shows text with each place of highlight in the given colour. */
    public static void setTvColor(String text, String highlight, int color, TextView textView) {
        SpannableString spannable = new SpannableString(text);
        // Each search starts after the previous match, so matches never overlap: in "aaaa" with
        // highlight "aa" the spans cover 0–2 and 2–4, while "aaa" gets only 0–2.
        for (int i = text.indexOf(highlight); i >= 0; i = text.indexOf(highlight, i + highlight.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), i, i + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    public static void setCornerViewDrawbleBg(View view, String colorHex, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot read; radius is in pixels.
        drawable.setColor(Color.parseColor(colorHex));
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    public static void setCornerViewDrawbleBg(View view, String fillHex, String strokeHex, int strokeWidth, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(fillHex));
        // The outline is strokeWidth pixels wide and follows the same rounded edge.
        drawable.setStroke(strokeWidth, Color.parseColor(strokeHex));
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
