/*
 * Holds the result of a login: an access token, the user's profile and the app configuration, as
 * three nested read-only holders. UserBean carries identity, balance, VIP state, country, level
 * and the tokens for other services; ConfigBean carries prices, durations, counts and feature
 * flags. Only the balance and is_upload_location have setters, so those two can be updated in
 * place after login while every other value stays as received.
 */
package com.veldemex.livechat.app.Base.Bean;

public class LoginRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Returned as is by the getter; this class does not store or refresh it.
         */
        private String accessToken;
        /**
         * May be null if the reply had no user; getters on it would then not be reachable.
         */
        private UserBean user;
        private ConfigBean config;

        public String getAccessToken() {
            return accessToken;
        }

        public UserBean getUser() {
            return user;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public static class UserBean {

            /**
             * A String id, where CallBean also uses a String and DiscoverBean an int anchor_id.
             */
            private String id;
            private int app_id;
            private String nickname;
            private String avatar;
            /**
             * Kept apart from avatar; the class does not say which one to show.
             */
            private String showAvatar;
            /**
             * A String, so callers parse it before arithmetic; the setter lets a new balance
             * replace it without a new login.
             */
            private String balance;
            /**
             * A second VIP flag also lives in user_vip.is_vip; this class does not keep the two in
             * step.
             */
            private boolean is_vip;
            /**
             * A String here, while CallBean and DiscoverBean use an int gender.
             */
            private String gender;
            private int age;
            private String birthdayAt;
            /**
             * Token and app id for the RongCloud messaging service, read as plain strings.
             */
            private String rongcloudToken;
            private String rongcloudAppID;
            /**
             * Handed out as received; nothing here sends or refreshes it.
             */
            private String firebase_token;
            /**
             * An int whose meaning is not defined in this class.
             */
            private int register_update;
            private boolean bind_google;
            /**
             * A long; its unit is not defined here.
             */
            private long dnd_expire;
            /**
             * Nested holder with the user's country id, title, icon and code, all Strings.
             */
            private UserCountryBean userCountry;
            /**
             * Wraps the user's level as an int.
             */
            private LevelConfigBean level_config;
            /**
             * VIP detail: flag, expiry as a long and an int level.
             */
            private UserVipBean user_vip;

            public String getId() {
                return id;
            }

            public int getApp_id() {
                return app_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getShowAvatar() {
                return showAvatar;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public boolean isIs_vip() {
                return is_vip;
            }

            public String getGender() {
                return gender;
            }

            public int getAge() {
                return age;
            }

            public String getBirthdayAt() {
                return birthdayAt;
            }

            public String getRongcloudToken() {
                return rongcloudToken;
            }

            public String getRongcloudAppID() {
                return rongcloudAppID;
            }

            public String getFirebase_token() {
                return firebase_token;
            }

            public int getRegister_update() {
                return register_update;
            }

            public boolean isBind_google() {
                return bind_google;
            }

            public long getDnd_expire() {
                return dnd_expire;
            }

            public UserCountryBean getUserCountry() {
                return userCountry;
            }

            public LevelConfigBean getLevel_config() {
                return level_config;
            }

            public UserVipBean getUser_vip() {
                return user_vip;
            }

            /**
             * Country record with a String id, unlike the int id in CountryBean's entries.
             */
            public static class UserCountryBean {

                private String id;
                private String title;
                private String icon;
                private String code;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getIcon() {
                    return icon;
                }

                public String getCode() {
                    return code;
                }
            }

            public static class LevelConfigBean {

                private int level;

                public int getLevel() {
                    return level;
                }
            }

            /**
             * Its is_vip field is separate from the outer UserBean.is_vip.
             */
            public static class UserVipBean {

                private boolean is_vip;
                /**
                 * A long whose unit is not defined here.
                 */
                private long expire_at;
                private int vip_level;

                public boolean isIs_vip() {
                    return is_vip;
                }

                public long getExpire_at() {
                    return expire_at;
                }

                public int getVip_level() {
                    return vip_level;
                }
            }
        }

        /**
         * App settings sent with the login; all values are read-only except is_upload_location.
         */
        public static class ConfigBean {

            /**
             * Holds only the Agora app id.
             */
            private AgoraConfigBean agoraConfig;
            /**
             * A String kept apart from the url parameter strings below.
             */
            private String cdn;
            /**
             * Counts returned as ints with no limits applied here.
             */
            private int match_times;
            private int message_card_times;
            private int send_message_price;
            /**
             * Three String parameters kept separately for list, detail photo and thumbnail use;
             * this class does not apply them.
             */
            private String list_param;
            private String detail_photo_param;
            private String thumb_param;
            /**
             * Two match prices, one general and one for VIP users; callers choose which applies.
             */
            private int match_price;
            private int vip_match_price;
            /**
             * Timeouts and waits as ints whose unit is not stated here.
             */
            private int user_call_timeout_refuse_duration;
            private int user_call_timeout_cancel_duration;
            private int aiv_wait_duration;
            private int ai_delay_queue;
            private boolean auto_match;
            /**
             * The only config value with a setter, so it can be switched off locally after login.
             */
            private boolean is_upload_location;
            /**
             * Two separate fields: isIsCheck() returns isCheck, while isCheck() returns check, not
             * this field.
             */
            private boolean isCheck;
            private boolean check;

            public AgoraConfigBean getAgoraConfig() {
                return agoraConfig;
            }

            public String getCdn() {
                return cdn;
            }

            public int getMatch_times() {
                return match_times;
            }

            public int getMessage_card_times() {
                return message_card_times;
            }

            public int getSend_message_price() {
                return send_message_price;
            }

            public String getList_param() {
                return list_param;
            }

            public String getDetail_photo_param() {
                return detail_photo_param;
            }

            public String getThumb_param() {
                return thumb_param;
            }

            public int getMatch_price() {
                return match_price;
            }

            public int getVip_match_price() {
                return vip_match_price;
            }

            public int getUser_call_timeout_refuse_duration() {
                return user_call_timeout_refuse_duration;
            }

            public int getUser_call_timeout_cancel_duration() {
                return user_call_timeout_cancel_duration;
            }

            public int getAiv_wait_duration() {
                return aiv_wait_duration;
            }

            public int getAi_delay_queue() {
                return ai_delay_queue;
            }

            public boolean isAuto_match() {
                return auto_match;
            }

            public boolean isIs_upload_location() {
                return is_upload_location;
            }

            public void setIs_upload_location(boolean is_upload_location) {
                this.is_upload_location = is_upload_location;
            }

            public boolean isIsCheck() {
                return isCheck;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Holds the Agora app id string.
             */
            public static class AgoraConfigBean {

                private String appID;

                public String getAppID() {
                    return appID;
                }
            }
        }
    }
}
