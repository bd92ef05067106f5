/*
 * Message content that carries an icon string and two int ids, id and resource_id, each with a
 * plain getter and setter.
 */
package com.veldemex.livechat.app.Message.RongYun;

import io.rong.imlib.model.MessageContent;

public class SendTextContent extends MessageContent {

    private String icon;
    /**
     * Both ids are ints that read 0 until set, so a 0 here cannot be told apart from an id that
     * was never set.
     */
    private int id;
    private int resource_id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }
}
