// Stand-in for VAP's com.tencent.qgame.animplayer.AnimView: renders nothing; startPlay reports start and completion.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

/**
 * Draws nothing; startPlay later calls onFailed on the main thread for a missing file, else
 * onVideoStart then onVideoComplete at once, and other callbacks never fire.
 */
public class AnimView extends View {
    private static final int ERROR_FILE_NOT_FOUND = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void startPlay(File file) {
        IAnimListener listener = animListener;
        mainHandler.post(() -> {
            if (!file.exists()) {
                listener.onFailed(ERROR_FILE_NOT_FOUND, "file not found: " + file.getPath());
                return;
            }
            listener.onVideoStart();
            listener.onVideoComplete();
        });
    }
}
