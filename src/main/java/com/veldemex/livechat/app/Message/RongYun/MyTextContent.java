/*
 * Message content that carries one icon string, read and written through a plain getter and
 * setter.
 */
package com.veldemex.livechat.app.Message.RongYun;

import io.rong.imlib.model.MessageContent;

public class MyTextContent extends MessageContent {

    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
