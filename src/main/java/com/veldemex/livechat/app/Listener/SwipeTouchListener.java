/*
 * Turns a touch gesture into a horizontal swipe callback by comparing the x position at
 * finger-down with the x position at finger-up. Subclasses override the two empty swipe hooks.
 */
package com.veldemex.livechat.app.Listener;

import android.view.MotionEvent;
import android.view.View;

public abstract class SwipeTouchListener implements View.OnTouchListener {
    private static final int MIN_DISTANCE = 120;
    private float startX;

    public SwipeTouchListener() {
        this.startX = 0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                // Returning true on DOWN lets this listener keep receiving the rest of the
                // gesture, including the UP event.
                return true;
            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float deltaX = endX - startX;

                // Only horizontal distance counts, and it must be more than 120 pixels. A move
                // from x=100 to x=230 (delta 130) calls onSwipeRight. Shorter moves fall through
                // and return false.
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    if (deltaX > 0) {
                        // 从左向右滑动
                        onSwipeRight(view);
                    } else {
                        // 从右向左滑动
                        onSwipeLeft(view);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    public void onSwipeLeft(View view) {
        // 处理从右向左滑动事件
    }

    public void onSwipeRight(View view) {
        // 处理从左向右滑动事件
    }
}
