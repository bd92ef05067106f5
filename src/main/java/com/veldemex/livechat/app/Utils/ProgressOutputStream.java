/*
 * Passes array writes through to the wrapped stream, keeps a running byte count and reports it
 * with the fixed total to the listener after each write. Single-byte write(int) calls are not
 * counted.
 */
package com.veldemex.livechat.app.Utils;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProgressOutputStream extends FilterOutputStream {
    private ProgressListener listener;
    private long        total;

    private long transferred;

    public ProgressOutputStream(OutputStream out, long total, ProgressListener listener) {
        super(out);
        this.total = total;
        this.listener = listener;

    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
        transferred += length;
        listener.onProgress(transferred, total);
    }


    public interface ProgressListener {
        void onProgress(long current, long max);
    }
}
