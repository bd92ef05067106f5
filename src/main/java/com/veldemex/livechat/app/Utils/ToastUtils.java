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

    /**
     * One shared Toast is reused so rapid calls replace the text instead of queuing toasts. It
     * keeps the context passed on first use.
     */
    private static Toast toast;

    private static boolean isShow = true;

    public void cancleToast() {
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
            }
            toast.show();

        }
    }

    public static void ShowLongToast(Context context, CharSequence msg) {
        if (isShow) {
            // The duration is fixed when the Toast is first created. A long toast after a short
            // one reuses the short one.
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            } else {
                toast.setText(msg);
            }
            toast.show();

        }
    }

    public static void SetIsShow(boolean flag) {
    }

}
