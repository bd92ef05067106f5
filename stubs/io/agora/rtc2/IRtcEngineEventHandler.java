// Stand-in for the Agora SDK's io.agora.rtc2.IRtcEngineEventHandler (callbacks the app overrides).
package io.agora.rtc2;

/**
 * RtcEngine here fires only join, leave, user-joined and user-offline callbacks, and RtcStats has
 * no fields.
 */
public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
    }
}
