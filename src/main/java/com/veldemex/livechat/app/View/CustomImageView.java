/*
 * Draws an ImageView's bitmap clipped to a rounded rectangle whose corner radius comes from the
 * radius styleable attribute. When the drawable is not a BitmapDrawable or the radius is zero,
 * drawing falls back to the normal ImageView path.
 */
package com.veldemex.livechat.app.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.veldemex.livechat.app.R;

public class CustomImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private final RectF rectF = new RectF();

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);
        radius = array.getDimension(R.styleable.CustomImageView_radius, 0);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Only bitmap drawables can be drawn with rounded corners through a shader
        if (!(drawable instanceof BitmapDrawable) || radius == 0) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Each axis is scaled separately to fill the view, ignoring aspect ratio and scaleType: a
        // 200x100 bitmap in a 400x400 view gets a scale of 2 by 4.
        matrix.setScale((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The rect and paint are reused across draws; only the shader and matrix are rebuilt on
        // each frame.
        rectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }
}
