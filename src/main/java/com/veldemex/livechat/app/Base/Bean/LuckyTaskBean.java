/*
 * Holds the tasks that earn spins, each with a title, the spins it gives, frequency and progress
 * texts, a jump status, a jump url and two long durations. Only duration and online_duration have
 * setters, so those can change on a loaded task while the rest stay as received.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class LuckyTaskBean {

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
             * The number of spins the task gives, as an int.
             */
            private int spin_number;
            /**
             * Frequency and progress are Strings, shown as text rather than computed with here.
             */
            private String frequency;
            private String progress;
            /**
             * An int flag deciding the jump, with jump_url as its target; the values are not
             * defined here.
             */
            private int jump_status;
            /**
             * Settable so a caller can count time on the loaded task; the unit is not stated here.
             */
            private long duration;
            /**
             * Settable like duration; the two are stored separately and not linked by this class.
             */
            private long online_duration;
            private String jump_url;

            public String getTitle() {
                return title;
            }

            public int getSpin_number() {
                return spin_number;
            }

            public String getFrequency() {
                return frequency;
            }

            public String getProgress() {
                return progress;
            }

            public int getJump_status() {
                return jump_status;
            }

            public long getDuration() {
                return duration;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public long getOnline_duration() {
                return online_duration;
            }

            public void setOnline_duration(long online_duration) {
                this.online_duration = online_duration;
            }

            public String getJump_url() {
                return jump_url;
            }
        }
    }
}
