/*
 * Message content describing one album item: a resource type, a free flag, a url, a duration and a
 * coin amount. Each value is a plain field with a getter and setter, and none of the setters
 * checks its input.
 */
package com.veldemex.livechat.app.Message.RongYun;

import io.rong.imlib.model.MessageContent;

public class AlbumMessageContent extends MessageContent {

    private int resource_type;
    /**
     * free reads false and the three ints read 0 until they are set, because primitives cannot be
     * null.
     */
    private boolean free;
    private String url;
    private int duration;
    private int coin;

    public int getResource_type() {
        return resource_type;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
