package com.veldemex.livechat.app.Base;

import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * RTC video encoder settings, with the same defaults the call screens use elsewhere (720p, 30 fps,
 * fixed portrait). The two strings are enum constant names.
 */
public class GlobalSettings {
    private VideoEncoderConfiguration.VideoDimensions videoEncodingDimension = VideoEncoderConfiguration.VD_1280x720;
    private String videoEncodingFrameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30.name();
    private String videoEncodingOrientation = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT.name();

    public VideoEncoderConfiguration.VideoDimensions getVideoEncodingDimensionObject() {
        return videoEncodingDimension;
    }

    public String getVideoEncodingFrameRate() {
        return videoEncodingFrameRate;
    }

    public String getVideoEncodingOrientation() {
        return videoEncodingOrientation;
    }
}
