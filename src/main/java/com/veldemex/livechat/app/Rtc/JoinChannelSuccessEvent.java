/*
 * Mutable event that carries the uid and the channel name of a successful join, with getters,
 * setters and a toString for logs.
 */
package com.veldemex.livechat.app.Rtc;

/**
 * Posted sticky when the local user has joined the channel.
 */
public class JoinChannelSuccessEvent {
    private int join_channel_success_uid;
    private String channel;

    /**
     * Stores both values as passed; a null channel is accepted.
     */
    public JoinChannelSuccessEvent(int join_channel_success_uid, String channel) {
        this.join_channel_success_uid = join_channel_success_uid;
        this.channel = channel;
    }

    public int getJoin_channel_success_uid() {
        return join_channel_success_uid;
    }

    public void setJoin_channel_success_uid(int join_channel_success_uid) {
        this.join_channel_success_uid = join_channel_success_uid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        // For uid 42 and channel room1 this returns
        // JoinChannelSuccessEvent{join_channel_success_uid=42, channel='room1'}; a null channel
        // prints as 'null' inside the quotes.
        return "JoinChannelSuccessEvent{" +
                "join_channel_success_uid=" + join_channel_success_uid +
                ", channel='" + channel + '\'' +
                '}';
    }
}
