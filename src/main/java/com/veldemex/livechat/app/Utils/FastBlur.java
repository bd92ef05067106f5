/*
 * Blurs a bitmap by running a horizontal and then a vertical box blur three times over its packed
 * ARGB pixels, working on int arrays and writing the result back. doBlur chooses the target
 * bitmap, boxBlur does one running-sum pass from one array into the other, and clamp repeats the
 * edge pixels beyond the borders.
 */
package com.veldemex.livechat.app.Utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with three box-blur passes (close to a Gaussian blur) over rows and columns.
 */
public class FastBlur {

    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        // Blurs in place only when the caller allows it and the bitmap is mutable; otherwise a
        // mutable ARGB_8888 copy is blurred and the input stays unchanged.
        if (canReuseInBitmap && sentBitmap.isMutable()) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // A radius below 1 returns the target unblurred, which may still be a copy.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            // pix and tmp swap roles, so each pass reads the previous result; after the vertical
            // pass the result is back in pix.
            boxBlur(pix, tmp, w, h, radius, true);
            boxBlur(tmp, pix, w, h, radius, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One running-sum pass of width 2r+1 along rows (horizontal) or columns, edges clamped.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        // Each channel is the integer mean of 2r+1 samples; r=2 averages 5 pixels.
        int div = r * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            int a = 0, rr = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[start + clamp(i, len) * step];
                // The unsigned shift keeps alpha positive; a signed shift would sign-extend alphas
                // of 128 and above.
                a += p >>> 24;
                rr += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[start + i * step] = ((a / div) << 24) | ((rr / div) << 16) | ((g / div) << 8) | (b / div);
                // After writing pixel i the window slides: the sample at i-r leaves and the one at
                // i+r+1 enters, so each step costs the same whatever the radius.
                int pOut = in[start + clamp(i - r, len) * step];
                int pIn = in[start + clamp(i + r + 1, len) * step];
                a += (pIn >>> 24) - (pOut >>> 24);
                rr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
