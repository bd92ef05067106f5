// Stand-in for the Agora SDK's io.agora.rtc2.Constants (only the constants the app reads).
package io.agora.rtc2;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int CONNECTION_CHANGED_BANNED_BY_SERVER = 3;

    public enum VideoSourceType {
        VIDEO_SOURCE_CAMERA_PRIMARY
    }
}
