/*
 * Bean for one page of the block list. data holds a cursor string and a list of blocked users.
 * Each user has an id, avatar, nickname, age, gender, status and a country with a code and an
 * icon. Fields are exposed through getters only.
 */
package com.veldemex.livechat.app.Users.Bean;

import java.util.List;

public class BlockBean {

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

        /**
         * Can be null when the response has no list, because nothing here sets a default.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String avatar;
            private String nickname;
            /**
             * age and gender are ints that read 0 when absent, while status is a string and reads
             * null.
             */
            private int age;
            private int gender;
            private String status;
            private CountryBean country;

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getAge() {
                return age;
            }

            public int getGender() {
                return gender;
            }

            public String getStatus() {
                return status;
            }

            public CountryBean getCountry() {
                return country;
            }

            /**
             * Country of a blocked user, reduced to a code and an icon string.
             */
            public static class CountryBean {

                private String code;
                private String icon;

                public String getCode() {
                    return code;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }
    }
}
