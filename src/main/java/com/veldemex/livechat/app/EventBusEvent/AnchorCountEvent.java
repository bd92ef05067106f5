/*
 * Holds anchor_count as a String rather than a number, so a receiver must parse it and handle null
 * or non-numeric text.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class AnchorCountEvent {

    private String anchor_count;

    public AnchorCountEvent(String anchor_count) {
        this.anchor_count = anchor_count;
    }

    public String getAnchor_count() {
        return anchor_count;
    }

    public void setAnchor_count(String anchor_count) {
        this.anchor_count = anchor_count;
    }
}
