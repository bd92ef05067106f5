/*
 * Message content that pairs a text with a jump_url. Both are plain strings, read and written
 * through getters and setters that do no checks.
 */
package com.veldemex.livechat.app.Message.RongYun;

import io.rong.imlib.model.MessageContent;

public class MyJumpTextContent extends MessageContent {

    private String content;
    private String jump_url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
