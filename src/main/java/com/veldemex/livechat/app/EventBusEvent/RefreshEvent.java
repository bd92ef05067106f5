package com.veldemex.livechat.app.EventBusEvent;

public class RefreshEvent {
    /**
     * An empty event; the class itself is the only information sent.
     */
    public RefreshEvent(){

    }
}
