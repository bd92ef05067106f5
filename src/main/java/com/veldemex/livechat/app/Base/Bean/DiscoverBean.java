/*
 * Holds a page of discover entries, each pairing an anchor with one piece of content (source id
 * and url) plus the profile data shown beside it. Only status, show_relation and is_say have
 * setters, so those three can be changed on a loaded entry while the rest stay as received.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class DiscoverBean {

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
             * Identifies the anchor, while source_id identifies the content item; both are ints.
             */
            private int anchor_id;
            private int source_id;
            /**
             * The content's address, separate from the avatar string.
             */
            private String source_url;
            private String avatar;
            private String nickname;
            private int age;
            private int gender;
            private String country_icon;
            private String country_title;
            /**
             * Mutable so a list entry can take a new online status without reloading the page.
             */
            private String status;
            /**
             * An int here but a String in CallBean's showRelation.
             */
            private int show_relation;
            /**
             * The getter isIs_say follows the field name; a setter lets the flag be flipped after
             * loading.
             */
            private boolean is_say;

            public int getAnchor_id() {
                return anchor_id;
            }

            public int getSource_id() {
                return source_id;
            }

            public String getSource_url() {
                return source_url;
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

            public String getCountry_icon() {
                return country_icon;
            }

            public String getCountry_title() {
                return country_title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getShow_relation() {
                return show_relation;
            }

            public void setShow_relation(int show_relation) {
                this.show_relation = show_relation;
            }

            public boolean isIs_say() {
                return is_say;
            }

            public void setIs_say(boolean is_say) {
                this.is_say = is_say;
            }
        }
    }
}
