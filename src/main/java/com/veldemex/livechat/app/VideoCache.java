/*
 * Lazily builds one process-wide media3 SimpleCache for video and returns it on every call, using
 * double-checked locking on the class. The cache lives in a "cache" folder under the external
 * cache dir when one exists, otherwise under the internal cache dir. It evicts least-recently-used
 * content past 300 MiB and keeps its index in a StandaloneDatabaseProvider.
 */
package com.veldemex.livechat.app;

import android.content.Context;
import android.util.Log;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

public class VideoCache {

    private static SimpleCache simpleCache;

    public static SimpleCache getInstance(Context context) {
        if (simpleCache == null) {
            synchronized (VideoCache.class) {
                if (simpleCache == null) {
                    String path;
                    //判断是否有外部储存设备sdcard
                    if (context.getExternalCacheDir() != null) {
                        path = context.getExternalCacheDir().getAbsolutePath();
                    } else {
                        // Falls back to the app's internal cache dir when the app has no
                        // external cache dir.
                        path = context.getCacheDir().getAbsolutePath();
                    }
                    File file = new File(path, "cache");
                    // mkdirs creates any missing parent folders as well.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    Log.e("视频缓存地址", file.getPath());
                    // 300 * 1024 * 1024 = 314,572,800 bytes; once that is exceeded, the least
                    // recently used entries are evicted first.
                    simpleCache = new SimpleCache(file, new LeastRecentlyUsedCacheEvictor(300 * 1024 * 1024), new StandaloneDatabaseProvider(context));
                }
            }
        }
        return simpleCache;
    }
}
