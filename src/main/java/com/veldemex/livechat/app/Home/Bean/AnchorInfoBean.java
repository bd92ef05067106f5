/*
 * Profile of one anchor inside a data wrapper: identity, call price, relation and contact flags,
 * country and level, plus lists of tag counts, gift counts and media items. Every class implements
 * Serializable, so the whole tree can be put into an Intent extra or Bundle and read back as one
 * object. Apart from setFansCount the classes are read-only, with values filled from outside.
 */
package com.veldemex.livechat.app.Home.Bean;

import java.io.Serializable;
import java.util.List;

public class AnchorInfoBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each nested type must stay Serializable, and any added field must be Serializable too, or
     * writing the outer object throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String nickname;
        private String avatar;
        private int age;
        private int gender;
        private String status;
        private String showRelation;
        private int videoCallPrice;
        private int fansCount;
        private String distance;
        private String selfDescription;
        /**
         * balance and distance are strings, so callers parse them before any arithmetic.
         */
        private String balance;
        private boolean show_whats_app;
        private boolean lock_whats_app;
        private String whats_app_id;
        private CountryBean country;
        private AnchorLevelBean anchor_level;
        /**
         * The three lists keep the order they were given in; nothing here sorts or deduplicates
         * them.
         */
        private List<AnchorTagReportsBean> anchor_tag_reports;
        private List<AnchorGiftReportsBean> anchor_gift_reports;
        private List<MediaListBean> media_list;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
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

        public String getShowRelation() {
            return showRelation;
        }

        public int getVideoCallPrice() {
            return videoCallPrice;
        }

        public int getFansCount() {
            return fansCount;
        }

        /**
         * The only setter in the tree, so the displayed fan count can be changed in place without
         * reloading the profile.
         */
        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public String getDistance() {
            return distance;
        }

        public String getSelfDescription() {
            return selfDescription;
        }

        public String getBalance() {
            return balance;
        }

        public boolean isShow_whats_app() {
            return show_whats_app;
        }

        public boolean isLock_whats_app() {
            return lock_whats_app;
        }

        public String getWhats_app_id() {
            return whats_app_id;
        }

        public CountryBean getCountry() {
            return country;
        }

        public AnchorLevelBean getAnchor_level() {
            return anchor_level;
        }

        public List<AnchorTagReportsBean> getAnchor_tag_reports() {
            return anchor_tag_reports;
        }

        public List<AnchorGiftReportsBean> getAnchor_gift_reports() {
            return anchor_gift_reports;
        }

        public List<MediaListBean> getMedia_list() {
            return media_list;
        }

        /**
         * Code and icon URL for the anchor's country.
         */
        public static class CountryBean implements Serializable {

            private String code;
            private String icon;

            public String getCode() {
                return code;
            }

            public String getIcon() {
                return icon;
            }
        }

        /**
         * Level title with two prices; which one applies is left to the caller.
         */
        public static class AnchorLevelBean implements Serializable {

            private String title;
            private int discount_price;
            private int call_price;

            public String getTitle() {
                return title;
            }

            public int getDiscount_price() {
                return discount_price;
            }

            public int getCall_price() {
                return call_price;
            }
        }

        /**
         * Pairs a tag title with its total count.
         */
        public static class AnchorTagReportsBean implements Serializable {

            private String title;
            private int total;

            public String getTitle() {
                return title;
            }

            public int getTotal() {
                return total;
            }
        }

        /**
         * Same shape as a tag report, plus an icon URL for the gift.
         */
        public static class AnchorGiftReportsBean implements Serializable {

            private String icon;
            private String title;
            private int total;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public int getTotal() {
                return total;
            }
        }

        /**
         * media_type and resource_type are raw ints with no constants here; callers compare them
         * against the values in the data.
         */
        public static class MediaListBean implements Serializable {

            private String url;
            private int media_type;
            private int resource_type;

            public String getUrl() {
                return url;
            }

            public int getMedia_type() {
                return media_type;
            }

            public int getResource_type() {
                return resource_type;
            }
        }
    }
}
