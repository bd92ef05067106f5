/*
 * Plays one URL in a PlayerView with an ExoPlayer taken from PlayPool, reading media through the
 * shared VideoCache with HTTP behind it. play builds the cache-backed data source factory, wraps
 * the URL in a progressive media source, then binds, prepares and starts the player. release frees
 * whatever player the last play call stored and clears the field.
 */
package com.veldemex.livechat.app.Base;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.veldemex.livechat.app.Match.PlayPool;
import com.veldemex.livechat.app.VideoCache;

public class AivPlayerManager {

    private final Context context;
    private ExoPlayer player;
    private final PlayerView playerView;

    public AivPlayerManager(Context context, PlayerView playerView) {
        this.context = context;
        this.playerView = playerView;
    }

    public void play(String url) {
        // Reads hit the singleton SimpleCache first, and misses go to HTTP with redirects allowed
        // between http and https.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(VideoCache.getInstance(context))
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url));


        // Each call replaces the stored player, and that player is the one release acts on.
        player = PlayPool.getExoPlayer(cacheDataSourceFactory);
        playerView.setPlayer(player);
        // The media source is set before prepare and playback is requested after it, so play
        // begins once enough data is buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void release() {
        if (player != null) {
            player.release();
            // Clearing the field makes a second release call skip the block.
            player = null;
        }
    }
}
