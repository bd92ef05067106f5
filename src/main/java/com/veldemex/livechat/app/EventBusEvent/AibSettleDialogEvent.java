/*
 * Value object whose constructor stores a call id, reapontype, head image, nickname and virtual
 * flag in one step; setters can replace any of them afterwards.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class AibSettleDialogEvent {

    private String callid, reapontype,imghead,nickname;
    private boolean virtual;

    /**
     * Arguments come in the same order as the fields are declared, and all five are stored as
     * given with no null checks.
     */
    public AibSettleDialogEvent(String callid, String reapontype,String imghead,String nickname,boolean virtual) {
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
     * Renders only the four String fields, each wrapped in quotes, so a null nickname prints as
     * nickname='null' and the boolean does not appear.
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
