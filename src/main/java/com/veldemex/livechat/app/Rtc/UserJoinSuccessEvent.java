/*
 * Carries the uid of a remote user who joined the RTC channel. The engine handler posts it sticky,
 * so the latest one stays available to late subscribers. The no-argument constructor leaves the
 * uid at 0.
 */
package com.veldemex.livechat.app.Rtc;

public class UserJoinSuccessEvent {
    private int user_join_success_uid;

    public int getUser_join_success_uid() {
        return user_join_success_uid;
    }

    public void setUser_join_success_uid(int user_join_success_uid) {
        this.user_join_success_uid = user_join_success_uid;
    }

    public UserJoinSuccessEvent() {
    }

    public UserJoinSuccessEvent(int user_join_success_uid) {
        this.user_join_success_uid = user_join_success_uid;
    }

    @Override
    public String toString() {
        return "UserJoinSuccessEvent{" +
                "user_join_success_uid=" + user_join_success_uid +
                '}';
    }
}
