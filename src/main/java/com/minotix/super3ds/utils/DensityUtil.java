/*
 * Converts a dp length to pixels using the screen density.
 */
package com.minotix.super3ds.utils;

import android.content.Context;

public class DensityUtil {

    // 202 dp on a density-3 screen gives 606 px
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }
}
