/*
 * Keeps one Toast for the whole app. The first show creates it with the caller's context, and
 * later shows change its text and duration and show it again, so a new message replaces the one on
 * screen.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 防止重复弹窗工具类
 */
public class ToastUtils {
    private ToastUtils() {
        throw new UnsupportedOperationException("不能实例化");
    }

    private static Toast toast;

    private static boolean isShow = true;

    /**
     * Hides the current toast if one was ever created. The instance is kept and reused by the next
     * show.
     */
    public static void cancleToast() {
        if (isShow && toast != null) {
            toast.cancel();
        }
    }

    public static void ShowShortToast(Context context, CharSequence msg) {
        if (isShow) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            } else {
                toast.setText(msg);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();

        }
    }

    public static void ShowLongToast(Context context, CharSequence msg) {
        if (isShow) {
            // The shared Toast is reused; its duration is set to long each time before it is
            // shown.
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            } else {
                toast.setText(msg);
                toast.setDuration(Toast.LENGTH_LONG);
            }
            toast.show();

        }
    }

    public static void SetIsShow(boolean flag) {
    }

}
