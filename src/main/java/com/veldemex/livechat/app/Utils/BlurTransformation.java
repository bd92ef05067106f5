/*
 * Glide bitmap transformation that blurs an image cheaply. It shrinks the source by the sampling
 * factor onto a pooled ARGB_8888 bitmap, then runs FastBlur on that smaller copy with the given
 * radius. equals, hashCode and updateDiskCacheKey all depend on radius and sampling alone, so
 * Glide treats two instances with the same pair as the same transformation for memory and disk
 * caching.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private static String STRING_CHARSET_NAME = "UTF-8";
    private static Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);
    private static final String ID = "com.kevin.glidetest.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private Context mContext;
    private BitmapPool mBitmapPool;
    private int mRadius;
    private int mSampling;
    private int maxRadius = 0;

    /**
     * A factor of 1 keeps full size, so the radius-only constructor blurs without shrinking.
     */
    private static int DEFAULT_DOWN_SAMPLING = 1;

    public BlurTransformation(Context context, BitmapPool bitmapPool, int radius, int sampling) {
        mContext = context.getApplicationContext();
        mBitmapPool = bitmapPool;
        mRadius = radius;
        mSampling = sampling;
    }

    public BlurTransformation(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_DOWN_SAMPLING);
        maxRadius = radius;
    }

    public BlurTransformation(Context context, int radius, int sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output size follows the source and the sampling, not outWidth and outHeight.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: a 400x300 source with sampling 2 gives 200x150, and sampling 3 on 100
        // pixels gives 33. Sampling must be at least 1 and no larger than either side, or the
        // division or the bitmap creation fails.
        int scaledWidth = width / mSampling;
        int scaledHeight = height / mSampling;

        Bitmap bitmap = mBitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling draws the full source into the smaller bitmap, and the
        // filter flag smooths the downscale.
        canvas.scale(1 / (float) mSampling, 1 / (float) mSampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return FastBlur.doBlur(bitmap, mRadius, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).mRadius == mRadius
                && ((BlurTransformation) o).mSampling == mSampling;
    }

    @Override
    public int hashCode() {
        // For radius 25 and sampling 1 this gives -1101041951 + 25000 + 10 = -1101016941, and
        // equal instances get equal hashes, as equals requires.
        return -1101041951 + mRadius * 1000 + mSampling * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The fixed ID bytes come first, then the parameters, for example radius=25sampling=1, so
        // a change to either value gives a new disk cache key.
        messageDigest.update(ID_BYTES);
        messageDigest.update(("radius=" + mRadius + "sampling=" + mSampling).getBytes(CHARSET));
    }
}
