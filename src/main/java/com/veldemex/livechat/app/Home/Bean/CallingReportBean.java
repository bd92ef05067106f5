/*
 * Holds an int score, a String callId, two boolean flags and a list of Integer tag ids behind
 * plain accessors that store and return values unchecked.
 */
package com.veldemex.livechat.app.Home.Bean;

import java.util.List;

public class CallingReportBean {

    private int score;
    private String callId;
    private boolean call_in;
    private boolean virtual;
    private List<Integer> tag_ids;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public boolean isCall_in() {
        return call_in;
    }

    public void setCall_in(boolean call_in) {
        this.call_in = call_in;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public List<Integer> getTag_ids() {
        return tag_ids;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getTag_ids; null is accepted.
     */
    public void setTag_ids(List<Integer> tag_ids) {
        this.tag_ids = tag_ids;
    }

    @Override
    public String toString() {
        // Prints every field on one line and wraps callId in single quotes; tag_ids prints through
        // the list's own toString, for example [1, 2], or null when unset.
        return "CallingReportBean{" +
                "score=" + score +
                ", callId='" + callId + '\'' +
                ", call_in=" + call_in +
                ", virtual=" + virtual +
                ", tag_ids=" + tag_ids +
                '}';
    }
}
