// Stand-in for leftslidelib (com.lw.leftslidelib.DPIUtil): dp to pixels with the density set by the app.
package com.lw.leftslidelib;

public class DPIUtil {
    private static float density = 1f;

    public static void setDensity(float d) {
        density = d;
    }

    public static float dip2px(float dip) {
        return dip * density + 0.5f;
    }
}
