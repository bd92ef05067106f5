/*
 * Keeps one Play Install Referrer client in a static field, starts its connection and logs how
 * setup ends. get builds a client only when none is cached, while init always builds a new one and
 * replaces the cached client.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public class RefererUtils {
    private static InstallReferrerClient installReferrerClient = null;

    public static InstallReferrerClient get(Context cxt) {
        return installReferrerClient != null ? installReferrerClient : init(cxt);
    }

    public static InstallReferrerClient init(Context cxt) {
        InstallReferrerClient instance = InstallReferrerClient.newBuilder(cxt).build();
        installReferrerClient = instance;
        // startConnection returns before setup finishes, so the client handed back may not be
        // connected yet. Only the OK result means it can be queried.
        instance.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Any other response code leaves the switch without a log.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        LogUtils.loge("OK");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        LogUtils.loge("FEATURE_NOT_SUPPORTED");

                        // API not available on the current Play Store app.
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        LogUtils.loge("SERVICE_UNAVAILABLE");
                        // Connection couldn't be established.
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                LogUtils.loge("onInstallReferrerServiceDisconnected");
            }
        });
        return installReferrerClient;
    }
}
