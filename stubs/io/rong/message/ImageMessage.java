// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.message;

import android.net.Uri;

public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.setLocalPath(localUri);
        message.thumUri = localUri;
        return message;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    @Override
    public String toString() {
        return "ImageMessage{localUri=" + getLocalPath() + ", remoteUri=" + getMediaUrl() + "}";
    }
}
