/*
 * Copies plain text to the system clipboard under the label "copy" and then shows a short "copy
 * success" toast using the given context.
 */
package com.veldemex.livechat.app.Utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 *  复制到剪切板的工具类
 */
public class CopyUtils {
    /**
     * 复制内容（context一般用activity，方便弹出土司）
     */
    public static void copy(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("copy", content));
        ToastUtils.ShowShortToast(context,"copy success");
    }
}
