/*
 * Holds the result of an order check: a pay status string and the pay order id, both read-only
 * through getters.
 */
package com.veldemex.livechat.app.Base.Bean;

public class CheckOrderV2Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A String, so callers compare it by text rather than by number.
         */
        private String payStatus;
        private String payOrderId;

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayOrderId() {
            return payOrderId;
        }
    }
}
