/*
 * Pairs a peer UID with a status String, stored without checks, so whatever text a sender passes
 * reaches the receiver unchanged.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class AnavtorStautsChangeEvent {

    private String peerUID,status;

    public AnavtorStautsChangeEvent(String peerUID, String status) {
        this.peerUID = peerUID;
        this.status = status;
    }

    public String getPeerUID() {
        return peerUID;
    }

    public void setPeerUID(String peerUID) {
        this.peerUID = peerUID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
