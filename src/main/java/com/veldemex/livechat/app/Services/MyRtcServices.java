/*
 * Runs as a started, unbound service that keeps the app's WebSocket connection alive. Each start
 * command initialises the MyWebSocket singleton. A static isLive flag is true from onCreate until
 * onDestroy, so other code can check whether the service is running without binding to it.
 */
package com.veldemex.livechat.app.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.veldemex.livechat.app.Rtc.MyWebSocket;

public class MyRtcServices extends Service {

    /**
     * Static and process-wide, so it is read directly by ServiceUtils before stopping.
     */
    public static boolean isLive = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isLive = true;
    }

    @Override
    public void onTimeout(int startId) {
        super.onTimeout(startId);
        // When the system reports the time limit, stopSelf ends the service, and onDestroy then
        // clears isLive.
        stopSelf();
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, so a repeated startService calls initWebSocket again.
        // START_STICKY asks the system to recreate the service after it is killed; the intent,
        // which can then be null, is never read.
        MyWebSocket.getInstance().initWebSocket();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isLive = false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
