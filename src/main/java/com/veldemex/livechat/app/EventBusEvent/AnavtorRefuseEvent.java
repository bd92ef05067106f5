/*
 * Same two fields as AnavtorAcceptEvent, so a receiver can tell the two apart only by class type,
 * since the data carried is identical.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class AnavtorRefuseEvent {

    private String peerUID,callid;

    public AnavtorRefuseEvent(String peerUID, String callid) {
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
