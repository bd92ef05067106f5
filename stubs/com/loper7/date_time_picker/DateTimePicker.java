// Stand-in for loperSeven's com.loper7.date_time_picker.DateTimePicker: a view that holds the chosen date in millis.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no wheels and ignores setDisplayType and showLabel, so getMillisecond gives the default or
 * creation time, capped at the maximum.
 */
public class DateTimePicker extends FrameLayout {
    private long millisecond = System.currentTimeMillis();
    private long maxMillisecond = Long.MAX_VALUE;

    public DateTimePicker(Context context) {
        super(context);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisplayType(int[] types) {
    }

    public void showLabel(boolean show) {
    }

    public void setMaxMillisecond(long maxMillisecond) {
        this.maxMillisecond = maxMillisecond;
        millisecond = Math.min(millisecond, maxMillisecond);
    }

    public void setDefaultMillisecond(long millisecond) {
        this.millisecond = Math.min(millisecond, maxMillisecond);
    }

    public long getMillisecond() {
        return millisecond;
    }
}
