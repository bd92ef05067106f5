/*
 * Creates on first use one shared media3 SimpleCache for player video data and returns the same
 * instance afterwards. It lives in a player_cache folder under the external cache directory, or
 * under the internal one when external storage is unavailable. Content is evicted least recently
 * used first once the cache passes its size limit.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

public class CasheDataUtil {
    private static Cache cache;

    public static Cache getCache(Context context) {
        // Later calls return the stored cache and ignore the context passed in.
        if (cache == null) {
            String cachePath;
            if (context.getExternalCacheDir() != null) {
                cachePath = context.getExternalCacheDir().getAbsolutePath();
            } else {
                cachePath = context.getCacheDir().getAbsolutePath();
            }

            // Cache dir for ExoPlayer videos
            File cacheDir = new File(cachePath, "player_cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // LRU cacheSize: Basically hold 50mb of cache at any given moment
            LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024);

            StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);

            cache =
                new SimpleCache(
                    cacheDir,
                    cacheEvictor,
                    databaseProvider
                );
        }
        return cache;
    }
}
