// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.utils;

/** The stand-in holds no call of its own, so the microphone and camera are never taken by it. */
public class RongOperationPermissionUtils {

    public static boolean isOnRequestHardwareResource() {
        return false;
    }
}
