/*
 * Carries the uid of a remote user reported offline; the no-argument constructor leaves the uid at
 * 0 until the setter runs.
 */
package com.veldemex.livechat.app.Rtc;

public class UserOffLineEvent {
    private int user_offline_uid;

    public UserOffLineEvent(int user_offline_uid) {
        this.user_offline_uid = user_offline_uid;
    }

    public UserOffLineEvent() {
    }

    public int getUser_offline_uid() {
        return user_offline_uid;
    }

    public void setUser_offline_uid(int user_offline_uid) {
        this.user_offline_uid = user_offline_uid;
    }
}
