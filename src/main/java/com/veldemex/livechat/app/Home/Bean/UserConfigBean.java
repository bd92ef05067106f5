/*
 * Holds a user's config under data: experience points, whether today's sign-in is done, the length
 * of the sign-in streak, and two lists. configs pairs each level with begin and end values.
 * level_ranges groups a span of levels with its permission entries and a weekly bonus list of day
 * and coin rows. Only getters exist, so every list is null until filled from outside.
 */
package com.veldemex.livechat.app.Home.Bean;

import java.util.List;

public class UserConfigBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int exp;
        private boolean today_sign;
        private int continue_sign_days;
        private List<ConfigsBean> configs;
        private List<LevelRangesBean> level_ranges;

        public int getExp() {
            return exp;
        }

        public boolean isToday_sign() {
            return today_sign;
        }

        public int getContinue_sign_days() {
            return continue_sign_days;
        }

        public List<ConfigsBean> getConfigs() {
            return configs;
        }

        public List<LevelRangesBean> getLevel_ranges() {
            return level_ranges;
        }

        /**
         * One level with its begin and end values; nothing here checks that begin is at most end.
         */
        public static class ConfigsBean {

            private int level;
            private int begin;
            private int end;

            public int getLevel() {
                return level;
            }

            public int getBegin() {
                return begin;
            }

            public int getEnd() {
                return end;
            }
        }

        /**
         * Covers the levels from level_start to level_end, with the permissions and weekly bonus
         * rows that go with that span.
         */
        public static class LevelRangesBean {

            private int level_start;
            private int level_end;
            private List<PermissionsBean> permissions;
            private List<WeeklyBonusListBean> weekly_bonus_list;

            public int getLevel_start() {
                return level_start;
            }

            public int getLevel_end() {
                return level_end;
            }

            public List<PermissionsBean> getPermissions() {
                return permissions;
            }

            public List<WeeklyBonusListBean> getWeekly_bonus_list() {
                return weekly_bonus_list;
            }

            /**
             * A permission name with an int stat value.
             */
            public static class PermissionsBean {

                private String permission;
                private int stat;

                public String getPermission() {
                    return permission;
                }

                public int getStat() {
                    return stat;
                }
            }

            /**
             * The coin amount given for one day number.
             */
            public static class WeeklyBonusListBean {

                private int day;
                private int coin;

                public int getDay() {
                    return day;
                }

                public int getCoin() {
                    return coin;
                }
            }
        }
    }
}
