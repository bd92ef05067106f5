// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static boolean isFileExistsWithUri(Context context, Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return new File(uri.getPath()).exists();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }
}
