// Stand-in for the Agora SDK's io.agora.rtc2.RtcEngineConfig.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
