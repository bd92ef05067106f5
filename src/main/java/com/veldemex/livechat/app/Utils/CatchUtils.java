/*
 * Pre-fetches videos into a media3 disk cache so later playback can read them locally.
 * downloadVideo reads the whole URL through a CacheDataSource on the calling thread, filling the
 * cache from VideoCache as it goes. downloadVideoNew instead prepares a silent ExoPlayer over a
 * cache-backed source from CasheDataUtil and lets its loading fill that cache, releasing the
 * player when loading stops or fails.
 */
package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.veldemex.livechat.app.VideoCache;

import java.io.IOException;

public class CatchUtils {
	private static final String TAG="CatchUtils";
	private static Cache cache;
	private static long maxBytes=1024*1024;
	/**
	 * 缓存方法
	 */
	public static void downloadVideo(Activity activity, String url) {
		// The static cache field is refreshed from VideoCache on each call.
		cache = getCache(activity);
		Log.e("缓存视频","进入到缓存视频工具类");
		CacheDataSource.Factory factory = new CacheDataSource.Factory()
			.setCache(cache)
			.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
		//设置事件监听
		factory.setEventListener(new CacheDataSource.EventListener()
		{
			@Override
			public void onCachedBytesRead (long cacheSizeBytes, long cachedBytesRead){
				// 从缓存读到
                Log.e(
					"视频",
					"第二次播放时 读到已缓存字节: offset=" + cacheSizeBytes + " len="+ cachedBytesRead);
			}
			@Override
			public void onCacheIgnored(int reason){
				Log.e("视频","onCacheIgnored="+reason);
			}
		});

		CacheDataSource dataSource = factory.createDataSource();
		DataSpec dataSpec = new DataSpec(Uri.parse(url));

		// Reading until C.RESULT_END_OF_INPUT pulls every byte through the cache. It blocks the
		// caller until the whole file is read, or until an IOException is printed and ends the
		// download early.
		try
		{
			dataSource.open(dataSpec);
			byte[] buffer = new byte[1024 * 1024]; // 1MB buffer

			// We keep reading to make sure download it complete.
			while (dataSource.read(buffer, 0, buffer.length) != C.RESULT_END_OF_INPUT)
			{
				// Here you can update download progress
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				// Close runs even after a failed read, and an IOException here is rethrown
				// unchecked to the caller.
				dataSource.close();
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}

		ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource
			.Factory(factory)
			.createMediaSource(MediaItem.fromUri(url));
		Log.e("视频","缓存得时候调用prepare");
	}
	public static void downloadVideoNew(Context context,String url){
		ExoPlayer exoPlayer =new ExoPlayer.Builder(context).build();
		exoPlayer.addListener(new Player.Listener(){
			@Override
			public void onIsLoadingChanged(boolean isLoading){
				// The player is released as soon as loading stops, so only the bytes loaded up to
				// then end up cached.
				if (!isLoading) exoPlayer.release();
			}
			@Override
			public void onPlayerError(PlaybackException error){
				exoPlayer.release();
			}
		});
		// 视频的原生地址
		Uri videoUri =Uri.parse(url);
		LogUtils.loge("开始缓存视频"+url);
		// 视频的缓存地址
		CacheDataSource.Factory factory = new CacheDataSource.Factory()
			.setCache(CasheDataUtil.getCache(context))
			.setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
		// prepare starts loading into the cache while playWhenReady false keeps it from playing.
		// This local player is separate from the static exoPlayer field.
		exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(videoUri)));	exoPlayer.prepare();
		exoPlayer.setPlayWhenReady(false);
	}
	public static Cache getCache(Context context){
		return VideoCache.getInstance(context);
	}
	public static ExoPlayer exoPlayer;
	private static Player.Listener listener =
		new Player.Listener(){
			public void onPlaybackStateChanged(int playbackState){
				Log.e("视频缓存进度","playbackState="+playbackState);
			}
			public void onPlayerError(PlaybackException error){
				Log.e("视频缓存进度","异常="+error.getMessage());
			}
		};
	/**
	 * Does nothing unless both the static player and the listener are set.
	 */
	public static void removeListener(){
		if (listener==null||exoPlayer==null)return;
		exoPlayer.removeListener(listener);
	}
}
