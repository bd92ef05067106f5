/*
 * Holds an app store URL. The no-argument constructor leaves it null until setAppstore_url runs,
 * so receivers must allow for a missing URL.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class RemoteUserGuideEvaluateEvent {

    private String appstore_url;

    public RemoteUserGuideEvaluateEvent() {
    }

    public RemoteUserGuideEvaluateEvent(String appstore_url) {
        this.appstore_url = appstore_url;
    }

    public String getAppstore_url() {
        return appstore_url;
    }

    public void setAppstore_url(String appstore_url) {
        this.appstore_url = appstore_url;
    }
}
