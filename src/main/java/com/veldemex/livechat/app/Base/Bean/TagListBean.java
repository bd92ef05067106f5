/*
 * Holds groups of tags, each group with an int score and its tags of int id and title.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class TagListBean {

    /**
     * A list at the top level, unlike the other holders in this package, whose data is a single
     * object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Applies to the group as a whole, not to single tags.
         */
        private int score;
        private List<ListBean> list;

        public int getScore() {
            return score;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Tag ids are ints, paired with a display title.
             */
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
