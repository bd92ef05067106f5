/*
 * Starts and stops an incoming-call style alert that loops a vibration pattern together with the
 * bundled ring sound. The player, the vibrator and the isRing flag are static, so one alert is
 * shared by the whole process. vibrate sets isRing after setup and returns early until StopVibrate
 * clears it, cancels the vibration and releases the player through releaseMediaPlayer.
 */
package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import com.veldemex.livechat.app.R;

import java.io.IOException;

public class VibratorUtil {
    private static Vibrator vibrator;
    private static MediaPlayer mediaPlayer;
    /**
     * One-shot vibration of the given length; it ignores isRing and leaves the player alone,
     * though it replaces the shared vibrator reference.
     */
    public static void Vibrate(final Activity activity, long milliseconds) {
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
    private static boolean isRing=false;
    public static void vibrate(final Activity context) {
        if(isRing){
            LogUtils.loge("已经有铃声在响");
            return;
        }
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // 定义震动模式，重复索引为0表示从头循环震动
            long[] pattern = {1000, 500, 1000};
            vibrator.vibrate(pattern, 0);}
        try {
            mediaPlayer = new MediaPlayer();
            // 设置要播放的音频文件
            mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ring));
            // 设置准备好音频后自动开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 处理错误，这里简单记录错误日志
                    LogUtils.loge("播放音乐错误" + what + "-" + extra);
                    // 释放资源
                    releaseMediaPlayer();
                    return true; // 表示错误已处理
                }
            });
        }  catch (IOException e) {
            e.printStackTrace();
            LogUtils.loge("播放音乐出错");
            releaseMediaPlayer();

        }
        // 异步准备音频，准备好后会触发 OnPrepared 回调
        if(mediaPlayer!=null){
            // Playback starts in the prepared listener; if setDataSource threw, the player was
            // already released and nulled, so this step is skipped.
            mediaPlayer.prepareAsync();
        }
        isRing=true;
    }

    /**
     * This stops and releases the player. The next vibrate() creates a new one.
     */
    public static void StopVibrate(Activity activity) {
        isRing=false;
       if(vibrator!=null) vibrator.cancel();
       releaseMediaPlayer();
    }
    /**
     * The field is nulled even when stop or release throws, so later calls never reuse a released
     * player.
     */
    private static void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Exception e) {
                LogUtils.loge("释放 MediaPlayer 出错: " + e.getMessage());
            }
            mediaPlayer = null;
        }
    }
}
