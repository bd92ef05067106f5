/*
 * Converts dp to whole pixels with the display density: 10dp at density 2.75 gives 28.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DpToPxUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
