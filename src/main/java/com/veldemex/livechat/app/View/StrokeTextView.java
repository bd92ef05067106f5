/*
 * Draws an outline under the normal text when strokeWidth is positive. onDraw switches the
 * TextView's own paint to a stroke in strokeColor and draws the text layout where TextView would
 * place it. It then restores fill style and zero stroke width and lets TextView draw the filled
 * text on top. verticalOffset reproduces the vertical gravity shift so the outline lines up with
 * the fill.
 */
package com.veldemex.livechat.app.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.veldemex.livechat.app.R;

/**
 * A TextView that draws its text with an outline of strokeColor and strokeWidth beneath the
 * normal fill.
 */
public class StrokeTextView extends AppCompatTextView {
    private int strokeColor;
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = array.getColor(R.styleable.StrokeTextView_strokeColor, Color.BLACK);
        // getDimension gives pixels; a missing attribute gives 0, which turns the outline off.
        strokeWidth = array.getDimension(R.styleable.StrokeTextView_strokeWidth, 0);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first layout there is nothing to outline, so only the normal text is drawn.
        if (strokeWidth > 0 && layout != null) {
            // The outline is the text layout drawn with a stroking paint at the same place the
            // TextView draws it; super.onDraw then resets the paint colour and fills on top.
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(strokeColor);
            canvas.save();
            // The origin TextView uses for its layout: left compound padding, then top padding
            // plus the gravity offset. Horizontal gravity is already applied by the layout's own
            // alignment.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
            layout.draw(canvas);
            canvas.restore();
            // The paint is shared with TextView, so style and width must be set back before
            // super.onDraw, or the fill would be stroked too.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }

    private int verticalOffset(Layout layout) {
        int box = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        // When the text fills or overflows the box there is no room to shift.
        if (textHeight >= box) {
            return 0;
        }
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == Gravity.BOTTOM) {
            return box - textHeight;
        } else if (gravity == Gravity.CENTER_VERTICAL) {
            // With box 100 and text 60, centre gives 20, bottom gives 40 and top stays 0.
            return (box - textHeight) / 2;
        }
        return 0;
    }
}
