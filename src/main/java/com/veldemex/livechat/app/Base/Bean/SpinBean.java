/*
 * Holds the spin history, each entry with a title, a number of draws and a get time.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class SpinBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String title;
            /**
             * An int count of draws for the entry.
             */
            private int draws_number;
            /**
             * A long time value; its unit is not defined here.
             */
            private long get_time;

            public String getTitle() {
                return title;
            }

            public int getDraws_number() {
                return draws_number;
            }

            public long getGet_time() {
                return get_time;
            }
        }
    }
}
