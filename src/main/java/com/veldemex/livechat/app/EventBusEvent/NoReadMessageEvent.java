package com.veldemex.livechat.app.EventBusEvent;

/**
 * Total unread IM count (private and system conversations).
 */
public class NoReadMessageEvent {

    private int count;

    public NoReadMessageEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
