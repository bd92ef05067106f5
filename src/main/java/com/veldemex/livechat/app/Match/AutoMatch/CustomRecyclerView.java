package com.veldemex.livechat.app.Match.AutoMatch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    private static final int SCROLL_THRESHOLD = 10;

    private float mLastY;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every non-move event reaches RecyclerView; ACTION_MOVE reaches it only when the finger is more
     * than 10 px vertically from where the last non-move event landed. mLastY is never updated on MOVE. For
     * example, after a down at y=100, a move to 108 is dropped and a move to 111 scrolls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float y = ev.getY();
            float dy = Math.abs(y - mLastY);
            if (dy > SCROLL_THRESHOLD) {
                return super.onTouchEvent(ev);
            }
        } else {
            mLastY = ev.getY();
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
