package com.veldemex.livechat.app.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.veldemex.livechat.app.R;

/**
 * A TextView whose text is painted with a left-to-right colour track from originColor to
 * changeColor across the text width. Both default to the text colour, which draws plain text.
 */
public class ColorTrackTextView extends AppCompatTextView {
    private int originColor;
    private int changeColor;

    public ColorTrackTextView(Context context) {
        this(context, null);
    }

    public ColorTrackTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorTrackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ColorTrackTextView);
        originColor = array.getColor(R.styleable.ColorTrackTextView_originColor, getCurrentTextColor());
        changeColor = array.getColor(R.styleable.ColorTrackTextView_changeColor, getCurrentTextColor());
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (originColor == changeColor) {
            getPaint().setShader(null);
        } else {
            // The track spans the drawn text, from the layout origin to the end of the text.
            float start = 0;
            float end = start + getPaint().measureText(getText().toString());
            getPaint().setShader(new LinearGradient(start, 0, Math.max(end, start + 1), 0, originColor, changeColor, Shader.TileMode.CLAMP));
        }
        super.onDraw(canvas);
    }
}
