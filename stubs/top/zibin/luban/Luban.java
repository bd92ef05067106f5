// Stand-in for Luban's top.zibin.luban.Luban: downscales an image to at most ~1280px and writes it as JPEG into the cache folder.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private String path;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder setRenameListener(OnRenameListener renameListener) {
            this.renameListener = renameListener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener compressListener) {
            this.compressListener = compressListener;
            return this;
        }

        public void launch() {
            mainHandler.post(compressListener::onStart);
            new Thread(() -> {
                try {
                    File file = compress();
                    mainHandler.post(() -> compressListener.onSuccess(file));
                } catch (IOException e) {
                    mainHandler.post(() -> compressListener.onError(e));
                }
            }).start();
        }

        /**
         * Always re-encodes to JPEG, unlike Luban, which hands back files under its ignoreBy size
         * (100 KB by default) unchanged.
         */
        private File compress() throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode image " + path);
            }
            // Needs a rename listener to be set, unlike Luban, which picks its own file name when
            // none is given.
            File file = new File(context.getCacheDir(), renameListener.rename(path));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return file;
        }
    }
}
