/*
 * Holds the result of a draw: a draw count and the rewards won, each a type code and a count.
 * Unlike LuckyBean, its rewards carry no name.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class LuckyDrawBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int count; its meaning after the draw is not defined here.
         */
        private int draw_number;
        private List<ListBean> list;

        public int getDraw_number() {
            return draw_number;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Both fields are ints; a caller that needs a name must look it up elsewhere.
             */
            private int reward_type;
            private int reward_number;

            public int getReward_type() {
                return reward_type;
            }

            public int getReward_number() {
                return reward_number;
            }
        }
    }
}
