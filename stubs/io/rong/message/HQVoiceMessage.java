// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.message;

import android.net.Uri;

public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        return message;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "HQVoiceMessage{localPath=" + getLocalPath() + ", mediaUrl=" + getMediaUrl() + ", duration=" + duration + "}";
    }
}
