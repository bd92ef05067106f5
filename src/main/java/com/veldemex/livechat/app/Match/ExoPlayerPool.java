/*
 * Reuses up to three idle ExoPlayer instances across PlayerViews, so a view can play cached
 * progressive video without building a new player each time. play takes a player from the queue or
 * builds one, gives it a cached media source for the URL, and attaches it to the view. recycle
 * detaches the player from a view and queues it again, or releases it when three are already
 * pooled. shutdown releases every queued player and clears the singleton, so the next getInstance
 * builds a new pool.
 */
package com.veldemex.livechat.app.Match;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.ui.PlayerView;

import com.veldemex.livechat.app.Utils.CatchUtils;

import java.util.ArrayDeque;
import java.util.Queue;

public class ExoPlayerPool {

    private final RenderersFactory renderersFactory;
    private Handler mainHandler;
    /**
     * volatile supports the double-checked locking in getInstance.
     */
    private static volatile ExoPlayerPool INSTANCE;
    private final Context context;
    // 简易的播放器池
    private final Queue<ExoPlayer> pool = new ArrayDeque<>(3);

    private ExoPlayerPool(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());

        // Keeps the application context so the long-lived pool does not hold an activity.
        this.context = context.getApplicationContext();
        // 支持软解码
        renderersFactory = new DefaultRenderersFactory(this.context).setEnableDecoderFallback(true);
    }

    public static ExoPlayerPool getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (ExoPlayerPool.class) {
                if (INSTANCE == null) INSTANCE = new ExoPlayerPool(context);
            }
        }
        return INSTANCE;
    }

    public void play(Context context, String videoUrl, PlayerView videoView) {
        // 从缓存池获取
        ExoPlayer exoPlayer = obtain();
        exoPlayer.clearMediaItems();

        // 设置自动播放
        exoPlayer.setPlayWhenReady(true);

        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
        // The cache comes from the context passed to play, not from the stored application
        // context.
        cacheDataSourceFactory.setCache(CatchUtils.getCache(context));
        cacheDataSourceFactory.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
        // Prepare the ExoPlayer with the cache data source
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl));
        exoPlayer.setMediaSource(mediaSource);
        // 设置播放视频
        exoPlayer.prepare();
        // 给对应的播放控件播放视频
        videoView.setPlayer(exoPlayer);
    }


    public void recycle(PlayerView videoView) {
        Player player = videoView.getPlayer();
        // Views with no player, or with a player that is not an ExoPlayer, are left untouched.
        if (player instanceof ExoPlayer) {
            // 解除exoplayer与view的关联
            videoView.setPlayer(null);
            // 回收到复用池
            release((ExoPlayer) player);
        }
    }

    // 获取对象池中的player,没有就新建
    private ExoPlayer obtain() {
        ExoPlayer poll = pool.poll();
        if (poll == null) {
            // Hands out 1 MiB buffer segments and trims memory when the allocator is reset.
            DefaultAllocator allocator = new DefaultAllocator(true, 1024 * 1024);
            // Buffers at least 10 s and at most 30 s ahead and starts after 1 s (2 s after a
            // rebuffer). The 2 MiB byte target gives way to these time thresholds.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(10 * 1000, 30 * 1000, 1000, 2000).setTargetBufferBytes(2 * 1024 * 1024).setPrioritizeTimeOverSizeThresholds(true).build();

            poll = new ExoPlayer.Builder(context).setRenderersFactory(renderersFactory).setLoadControl(loadControl).build();

        }
        // New or reused, the player is emptied, stopped and set to position 0 before use.
        poll.clearMediaItems();
        poll.stop();
        poll.seekTo(0);
        return poll;
    }

    // 回收player
    private void release(ExoPlayer exoPlayer) {
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        exoPlayer.seekTo(0);

        // At most three idle players are kept. A player returned while three are already pooled is
        // released instead of queued, and a main-thread post clears the singleton.
        if (pool.size() < 3) {
            pool.offer(exoPlayer);
        } else {
            exoPlayer.release();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("视频播放器", "销毁");
                    exoPlayer.release();
                    INSTANCE = null;
                }
            });
        }

    }

    public void shutdown() {
        Log.e("视频播放器", "shutdown");
        // 释放所有播放器
        for (ExoPlayer player : pool) {
            player.stop();
            player.release();
        }
        pool.clear();
        INSTANCE = null;
    }

}
