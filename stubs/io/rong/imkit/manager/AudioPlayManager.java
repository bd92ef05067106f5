// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Plays one clip at a time, preparing synchronously, without the SDK's audio focus or
 * proximity-sensor switching; a new clip first reports onStop for the old one.
 */
public class AudioPlayManager {
    private static final AudioPlayManager instance = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return instance;
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener playListener) {
        stopPlay();
        player = new MediaPlayer();
        playingUri = uri;
        listener = playListener;
        player.setOnCompletionListener(mp -> {
            release();
            playListener.onComplete(uri);
        });
        try {
            player.setDataSource(context, uri);
            player.prepare();
            player.start();
            playListener.onStart(uri);
        } catch (IOException e) {
            release();
            playListener.onStop(uri);
        }
    }

    public void stopPlay() {
        if (player != null) {
            Uri uri = playingUri;
            IAudioPlayListener playListener = listener;
            release();
            playListener.onStop(uri);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public Uri getPlayingUri() {
        return playingUri;
    }

    private void release() {
        player.release();
        player = null;
        playingUri = null;
        listener = null;
    }
}
