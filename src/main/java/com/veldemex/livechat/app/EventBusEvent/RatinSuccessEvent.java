/*
 * Holds a single call id in ratin_callid, set by the constructor and replaceable through its
 * setter; a null id is kept as is.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class RatinSuccessEvent {

    private String ratin_callid;

    public RatinSuccessEvent(String ratin_callid) {
        this.ratin_callid = ratin_callid;
    }

    public String getRatin_callid() {
        return ratin_callid;
    }

    public void setRatin_callid(String ratin_callid) {
        this.ratin_callid = ratin_callid;
    }
}
