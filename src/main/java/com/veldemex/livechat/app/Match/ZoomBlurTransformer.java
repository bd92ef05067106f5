/*
 * Gives pages in a ViewPager2 a two-state look: the current page at full size and opacity, any
 * other page half transparent and scaled to 75%.
 */
package com.veldemex.livechat.app.Match;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomBlurTransformer implements ViewPager2.PageTransformer {

    private boolean isFill = false;
    private static final float MIN_SCALE = 0.75f;
    private static final float MAX_BLUR = 1f;

    public ZoomBlurTransformer(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Any nonzero position is clamped to -1 or 1, so during a swipe pages jump between the two
        // states instead of easing between them.
        if (position < 0) {
            page.setAlpha(0.5f);
            position = -1f;
        } else if (position > 0) {
            page.setAlpha(0.5f);
            position = 1f;
        } else if (position == 0) {
            page.setAlpha(1f);
        }
// 计算缩放比例
        float scaleFactor = (1 - Math.abs(position)) * (1 - MIN_SCALE) + MIN_SCALE;
        if (isFill) {
            page.setScaleX(scaleFactor);
        }
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
    }

}
