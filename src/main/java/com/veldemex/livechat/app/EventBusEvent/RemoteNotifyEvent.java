/*
 * Wraps one String, str_extent. The no-argument constructor leaves it null, so receivers must
 * handle both filled and empty instances.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class RemoteNotifyEvent {
    private String str_extent;

    public RemoteNotifyEvent(String str_extent) {
        this.str_extent = str_extent;
    }

    public String getStr_extent() {
        return str_extent;
    }

    public void setStr_extent(String str_extent) {
        this.str_extent = str_extent;
    }

    @Override
    public String toString() {
        // Quotes the value, so a null one prints as str_extent='null'.
        return "RemoteNotifyEvent{" +
                "str_extent='" + str_extent + '\'' +
                '}';
    }

    public RemoteNotifyEvent() {
    }
}
