/*
 * VIP page bean. data holds four parts: coin products with their pay channels, privilege rows made
 * of key/value pairs, a reward schedule kept under three numeric JSON keys, and a level config
 * holding one level. Every part is exposed through getters only, so nothing in this file changes a
 * parsed value. Products implement Serializable, so a single product can be handed on as an Intent
 * or Bundle extra.
 */
package com.veldemex.livechat.app.Users.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Purchasable coin products; can be null when the response omits them.
         */
        private List<GoldGoodsBean> goldGoods;
        private List<VipPrivilegesBean> vip_privileges;
        private VipRewardScheduleBean vip_reward_schedule;
        private LevelConfigBean level_config;

        public List<GoldGoodsBean> getGoldGoods() {
            return goldGoods;
        }

        public List<VipPrivilegesBean> getVip_privileges() {
            return vip_privileges;
        }

        public VipRewardScheduleBean getVip_reward_schedule() {
            return vip_reward_schedule;
        }

        public LevelConfigBean getLevel_config() {
            return level_config;
        }

        /**
         * Serializable lets a product travel as an Intent extra. ChannelsBean is Serializable too,
         * so the channels field does not stop the product from serializing.
         */
        public static class GoldGoodsBean implements Serializable {

            private int product_id;
            private String title;
            /**
             * coin and both show_* prices are strings, ready for display as received; any
             * arithmetic needs parsing first.
             */
            private String coin;
            private String show_price;
            private String show_initial_price;
            /**
             * A float that reads 0 when absent; this bean never relates it to the two prices.
             */
            private float discount;
            /**
             * Kept as a raw long; this class attaches no unit to it.
             */
            private long expire;
            private int product_type;
            /**
             * Product identifier string, stored as received.
             */
            private String sku;
            /**
             * Each entry names a channel and an int payType for paying for this product.
             */
            private List<ChannelsBean> channels;

            public int getProduct_id() {
                return product_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoin() {
                return coin;
            }

            public String getShow_price() {
                return show_price;
            }

            public String getShow_initial_price() {
                return show_initial_price;
            }

            public float getDiscount() {
                return discount;
            }

            public long getExpire() {
                return expire;
            }

            public int getProduct_type() {
                return product_type;
            }

            public String getSku() {
                return sku;
            }

            public List<ChannelsBean> getChannels() {
                return channels;
            }

            /**
             * One way to pay for a product: a channel name and an int payType, both kept raw.
             */
            public static class ChannelsBean implements Serializable {

                private String channel;
                private int payType;

                public String getChannel() {
                    return channel;
                }

                public int getPayType() {
                    return payType;
                }
            }
        }

        /**
         * One privilege row: title, subtitle, a permission string, and key/value pairs that each
         * carry a level.
         */
        public static class VipPrivilegesBean {

            private String title;
            private String sub_title;
            private String permission;
            private List<KvsBean> kvs;

            public String getTitle() {
                return title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getPermission() {
                return permission;
            }

            public List<KvsBean> getKvs() {
                return kvs;
            }

            /**
             * Key/value pair tagged with an int level; level reads 0 when absent.
             */
            public static class KvsBean {

                private String key;
                private String value;
                private int level;

                public String getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }

                public int getLevel() {
                    return level;
                }
            }
        }

        /**
         * Gson fills these fields from the JSON keys 11, 12 and 13, because a Java field name
         * cannot start with a digit. A schedule under any other key is dropped during parsing.
         */
        public static class VipRewardScheduleBean {

            @SerializedName("11")
            private LevelScheduleBean _$11;
            @SerializedName("12")
            private LevelScheduleBean _$12;
            @SerializedName("13")
            private LevelScheduleBean _$13;

            public LevelScheduleBean get_$11() {
                return _$11;
            }

            public LevelScheduleBean get_$12() {
                return _$12;
            }

            public LevelScheduleBean get_$13() {
                return _$13;
            }

            /**
             * Wraps the day list for one of the three keys.
             */
            public static class LevelScheduleBean {

                private List<ScheduleBean> schedule;

                public List<ScheduleBean> getSchedule() {
                    return schedule;
                }

                /**
                 * One day of a schedule: a day number with coins, free_card and free_chat counts,
                 * each 0 when absent.
                 */
                public static class ScheduleBean {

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
            }
        }

        /**
         * Holds one int level that reads 0 when absent.
         */
        public static class LevelConfigBean {

            private int level;

            public int getLevel() {
                return level;
            }
        }
    }
}
