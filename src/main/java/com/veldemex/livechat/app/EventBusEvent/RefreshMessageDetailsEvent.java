/*
 * Carries one message id String, stored as given, so a null id passes through unchanged.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class RefreshMessageDetailsEvent {
    private String messageid;

    public RefreshMessageDetailsEvent(String messageid) {
        this.messageid = messageid;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }
}
