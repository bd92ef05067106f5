/*
 * Holds a response with a numeric code, a message and a call payload made of an id, a channel
 * name, a token, two durations, two flags and a wait time. Both classes are Serializable. Both
 * override toString, which prints each field, including the token, and places the payload's own
 * toString inside the outer one.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.io.Serializable;

public class CallResultBean implements Serializable {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Because data is concatenated into the string, a null payload prints as data=null, and a
     * present one prints through DataBean.toString.
     */
    @Override
    public String toString() {
        return "CallResultBean{" +
                "code=" + code +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean implements Serializable {

        /**
         * The same eight fields as AibMixBuildBean.DataBean.CallInfoBean; the getters start with
         * channelName, and toString prints channelName last instead of in declared order.
         */
        private int callID;
        private String channelName;
        private String rtcToken;
        private int callDuration;
        /**
         * Boolean accessors use the is prefix, giving isWait_reward and isFree.
         */
        private boolean wait_reward;
        private int wait_duration;
        private boolean free;
        /**
         * Stays 0 when unset, the same default as every other int in this class.
         */
        private int join_channel_wait_time;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public int getCallID() {
            return callID;
        }

        public void setCallID(int callID) {
            this.callID = callID;
        }

        public String getRtcToken() {
            return rtcToken;
        }

        public void setRtcToken(String rtcToken) {
            this.rtcToken = rtcToken;
        }

        public int getCallDuration() {
            return callDuration;
        }

        public void setCallDuration(int callDuration) {
            this.callDuration = callDuration;
        }

        public boolean isWait_reward() {
            return wait_reward;
        }

        public void setWait_reward(boolean wait_reward) {
            this.wait_reward = wait_reward;
        }

        public int getWait_duration() {
            return wait_duration;
        }

        public void setWait_duration(int wait_duration) {
            this.wait_duration = wait_duration;
        }

        public boolean isFree() {
            return free;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public int getJoin_channel_wait_time() {
            return join_channel_wait_time;
        }

        public void setJoin_channel_wait_time(int join_channel_wait_time) {
            this.join_channel_wait_time = join_channel_wait_time;
        }

        /**
         * Prints every payload field on one line; string fields are wrapped in single quotes, so a
         * null token prints as rtcToken='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "callID=" + callID +
                    ", rtcToken='" + rtcToken + '\'' +
                    ", callDuration=" + callDuration +
                    ", wait_reward=" + wait_reward +
                    ", wait_duration=" + wait_duration +
                    ", free=" + free +
                    ", join_channel_wait_time=" + join_channel_wait_time +
                    ", channelName='" + channelName + '\'' +
                    '}';
        }
    }
}
