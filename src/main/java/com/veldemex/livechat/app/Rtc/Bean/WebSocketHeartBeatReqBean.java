/*
 * Heartbeat bean with an int code and a data block of cmd, seq and extend strings, exposed through
 * getters only.
 */
package com.veldemex.livechat.app.Rtc.Bean;

public class WebSocketHeartBeatReqBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cmd;
        /**
         * seq is held as a string, so any comparison between sequence values is up to the caller.
         */
        private String seq;
        private String extend;

        public String getCmd() {
            return cmd;
        }

        public String getSeq() {
            return seq;
        }

        public String getExtend() {
            return extend;
        }
    }
}
