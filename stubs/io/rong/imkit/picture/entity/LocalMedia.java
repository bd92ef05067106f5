// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.picture.entity;

import java.io.Serializable;

/**
 * Serializable with three fields, unlike the Parcelable SDK class.
 */
public class LocalMedia implements Serializable {
    private final String path;
    private final String mimeType;
    private final boolean original;

    public LocalMedia(String path, String mimeType, boolean original) {
        this.path = path;
        this.mimeType = mimeType;
        this.original = original;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isOriginal() {
        return original;
    }
}
