/*
 * Carries a peer UID and a call id, both stored as given by the constructor with no checks;
 * setters can replace either afterwards.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class AnavtorAcceptEvent {

    private String peerUID,callid;

    public AnavtorAcceptEvent(String peerUID, String callid) {
        this.peerUID = peerUID;
        this.callid = callid;
    }

    public String getPeerUID() {
        return peerUID;
    }

    public void setPeerUID(String peerUID) {
        this.peerUID = peerUID;
    }

    public String getCallid() {
        return callid;
    }

    public void setCallid(String callid) {
        this.callid = callid;
    }
}
