/*
 * Keeps one lazily built ExoPlayer in a static field for the whole process. The cache data source
 * factory passed in is only used on the first call; later calls return the same player regardless
 * of the argument. The application context is used so the player is not tied to any activity.
 */
package com.veldemex.livechat.app.Match;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.veldemex.livechat.app.MyApplication;

public class PlayPool {

    private static ExoPlayer exoPlayer;

    public static ExoPlayer getExoPlayer(CacheDataSource.Factory factory) {
        if (exoPlayer == null) {
            DefaultRenderersFactory renderFactory = new DefaultRenderersFactory(MyApplication.getInstance().getApplicationContext())
                    .setEnableDecoderFallback(true);

            ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(factory);

            exoPlayer = new ExoPlayer.Builder(MyApplication.getInstance().getApplicationContext())
                    .setRenderersFactory(renderFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .build();
        }
        return exoPlayer;
    }


}
