/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each incoming message's data payload is
 * written to the Android log, and each new registration token is logged before the base class
 * handles it. A private helper registers a notification channel with the system notification
 * manager and returns the channel id it was given. Nothing in the class keeps state between
 * callbacks.
 */
package com.veldemex.livechat.app.Services;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFireBaseMessagingServices extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only the data map of the message is printed; any notification part of the message is not
        // logged here.
        Log.e("推送","onMessageReceived");
        Log.e("推送",remoteMessage.getData().toString());
    }

    @Override
    public void onNewToken(@NonNull String s) {
        //Instance ID Token 刷新的回调方法
        Log.e("tester123","token=="+s);
        super.onNewToken(s);
    }

    /**
     * Registers a notification channel and returns its id.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String id, String name, int importance) {
        // NotificationChannel exists only from Android O on, as the TargetApi annotation marks, so
        // a caller must check the version before calling this helper.
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
        return id;
    }
}
