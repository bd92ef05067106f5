package com.veldemex.livechat.app.Match.AutoMatch;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A full-page list: a LinearLayoutManager whose flings and drags settle on one page at a time.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A snap helper may be attached to one RecyclerView only; it is attached with the manager.
        if (view.getOnFlingListener() == null) {
            pagerSnapHelper.attachToRecyclerView(view);
        }
    }
}
