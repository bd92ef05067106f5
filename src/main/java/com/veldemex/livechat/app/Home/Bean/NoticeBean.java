/*
 * Holds a notice payload under data: a show flag, content text, a jump_url and an avail_close
 * flag. No setters or constructor exist, so the fields stay at their defaults (false, null) unless
 * set from outside these getters.
 */
package com.veldemex.livechat.app.Home.Bean;

public class NoticeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean show;
        private String content;
        private String jump_url;
        private boolean avail_close;

        public boolean isShow() {
            return show;
        }

        public String getContent() {
            return content;
        }

        public String getJump_url() {
            return jump_url;
        }

        public boolean isAvail_close() {
            return avail_close;
        }
    }
}
