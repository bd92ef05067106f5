/*
 * Holds a cdn string and two lists of default avatar strings, one male and one female, read-only
 * through getters.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class DefaultImgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned separately from the lists; callers decide how it combines with their entries.
         */
        private String cdn;
        /**
         * Picked by gender by the caller; either list may be null or empty.
         */
        private List<String> male_avatar_list;
        private List<String> female_avatar_list;

        public String getCdn() {
            return cdn;
        }

        public List<String> getMale_avatar_list() {
            return male_avatar_list;
        }

        public List<String> getFemale_avatar_list() {
            return female_avatar_list;
        }
    }
}
