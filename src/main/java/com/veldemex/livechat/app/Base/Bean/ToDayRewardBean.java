/*
 * Read-only model of a daily reward payload: totals of coins, free cards and free chats, the entry
 * for today, and a per-day schedule list. Nothing here assigns a field, so the values are filled
 * from outside and only read through the getters.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class ToDayRewardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int coins;
        private int free_card;
        private int free_chat;
        /**
         * today_schedule repeats day, coins, free_card and free_chat without the is_today flag, so
         * today's reward can be read without scanning schedule.
         */
        private TodayScheduleBean today_schedule;
        private List<ScheduleBean> schedule;

        public int getCoins() {
            return coins;
        }

        public int getFree_card() {
            return free_card;
        }

        public int getFree_chat() {
            return free_chat;
        }

        public TodayScheduleBean getToday_schedule() {
            return today_schedule;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public static class TodayScheduleBean {

            private int day;
            private int coins;
            private int free_card;
            private int free_chat;

            public int getDay() {
                return day;
            }

            public int getCoins() {
                return coins;
            }

            public int getFree_card() {
                return free_card;
            }

            public int getFree_chat() {
                return free_chat;
            }
        }

        public static class ScheduleBean {

            private int day;
            private int coins;
            private int free_card;
            private int free_chat;
            private boolean is_today;

            public int getDay() {
                return day;
            }

            public int getCoins() {
                return coins;
            }

            public int getFree_card() {
                return free_card;
            }

            public int getFree_chat() {
                return free_chat;
            }

            /**
             * Flag for the current day within schedule; it arrives with the data and is not
             * derived from day here.
             */
            public boolean isIs_today() {
                return is_today;
            }
        }
    }
}
