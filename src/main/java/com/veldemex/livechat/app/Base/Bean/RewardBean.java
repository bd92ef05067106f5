/*
 * Holds the reward history, each entry with a get time, a name, a count and a type code.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class RewardBean {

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

            /**
             * A long; its unit is not defined here.
             */
            private long get_time;
            private String reward_name;
            private int reward_number;
            /**
             * An int code shared in name with the draw holders' reward_type; this class does not
             * define its values.
             */
            private int reward_type;

            public long getGet_time() {
                return get_time;
            }

            public String getReward_name() {
                return reward_name;
            }

            public int getReward_number() {
                return reward_number;
            }

            public int getReward_type() {
                return reward_type;
            }
        }
    }
}
