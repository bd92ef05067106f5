/*
 * Holds one process-wide ExoPlayer that reads media through a disk cache, with thin play, pause
 * and stop helpers. init must run before playMedia. Until then, and after release, player is null:
 * the helpers do nothing and playMedia logs an error. release clears the player, so a later init
 * builds a fresh one. currentPosition is a separate integer that callers store and read back; the
 * player never touches it.
 */
package com.veldemex.livechat.app.Match;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Log;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.veldemex.livechat.app.Utils.CasheDataUtil;

public class ExoPlayerManager {

    // 单例实例
    private static ExoPlayerManager instance;

    // ExoPlayer 实例
    private ExoPlayer player;

    private CacheDataSource.Factory cacheDataSourceFactory;

    /**
     * -1 means no position has been stored yet.
     */
    private int currentPosition = -1; // 当前播放位置，初始化为 -1

    // 获取单例实例的方法
    public synchronized static ExoPlayerManager getInstance() {
        if (instance == null) {
            instance = new ExoPlayerManager();
        }
        return instance;
    }


    // 初始化方法
    public void init(Context context) {
        // Repeated init calls are ignored while a player exists, so the player keeps the context
        // from the first call.
        if (player == null) {
            // 初始化缓存
            Cache cache = CasheDataUtil.getCache(context);
            // Small buffer: playback may start once 0.5 s is buffered (1 s after a rebuffer), and
            // loading stops 10 s ahead.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                            1000, // minBufferMs
                            10000, // maxBufferMs
                            500, // bufferForPlaybackMs
                            1000 // bufferForPlaybackAfterRebufferMs
                    )
                    .build();

            // Every media item this player loads is read through this cache factory, so a repeated
            // URL can be served from disk.
            cacheDataSourceFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
            player = new ExoPlayer.Builder(context)
                    .setRenderersFactory(new DefaultRenderersFactory(context).setEnableDecoderFallback(true))
                    .setTrackSelector(new DefaultTrackSelector(context))
                    .setLoadControl(loadControl)
                    .setMediaSourceFactory(new DefaultMediaSourceFactory(cacheDataSourceFactory))
                    .build();
        }

    }

    // 获取 ExoPlayer 实例
    public ExoPlayer getExoPlayer() {
        return player;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }


    // 播放指定地址的媒体
    public void playMedia(String url) {
        if (player != null) {
            // 创建一个 MediaItem
            MediaItem mediaItem = MediaItem.fromUri(url);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
        } else {
            // ExoPlayer 是空的，请确保在初始化 ExoPlayer 后调用此方法
            Log.e("发现", "播放视频player 是空的");
        }

    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public boolean isPlaying() {
        // True only when the player is ready and set to play. A buffering or paused player counts
        // as not playing.
        return player != null && player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady();
    }


    // 获取当前播放位置
    public int getCurrentPosition() {
        return currentPosition;
    }

    // 设置当前播放位置
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }
}
