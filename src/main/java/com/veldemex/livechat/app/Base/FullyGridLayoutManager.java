package com.veldemex.livechat.app.Base;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that measures all its rows when wrapped (used inside scrolling parents). GridLayoutManager
 * auto-measures, so a wrap_content RecyclerView takes the full height or width of its items.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
