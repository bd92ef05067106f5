package com.veldemex.livechat.app.Match.AutoMatch;

import android.view.View;

/**
 * Callbacks for a paging list: initial layout done, a page view released, and a position selected.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     *
     * @param view
     */
    void onInitComplete(View view);

    /**
     * 释放的布局回调
     *
     * @param isNext
     * @param position
     * @param view
     */
    void onPageRelease(boolean isNext, int position, View view);

    /**
     * 选中的布局信息回调
     *
     * @param position
     */
    void onPageSelected(int position);
}
