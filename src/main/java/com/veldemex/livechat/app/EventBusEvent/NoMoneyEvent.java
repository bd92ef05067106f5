/*
 * Holds one target id String, set by the constructor and replaceable through the setter.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class NoMoneyEvent {
    /**
     * Package-private, so classes in this package can read or write it directly without the
     * accessors.
     */
    String info_targetid;

    public NoMoneyEvent(String info_targetid) {
        this.info_targetid = info_targetid;
    }

    public String getInfo_targetid() {
        return info_targetid;
    }

    public void setInfo_targetid(String info_targetid) {
        this.info_targetid = info_targetid;
    }
}
