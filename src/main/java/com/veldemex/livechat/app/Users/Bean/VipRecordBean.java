/*
 * Bean for one page of purchase records: a cursor and a list of orders. Each order has an id, a
 * creation time, a real price, a stat code, a gold amount, a pay channel and a description.
 */
package com.veldemex.livechat.app.Users.Bean;

import java.util.List;

public class VipRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Paging cursor returned next to the list; this class only stores it.
         */
        private String cursor;
        private List<ListBean> list;

        public String getCursor() {
            return cursor;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String orderId;
            /**
             * createdAt is a raw long and real_price a raw string; this bean formats neither.
             */
            private long createdAt;
            private String real_price;
            /**
             * stat and gold are ints that read 0 when absent, so a 0 stat cannot be told apart
             * from a missing one.
             */
            private int stat;
            private int gold;
            /**
             * Stored as the raw channel string from the response.
             */
            private String pay_channel;
            private String desc;

            public String getOrderId() {
                return orderId;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public String getReal_price() {
                return real_price;
            }

            public int getStat() {
                return stat;
            }

            public int getGold() {
                return gold;
            }

            public String getPay_channel() {
                return pay_channel;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
