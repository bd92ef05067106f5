/*
 * Mutable event that holds an RTC connection state and a reason as raw ints, with getters, setters
 * and a toString for logs.
 */
package com.veldemex.livechat.app.Rtc;

/**
 * Posted sticky with the RTC connection state and the reason for the change.
 */
public class ConnectionStateChangedEvent {
    private int state;
    private int reason;

    /**
     * Values are stored as given and are never checked against any set of states.
     */
    public ConnectionStateChangedEvent(int state, int reason) {
        this.state = state;
        this.reason = reason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // For state 3 and reason 0 this returns ConnectionStateChangedEvent{state=3, reason=0}.
        return "ConnectionStateChangedEvent{" +
                "state=" + state +
                ", reason=" + reason +
                '}';
    }
}
