/*
 * Stops the RTC service from any Context. It closes the shared WebSocket first, and does nothing
 * when MyRtcServices.isLive shows that the service is not running.
 */
package com.veldemex.livechat.app.Services;

import android.content.Context;
import android.content.Intent;

import com.veldemex.livechat.app.Rtc.MyWebSocket;
import com.veldemex.livechat.app.Utils.LogUtils;

public class ServiceUtils {

    public static void stopMyService(Context context){
        if (!MyRtcServices.isLive){
            return;
        }
        try {
            // The socket is closed before stopService, so the connection ends even if the stop
            // call fails. Exceptions are logged, not rethrown.
            MyWebSocket.getInstance().CloseWebSocket();
            context.stopService(new Intent(context, MyRtcServices.class));
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.loge("关闭前台服务出错"+e.getMessage());
        }
    }
}
