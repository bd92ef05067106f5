package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘高度监听
 */
public class KeyboardUtils {

    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height);
    }

    /**
     * The keyboard height is the part of the window hidden below the visible frame. Gaps of less
     * than 1/5 of the window (navigation bar) count as 0. The listener hears only changes.
     */
    public static void registerKeyboardHeightListener(Activity activity, KeyboardHeightListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int windowHeight = decorView.getRootView().getHeight();
                int height = windowHeight - rect.bottom;
                if (height < windowHeight / 5) {
                    height = 0;
                }
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onKeyboardHeightChanged(height);
                }
            }
        });
    }
}
