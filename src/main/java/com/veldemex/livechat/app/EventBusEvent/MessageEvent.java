package com.veldemex.livechat.app.EventBusEvent;

import io.rong.imlib.model.Message;

/**
 * An IM message with what happened to it: "receive_message", "sending", "send_success" or
 * "send_failed".
 */
public class MessageEvent {

    private String cmd;
    private Message message;

    public MessageEvent(String cmd, Message message) {
        this.cmd = cmd;
        this.message = message;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
