package com.veldemex.livechat.app.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for an RTC video surface (local or remote) on the call screens.
 */
public class VideoReportLayout extends FrameLayout {

    public VideoReportLayout(Context context) {
        super(context);
    }

    public VideoReportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoReportLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
