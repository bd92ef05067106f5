/*
 * Draws the view's drawable as a circle fitted into the padded content box. It draws an optional
 * filled background disc first, then the image through a scaled BitmapShader, then the border as a
 * stroked ring inside the outer radius. The constructor reads the four styled attributes once into
 * fields and paints. onDraw recomputes the geometry on every draw from the current size and
 * padding, and getBitmap turns any drawable into a bitmap the shader can use.
 */
package com.veldemex.livechat.app.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.veldemex.livechat.app.R;

/**
 * An ImageView that draws its image center-cropped into a circle, on an optional circle
 * background, with an optional border ring. With civ_border_overlay the image also fills the area
 * under the border.
 */
public class CircleImageView extends ImageView {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private int borderColor;
    private int borderWidth;
    private boolean borderOverlay;
    private int circleBackgroundColor;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes default to a black, zero-width border, no overlay and a transparent
        // background, which draws a plain circular image.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderColor = array.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
        borderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderOverlay = array.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        circleBackgroundColor = array.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT);
        array.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        backgroundPaint.setColor(circleBackgroundColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The circle fits the shorter side of the padded box: content 200×120 gives an outer
        // radius of 60, centred in the box. An empty box draws nothing.
        float outerRadius = Math.min(contentWidth, contentHeight) / 2f;
        if (outerRadius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        // Without overlay the image shrinks by the border width so the ring sits outside it;
        // radius 60 with border 4 gives an image radius of 56. With overlay the ring covers the
        // image's edge.
        float imageRadius = borderOverlay ? outerRadius : outerRadius - borderWidth;

        // A transparent colour skips the background draw.
        if (circleBackgroundColor != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, imageRadius, backgroundPaint);
        }
        Bitmap bitmap = getBitmap(getDrawable());
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Center crop: the shorter side of the bitmap fills the circle's diameter.
            float scale = imageRadius * 2 / Math.min(bitmap.getWidth(), bitmap.getHeight());
            matrix.setScale(scale, scale);
            // Centres the scaled bitmap on the circle: a 300×200 bitmap with image radius 50
            // scales by 0.5 to 150×100, so its left edge lands at cx-75 and its top at cy-50.
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(matrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, imageRadius, bitmapPaint);
        }
        if (borderWidth > 0) {
            // A stroke is centred on its path, so this radius puts the ring exactly between
            // outerRadius-borderWidth and outerRadius.
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2f, borderPaint);
        }
    }

    /**
     * A bitmap drawable gives its bitmap; any other drawable is rendered into a new bitmap at its
     * intrinsic size, or the view size when it has none.
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a ColorDrawable, is rendered at the view's
        // size.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        // Before layout the view size is 0, so such a drawable gives no bitmap and no image is
        // drawn.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
