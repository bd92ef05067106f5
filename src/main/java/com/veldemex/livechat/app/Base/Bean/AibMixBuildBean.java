/*
 * Holds a response with a numeric code, a message and a payload describing a call with an anchor:
 * the anchor's details, several ids, a duration, two prices, a flag and the call's connection
 * info. Every class here implements Serializable. The nested CallInfoBean has the same eight
 * fields, with the same names, as CallResultBean.DataBean. All members are plain fields behind
 * getters and setters, with no logic or validation.
 */
package com.veldemex.livechat.app.Base.Bean;

import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;

import java.io.Serializable;

/**
 * Serializing an instance also writes data and then anchor and call_info, so the anchor's class
 * must be serializable too, or writing fails with NotSerializableException.
 */
public class AibMixBuildBean implements Serializable {

    private int code;
    /**
     * Unset numbers stay 0, booleans stay false, and strings and nested objects stay null, so code
     * reading getData must check for null first.
     */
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

    public static class DataBean implements Serializable {

        /**
         * Anchor details reuse AnchorInfoBean's payload type instead of a local copy.
         */
        private AnchorInfoBean.DataBean anchor;
        /**
         * Stored separately from anchor, so this id can be read even when anchor is null.
         */
        private int anchor_id;
        private int media_id;
        private int duration;
        private int record_id;
        private int call_price;
        private int discount_price;
        /**
         * The getter is isTrue_man and the setter is setTrue_man, both keeping the underscore from
         * the field name.
         */
        private boolean true_man;
        /**
         * Nested connection data for the call; it is null unless set.
         */
        private CallInfoBean call_info;

        public AnchorInfoBean.DataBean getAnchor() {
            return anchor;
        }

        public void setAnchor(AnchorInfoBean.DataBean anchor) {
            this.anchor = anchor;
        }

        public boolean isTrue_man() {
            return true_man;
        }

        public void setTrue_man(boolean true_man) {
            this.true_man = true_man;
        }

        public int getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(int anchor_id) {
            this.anchor_id = anchor_id;
        }

        public int getMedia_id() {
            return media_id;
        }

        public void setMedia_id(int media_id) {
            this.media_id = media_id;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getRecord_id() {
            return record_id;
        }

        public void setRecord_id(int record_id) {
            this.record_id = record_id;
        }

        public int getCall_price() {
            return call_price;
        }

        public void setCall_price(int call_price) {
            this.call_price = call_price;
        }

        public int getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(int discount_price) {
            this.discount_price = discount_price;
        }

        public CallInfoBean getCall_info() {
            return call_info;
        }

        public void setCall_info(CallInfoBean call_info) {
            this.call_info = call_info;
        }

        /**
         * Has the same shape, field for field, as CallResultBean.DataBean, but it is a separate
         * type, so an instance of one cannot be passed where the other is expected.
         */
        public static class CallInfoBean implements Serializable {

            private int callID;
            private String channelName;
            /**
             * The token string is stored as received; nothing here checks or trims it.
             */
            private String rtcToken;
            private int callDuration;
            private boolean wait_reward;
            private int wait_duration;
            private boolean free;
            private int join_channel_wait_time;

            public int getCallID() {
                return callID;
            }

            public void setCallID(int callID) {
                this.callID = callID;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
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
        }
    }
}
