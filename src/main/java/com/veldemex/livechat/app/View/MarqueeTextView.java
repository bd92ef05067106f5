package com.veldemex.livechat.app.View;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line TextView that scrolls its text when marquee is enabled, without needing focus.
 */
public class MarqueeTextView extends AppCompatTextView {
    private boolean marqueeEnable = false;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMarqueeEnable(boolean enable) {
        marqueeEnable = enable;
        if (enable) {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            setMarqueeRepeatLimit(-1);
        }
        setSelected(enable);
    }

    /**
     * TextView runs the marquee only while focused or selected; enabled marquee reports focus.
     */
    @Override
    public boolean isFocused() {
        return marqueeEnable || super.isFocused();
    }
}
