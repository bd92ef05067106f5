/*
 * Bean for one page of coin history: a cursor string and a list of entries. Each entry has a text,
 * a time, a coin amount, an initial coin amount and a discount, all read through getters.
 */
package com.veldemex.livechat.app.Users.Bean;

import java.util.List;

public class CoinHisBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cursor;
        private List<ListBean> list;

        public String getCursor() {
            return cursor;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String text;
            /**
             * actionAt is kept as a raw string, exactly as received, with no parsing into a time
             * type.
             */
            private String actionAt;
            /**
             * coin and initial_coin are strings, so any arithmetic on them needs parsing first;
             * discount is a double and reads 0 when absent.
             */
            private String coin;
            private String initial_coin;
            private double discount;

            public String getText() {
                return text;
            }

            public String getActionAt() {
                return actionAt;
            }

            public String getCoin() {
                return coin;
            }

            public String getInitial_coin() {
                return initial_coin;
            }

            public double getDiscount() {
                return discount;
            }
        }
    }
}
