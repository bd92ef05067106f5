/*
 * Blurs a bitmap with RenderScript's intrinsic blur. The blurred pixels are written into the
 * bitmap from Bitmap.createBitmap(image), and the RenderScript context is destroyed before
 * returning.
 */
package com.veldemex.livechat.app.Match;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBuilder {
    public static Bitmap blur(Context context, Bitmap image, float radius) {
        Bitmap output = Bitmap.createBitmap(image);
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, output);
        Allocation out = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Clamps the radius to 0..25, so 40 becomes 25 and -3 becomes 0.
        radius = Math.max(0f, Math.min(25f, radius)); // 限制范围在0到25之间
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(out);
        out.copyTo(output);

        rs.destroy();
        return output;
    }

}
