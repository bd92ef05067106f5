package com.veldemex.livechat.app.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The prize wheel: one equal sector per reward, starting at the top and going clockwise, each
 * filled with its colour and showing its text (lines split on '\n') and icon towards the rim.
 * The wheel is square; turning it is left to the caller (the view's rotation property).
 */
public class LuckyWheelView extends View {
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF rectF = new RectF();
    private final RectF iconRect = new RectF();
    private List<Integer> colors = new ArrayList<>();
    private List<Bitmap> icons = new ArrayList<>();
    private List<String> texts = new ArrayList<>();

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The three lists are read by index: sector i uses colors[i], icons[i] and texts[i]. The
     * number of sectors is the size of the shortest list.
     */
    public void setData(List<Integer> colors, List<Bitmap> icons, List<String> texts) {
        this.colors = colors;
        this.icons = icons;
        this.texts = texts;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = width;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = height;
        } else {
            size = Math.min(width, height);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = Math.min(colors.size(), Math.min(icons.size(), texts.size()));
        if (count == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rectF.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        textPaint.setTextSize(radius / 11f);
        float iconSize = radius / 4f;

        for (int i = 0; i < count; i++) {
            // Sector i is centred on i * sweep degrees clockwise from the top.
            float startAngle = -90f - sweep / 2f + i * sweep;
            sectorPaint.setColor(colors.get(i));
            canvas.drawArc(rectF, startAngle, sweep, true, sectorPaint);

            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            // Text near the rim, then the icon below it, both on the sector's centre line.
            float y = cy - radius * 0.78f;
            for (String line : texts.get(i).split("\n")) {
                canvas.drawText(line, cx, y, textPaint);
                y += textPaint.getTextSize() * 1.2f;
            }
            Bitmap icon = icons.get(i);
            if (icon != null) {
                iconRect.set(cx - iconSize / 2f, y, cx + iconSize / 2f, y + iconSize);
                canvas.drawBitmap(icon, null, iconRect, iconPaint);
            }
            canvas.restore();
        }
    }
}
