/*
 * Holds the settlement of a finished call: a status code, the coins charged for the call and for
 * gifts, and the duration. Has getters only, so its values come in from outside its own code.
 */
package com.veldemex.livechat.app.Base.Bean;

public class CallSettleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int code whose values are not defined in this class.
         */
        private int settle_stat;
        private int callCoin;
        private int giftCoin;
        private int duration;

        public int getSettle_stat() {
            return settle_stat;
        }

        public int getCallCoin() {
            return callCoin;
        }

        public int getGiftCoin() {
            return giftCoin;
        }

        public int getDuration() {
            return duration;
        }
    }
}
