/*
 * Filters repeated clicks before passing them to the subclass's onMultiClick, remembering only the
 * view id and time of the last click that passed.
 */
package com.veldemex.livechat.app.Listener;

import android.view.View;

/**
 * 描述:点击事件过滤器
 */
public abstract class OnMultiClickListener implements View.OnClickListener {
    //两次点击按钮的最小间隔，目前为500
    private static long MIN_CLICK_DELAY_TIME = 500;
    private long mLastClickTime = 0;
    private int mViewId = -1;

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        int preViewId = v.getId();//本次点击的控件id
        // A repeat on the same view passes only after 500 ms or more, so clicks at 0, 300 and 600
        // ms fire twice. A click on a different view always passes.
        if (mViewId == preViewId) {
            if ((curClickTime - mLastClickTime) >= MIN_CLICK_DELAY_TIME) {
                mLastClickTime = curClickTime;
                onMultiClick(v);
            }
        } else {
            mViewId = preViewId;
            mLastClickTime = curClickTime;
            onMultiClick(v);
        }
    }

    protected abstract void onMultiClick(View v);
}
