/*
 * Carries what a rating prompt needs after a call: the anchor's image URL and name, the id of the
 * call being rated, and the virtual flag for the dialog.
 */
package com.veldemex.livechat.app.EventBusEvent;

/**
 * Posted sticky to ask the next page for a call rating; virtual is passed on to the rating dialog.
 */
public class RatinEvent {

    private String img_url;
    private String name;
    private String callid;
    private boolean virtual;

    /**
     * Arguments go in the order image URL, name, call id, flag; the first three are all Strings,
     * so swapping them still compiles.
     */
    public RatinEvent(String img_url, String name, String callid, boolean virtual) {
        this.img_url = img_url;
        this.name = name;
        this.callid = callid;
        this.virtual = virtual;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCallid() {
        return callid;
    }

    public void setCallid(String callid) {
        this.callid = callid;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }
}
