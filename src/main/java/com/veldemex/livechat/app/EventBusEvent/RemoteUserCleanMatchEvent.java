/*
 * Carries two ints, times and match_recover_duration, stored as given. No unit for the duration is
 * fixed here, and neither value is range checked.
 */
package com.veldemex.livechat.app.EventBusEvent;

public class RemoteUserCleanMatchEvent {
    private int times;
    private int match_recover_duration;

    public RemoteUserCleanMatchEvent(int times, int match_recover_duration) {
        this.times = times;
        this.match_recover_duration = match_recover_duration;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getMatch_recover_duration() {
        return match_recover_duration;
    }

    public void setMatch_recover_duration(int match_recover_duration) {
        this.match_recover_duration = match_recover_duration;
    }
}
