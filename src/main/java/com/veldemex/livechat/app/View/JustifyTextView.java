/*
 * Replaces TextView's own text drawing once a layout exists. It walks the layout's lines and draws
 * the last line of each paragraph, or any line under two characters, as a plain string at the left
 * padding. Every other line is drawn one code point at a time with an equal extra gap, so it spans
 * the content width. Without a layout the normal drawing is used.
 */
package com.veldemex.livechat.app.View;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that justifies its lines: every wrapped line is stretched to the full width by
 * spreading the spare space between its characters. The last line of each paragraph stays as is.
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // super.onDraw is skipped, so the paint's colour and drawable state are set here before
        // drawing.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        // Width left for text between the compound paddings, which include any compound drawables.
        int viewWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            float y = getExtendedPaddingTop() + layout.getLineBaseline(i);
            String line = text.subSequence(start, end).toString();
            // A line that ends in a newline, or the layout's last line, closes a paragraph.
            boolean paragraphEnd = i == layout.getLineCount() - 1 || line.endsWith("\n");
            line = line.replace("\n", "");
            float x = getCompoundPaddingLeft();
            if (paragraphEnd || line.length() < 2) {
                canvas.drawText(line, x, y, paint);
                continue;
            }
            // Trailing spaces take no room at the wrap, so they are dropped before spreading.
            String trimmed = line.replaceAll("\\s+$", "");
            int count = trimmed.codePointCount(0, trimmed.length());
            // Spare width is shared among count-1 gaps: width 300, text 280 and 5 characters give
            // a 5px gap after each of the first four.
            float gap = count < 2 ? 0 : (viewWidth - paint.measureText(trimmed)) / (count - 1);
            // Steps by code point so surrogate pairs such as emoji are drawn whole.
            for (int c = 0; c < trimmed.length(); ) {
                int codePoint = trimmed.codePointAt(c);
                String ch = new String(Character.toChars(codePoint));
                canvas.drawText(ch, x, y, paint);
                x += paint.measureText(ch) + gap;
                c += Character.charCount(codePoint);
            }
        }
    }
}
