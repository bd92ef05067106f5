/*
 * Value object whose constructor stores a call id, reapontype, head image, nickname and virtual
 * flag in one step; setters can replace any of them afterwards.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class SettleDialogEvent {

    private String callid, reapontype,imghead,nickname;
    private boolean virtual;

    /**
     * Arguments follow the field declaration order, and all five are stored exactly as passed with
     * no null checks.
     */
    public SettleDialogEvent(String callid, String reapontype,String imghead,String nickname,boolean virtual) {
        this.callid = callid;
        this.reapontype = reapontype;
        this.imghead = imghead;
        this.nickname = nickname;
        this.virtual = virtual;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public String getCallid() {
        return callid;
    }

    public void setCallid(String callid) {
        this.callid = callid;
    }

    public String getReapontype() {
        return reapontype;
    }

    public void setReapontype(String reapontype) {
        this.reapontype = reapontype;
    }

    public String getImghead() {
        return imghead;
    }

    public void setImghead(String imghead) {
        this.imghead = imghead;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Renders only the four String fields, each in quotes, so a null callid prints as
     * callid='null' and the boolean is left out.
     */
    @Override
    public String toString() {
        return "SettleDialogEvent{" +
                "callid='" + callid + '\'' +
                ", reapontype='" + reapontype + '\'' +
                ", imghead='" + imghead + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
