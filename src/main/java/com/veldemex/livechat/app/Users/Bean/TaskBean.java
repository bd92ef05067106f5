/*
 * Bean that TaskActivity reads from user/task/list. It holds a list of tasks, each with an id, a
 * title, a subtitle, a status and a reward counted in gold.
 */
package com.veldemex.livechat.app.Users.Bean;

import java.util.List;

public class TaskBean {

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
             * Sent back as task_id when the task is claimed.
             */
            private int id;
            private String title;
            private String sub_title;
            /**
             * TaskActivity sends a claim only when this is 1; any other value leaves the row inert
             * there.
             */
            private int task_status;
            private RewardBean reward;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public int getTask_status() {
                return task_status;
            }

            public RewardBean getReward() {
                return reward;
            }

            public static class RewardBean {

                /**
                 * Reads 0 when the reward has no gold_num.
                 */
                private int gold_num;

                public int getGold_num() {
                    return gold_num;
                }
            }
        }
    }
}
