/*
 * Looks up the file path stored in the media DATA column for a content Uri, returning an empty
 * string when the lookup fails.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

public class ImgGetRealPathUtils {


    /**
     * 通过ContentResolver查询Uri对应的文件路径，失败时返回空字符串
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, projection,
                    null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // moveToFirst is unchecked: with no rows getString throws, and the catch returns an
            // empty string, as it does for a null cursor.
            cursor.moveToFirst();
            Log.e("xingzai", "真实路径" + cursor.getString(column_index));
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }



}
