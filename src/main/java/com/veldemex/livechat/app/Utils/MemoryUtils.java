/*
 * Reads memory figures from ActivityManager: each method fills a new MemoryInfo and returns one
 * field, availMem for what is free now and totalMem for the device total.
 */
package com.veldemex.livechat.app.Utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 获取android内存相关信息
 */
public class MemoryUtils {
    /**
     * 获取当前可用内存，返回数据以字节为单位。
     *
     * @param context 可传入应用程序上下文。
     * @return 当前可用内存。
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo writes into outInfo rather than returning a value, so the object must
        // exist first.
        am.getMemoryInfo(outInfo);
        return outInfo.availMem;
    }

    /**
     * 获取系统总内存,返回数据以字节为单位。
     */
    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(outInfo);
        return outInfo.totalMem;
    }
}
