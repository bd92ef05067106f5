/*
 * Message content that carries a single msg_id string, read and written through a plain getter and
 * setter.
 */
package com.veldemex.livechat.app.Message.RongYun;

import io.rong.imlib.model.MessageContent;

public class UnLockAlbumMessage extends MessageContent {

    private String msg_id;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
