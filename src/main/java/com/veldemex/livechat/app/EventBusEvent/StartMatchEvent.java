/*
 * Carries a start flag and an int reason_type, both set by the constructor and replaceable by
 * setters.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class StartMatchEvent {
    private boolean isStart;//是否是开始匹配
    /**
     * Stored unchecked; no meaning for its values is fixed here, so any int passes through.
     */
    private int reason_type;

    public StartMatchEvent(boolean isStart, int reason_type) {
        this.isStart = isStart;
        this.reason_type = reason_type;
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * Named to pair with the isStart getter; it assigns the field without this. because the
     * parameter name differs from the field.
     */
    public void setStart(boolean start) {
        isStart = start;
    }

    public int getReason_type() {
        return reason_type;
    }

    public void setReason_type(int reason_type) {
        this.reason_type = reason_type;
    }
}
