/*
 * Models a response: an envelope with an int code, a message and a DataBean, which holds a cursor
 * string, a TabInfoBean of tab settings and a list of ListBean records, each record nesting a
 * CountryBean and an AnchorLevelBean. Every class is a plain holder whose setters store what they
 * are given and whose getters hand it back, so nothing is checked, copied or derived here.
 * DataBean and all its nested types implement Serializable while the envelope does not. When Gson
 * reads this, each JSON key must match a field name exactly, except where SerializedName names the
 * key.
 */
package com.veldemex.livechat.app.Home.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Writing a whole HotFragementBean with ObjectOutputStream fails with NotSerializableException
 * because this class is not Serializable; write getData() instead, since that type and all of its
 * nested types are.
 */
public class HotFragementBean {

    /**
     * Stays null until setData runs or a parser fills it, so callers must check it before reading
     * the cursor, the tab or the list.
     */
    private DataBean data;
    /**
     * Defaults to 0 when unset, so a 0 here cannot be told apart from a response that carried no
     * code; nothing in this class interprets the value.
     */
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Has no serialVersionUID, so Java serialization computes one from the class's shape; changing
     * its fields or methods changes that id, and reading back a copy written before the change
     * throws InvalidClassException. The same holds for every nested type here.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as an opaque String; no code here parses, compares or advances it, and it may be
         * null.
         */
        private String cursor;
        /**
         * tab_info and list are independent; either may be null while the other is set.
         */
        private TabInfoBean tab_info;
        private List<ListBean> list;

        public String getCursor() {
            return cursor;
        }

        public void setCursor(String cursor) {
            this.cursor = cursor;
        }

        public TabInfoBean getTab_info() {
            return tab_info;
        }

        public void setTab_info(TabInfoBean tab_info) {
            this.tab_info = tab_info;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later adds or removes on that list
         * show through getList; passing null leaves the field null, and callers must check before
         * iterating.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable like its parent; a field the data never supplies keeps its Java default:
         * null for content and jump_url, false for lock, 0 for type.
         */
        public static class TabInfoBean implements Serializable {

            private String content;
            private String jump_url;
            private boolean lock;
            /**
             * A bare int; no constants or range check exist here, so any value passes through,
             * including the 0 of an unset field.
             */
            private int type;
            @SerializedName("open_conditions")//隐射后台同一个字段
            private java.util.List<String> open_conditions;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isLock() {
                return lock;
            }

            public void setLock(boolean lock) {
                this.lock = lock;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            /**
             * Takes a raw List, so the compiler does not check that the elements are Strings; pass
             * only String elements, because getOpen_conditions hands the same list back typed as
             * List<String>, and a wrong element fails with ClassCastException only when it is read
             * as a String.
             */
            public void setOpen_conditions(java.util.List open_conditions) {
                this.open_conditions = open_conditions;
            }

            public java.util.List<String> getOpen_conditions() {
                return open_conditions;
            }
        }

        /**
         * When a ListBean is written with Java serialization, every non-transient field value must
         * be Serializable too; the fields here are primitives, Strings, the two nested
         * Serializable types or plain Object, and an Object field holding a non-Serializable value
         * makes writeObject throw NotSerializableException.
         */
        public static class ListBean implements Serializable {

            private int aib_avg_duration;
            /**
             * Typed as Object, so when Gson fills it the value takes Gson's generic form: a map
             * for a JSON object, a list for an array, a Double for any number, a Boolean or a
             * String. Callers must check and cast before use, and serializing the bean needs that
             * value to be Serializable.
             */
            private Object anchor_gift_reports;
            private AnchorLevelBean anchor_level;
            /**
             * Typed as Object like anchor_gift_reports, with the same casting and serialization
             * rules.
             */
            private Object anchor_tag_reports;
            private int app_id;
            private String avatar;
            /**
             * distance is text, so sorting by it compares characters: "10" orders before "9".
             * distance_sort is a separate double that orders numerically, and nothing here keeps
             * the two in step.
             */
            private String distance;
            private boolean enable_dnd;
            private boolean enable_notify;
            private int fansCount;
            private int followCount;
            private int finish_stat;
            private int gender;
            /**
             * id is a String, while app_id, country_code and bank_id are ints; compare ids with
             * equals, because == tests object identity for Strings.
             */
            private String id;
            /**
             * Typed as Object, with the same casting and serialization rules as
             * anchor_gift_reports.
             */
            private Object media_list;
            private String nickname;
            private int recommendCount;
            /**
             * stat and finish_stat are bare ints; no constants or checks here give them a range.
             */
            private int stat;
            private int version;
            private int age;
            /**
             * country and anchor_level are nested objects that stay null when absent, so a call
             * such as getCountry().getSymbol() needs a null check first.
             */
            private CountryBean country;
            private String packageName;
            private double distance_sort;
            private int level_sort;
            private boolean recent_call;
            private String login_email;//邮箱
            private String rongcloudToken;
            private String rongcloudAppID;
            /**
             * registerAt, birthday_at and interactionsAt are kept as plain Strings; nothing here
             * parses them or checks their format.
             */
            private String registerAt;
            private String birthday_at;
            /**
             * Stored independently of AnchorLevelBean's call_price, min_price and max_price;
             * nothing here checks that it falls inside that range or matches either value.
             */
            private int videoCallPrice;
            private String selfDescription;
            private String reviewStatus;
            private boolean enable_match;
            /**
             * Stored as a String, not a number, so it must be parsed before any arithmetic.
             */
            private String loginTimes;
            private int country_code;
            private String status;
            /**
             * balance is text, so arithmetic needs parsing first; for example, new
             * BigDecimal(balance) throws NullPointerException on null and NumberFormatException on
             * non-numeric text.
             */
            private String balance;
            private String showRelation;
            private String interactionsAt;
            private int initRatingPeople;
            private String firebase_token;
            private boolean enablePlan;
            private int voiceDuration;
            private boolean is_new;
            private  int bank_id;
            private boolean show_whats_app;
            /**
             * show_whats_app, whats_app_id and lock_whats_app are set separately; nothing here
             * requires an id when either flag is true.
             */
            private String whats_app_id;
            private boolean lock_whats_app; //锁定引导wp
            public boolean isShow_whats_app() {
                return show_whats_app;
            }
            public void setShow_whats_app(boolean show_whats_app) {
                this.show_whats_app = show_whats_app;
            }
            public String getWhats_app_id() {
                return whats_app_id;
            }

            public void setWhats_app_id(String whats_app_id) {
                this.whats_app_id = whats_app_id;
            }
            public int getFor_me_recharge_reward_rate() {
                return for_me_recharge_reward_rate;
            }

            public void setFor_me_recharge_reward_rate(int for_me_recharge_reward_rate) {
                this.for_me_recharge_reward_rate = for_me_recharge_reward_rate;
            }
            public boolean isFor_me_recharge() {
                return for_me_recharge;
            }

            public void setFor_me_recharge(boolean for_me_recharge) {
                this.for_me_recharge = for_me_recharge;
            }
            public boolean isLock_whats_app() {
                return lock_whats_app;
            }

            public void setLock_whats_app(boolean lock_whats_app) {
                this.lock_whats_app = lock_whats_app;
            }
            /**
             * These two fields are declared after the accessors above that use them; Java resolves
             * fields across the whole class body, so their placement has no effect, and until set
             * they hold 0 and false.
             */
            private  int for_me_recharge_reward_rate;
            private boolean for_me_recharge;
            public int getBank_id() {
                return bank_id;
            }

            public void setBank_id(int bank_id) {
                this.bank_id = bank_id;
            }

            public int getFinish_stat() {
                return finish_stat;
            }

            public void setFinish_stat(int finish_stat) {
                this.finish_stat = finish_stat;
            }

            /**
             * Gson reads and writes the is_new field directly, not through accessors, so the name
             * isIs_new has no effect on which JSON key fills it; that key must be is_new.
             */
            public boolean isIs_new() {
                return is_new;
            }

            public void setIs_new(boolean is_new) {
                this.is_new = is_new;
            }

            public int getVoiceDuration() {
                return voiceDuration;
            }

            public void setVoiceDuration(int voiceDuration) {
                this.voiceDuration = voiceDuration;
            }

            public boolean isEnablePlan() {
                return enablePlan;
            }

            public void setEnablePlan(boolean enablePlan) {
                this.enablePlan = enablePlan;
            }

            public String getFirebase_token() {
                return firebase_token;
            }

            public void setFirebase_token(String firebase_token) {
                this.firebase_token = firebase_token;
            }

            public int getInitRatingPeople() {
                return initRatingPeople;
            }

            public void setInitRatingPeople(int initRatingPeople) {
                this.initRatingPeople = initRatingPeople;
            }

            public String getInteractionsAt() {
                return interactionsAt;
            }

            public void setInteractionsAt(String interactionsAt) {
                this.interactionsAt = interactionsAt;
            }

            public String getShowRelation() {
                return showRelation;
            }

            public void setShowRelation(String showRelation) {
                this.showRelation = showRelation;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getCountry_code() {
                return country_code;
            }

            public void setCountry_code(int country_code) {
                this.country_code = country_code;
            }

            public String getLoginTimes() {
                return loginTimes;
            }

            public void setLoginTimes(String loginTimes) {
                this.loginTimes = loginTimes;
            }

            public boolean isEnable_match() {
                return enable_match;
            }

            public void setEnable_match(boolean enable_match) {
                this.enable_match = enable_match;
            }

            public String getReviewStatus() {
                return reviewStatus;
            }

            public void setReviewStatus(String reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public String getSelfDescription() {
                return selfDescription;
            }

            public void setSelfDescription(String selfDescription) {
                this.selfDescription = selfDescription;
            }

            public int getVideoCallPrice() {
                return videoCallPrice;
            }

            public void setVideoCallPrice(int videoCallPrice) {
                this.videoCallPrice = videoCallPrice;
            }

            public String getBirthday_at() {
                return birthday_at;
            }

            public void setBirthday_at(String birthday_at) {
                this.birthday_at = birthday_at;
            }

            public String getRegisterAt() {
                return registerAt;
            }

            public void setRegisterAt(String registerAt) {
                this.registerAt = registerAt;
            }

            public String getRongcloudAppID() {
                return rongcloudAppID;
            }

            public void setRongcloudAppID(String rongcloudAppID) {
                this.rongcloudAppID = rongcloudAppID;
            }

            public String getRongcloudToken() {
                return rongcloudToken;
            }

            public void setRongcloudToken(String rongcloudToken) {
                this.rongcloudToken = rongcloudToken;
            }

            public String getLogin_email() {
                return login_email;
            }

            public void setLogin_email(String login_email) {
                this.login_email = login_email;
            }

            public int getAib_avg_duration() {
                return aib_avg_duration;
            }

            public void setAib_avg_duration(int aib_avg_duration) {
                this.aib_avg_duration = aib_avg_duration;
            }

            public Object getAnchor_gift_reports() {
                return anchor_gift_reports;
            }

            public void setAnchor_gift_reports(Object anchor_gift_reports) {
                this.anchor_gift_reports = anchor_gift_reports;
            }

            public AnchorLevelBean getAnchor_level() {
                return anchor_level;
            }

            public void setAnchor_level(AnchorLevelBean anchor_level) {
                this.anchor_level = anchor_level;
            }

            public Object getAnchor_tag_reports() {
                return anchor_tag_reports;
            }

            public void setAnchor_tag_reports(Object anchor_tag_reports) {
                this.anchor_tag_reports = anchor_tag_reports;
            }

            public int getApp_id() {
                return app_id;
            }

            public void setApp_id(int app_id) {
                this.app_id = app_id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public double getDistance_sort() {
                return distance_sort;
            }

            public void setDistance_sort(double distance_sort) {
                this.distance_sort = distance_sort;
            }

            public int getLevel_sort() {
                return level_sort;
            }

            public void setLevel_sort(int level_sort) {
                this.level_sort = level_sort;
            }

            public boolean isRecent_call() {
                return recent_call;
            }

            public void setRecent_call(boolean recent_call) {
                this.recent_call = recent_call;
            }

            public boolean isEnable_dnd() {
                return enable_dnd;
            }

            public void setEnable_dnd(boolean enable_dnd) {
                this.enable_dnd = enable_dnd;
            }

            public boolean isEnable_notify() {
                return enable_notify;
            }

            public void setEnable_notify(boolean enable_notify) {
                this.enable_notify = enable_notify;
            }

            public int getFansCount() {
                return fansCount;
            }

            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
            }

            public int getFollowCount() {
                return followCount;
            }

            public void setFollowCount(int followCount) {
                this.followCount = followCount;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getMedia_list() {
                return media_list;
            }

            public void setMedia_list(Object media_list) {
                this.media_list = media_list;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getRecommendCount() {
                return recommendCount;
            }

            public void setRecommendCount(int recommendCount) {
                this.recommendCount = recommendCount;
            }

            public int getStat() {
                return stat;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public CountryBean getCountry() {
                return country;
            }

            public void setCountry(CountryBean country) {
                this.country = country;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            /**
             * Nested in ListBean and Serializable; its Strings may be null, and its numbers and
             * flags start at 0 and false when not supplied.
             */
            public static class CountryBean implements Serializable {

                private String id;
                private String langKey;
                private String code;
                private String currency;
                private boolean support_decimal;
                private double exchange_rate_limit;
                private String value;
                private String title;
                private String symbol;
                private boolean symbol_behind;
                private String icon;
                /**
                 * exchange_rate_limit and to_anchor_coin_rate are doubles, so products with them
                 * are binary approximations; for example, 0.1 * 3 gives 0.30000000000000004, so
                 * round before comparing or showing.
                 */
                private double to_anchor_coin_rate;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLangKey() {
                    return langKey;
                }

                public void setLangKey(String langKey) {
                    this.langKey = langKey;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public boolean isSupport_decimal() {
                    return support_decimal;
                }

                public void setSupport_decimal(boolean support_decimal) {
                    this.support_decimal = support_decimal;
                }

                public double getExchange_rate_limit() {
                    return exchange_rate_limit;
                }

                public void setExchange_rate_limit(double exchange_rate_limit) {
                    this.exchange_rate_limit = exchange_rate_limit;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getSymbol() {
                    return symbol;
                }

                public void setSymbol(String symbol) {
                    this.symbol = symbol;
                }

                public boolean isSymbol_behind() {
                    return symbol_behind;
                }

                public void setSymbol_behind(boolean symbol_behind) {
                    this.symbol_behind = symbol_behind;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public double getTo_anchor_coin_rate() {
                    return to_anchor_coin_rate;
                }

                public void setTo_anchor_coin_rate(double to_anchor_coin_rate) {
                    this.to_anchor_coin_rate = to_anchor_coin_rate;
                }
            }

            /**
             * Nested in ListBean, not DataBean, so outside code names it
             * HotFragementBean.DataBean.ListBean.AnchorLevelBean; it is Serializable like the rest
             * of DataBean's tree.
             */
            public static class AnchorLevelBean implements Serializable {

                /**
                 * min and max, and likewise min_price and max_price, are stored as given; nothing
                 * checks that min <= max or that call_price falls between the two prices.
                 */
                private int min;
                private int max;
                private int discount_price;
                /**
                 * discount_value is text while discount_price is an int; the two are set
                 * separately, and nothing here derives one from the other.
                 */
                private String discount_value;
                private int call_price;
                private int min_price;
                private int max_price;
                /**
                 * lang_key and title are separate Strings; neither is looked up or filled from the
                 * other here.
                 */
                private String lang_key;
                private String title;

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }

                public int getDiscount_price() {
                    return discount_price;
                }

                public void setDiscount_price(int discount_price) {
                    this.discount_price = discount_price;
                }

                public String getDiscount_value() {
                    return discount_value;
                }

                public void setDiscount_value(String discount_value) {
                    this.discount_value = discount_value;
                }

                public int getCall_price() {
                    return call_price;
                }

                public void setCall_price(int call_price) {
                    this.call_price = call_price;
                }

                public int getMin_price() {
                    return min_price;
                }

                public void setMin_price(int min_price) {
                    this.min_price = min_price;
                }

                public int getMax_price() {
                    return max_price;
                }

                public void setMax_price(int max_price) {
                    this.max_price = max_price;
                }

                public String getLang_key() {
                    return lang_key;
                }

                public void setLang_key(String lang_key) {
                    this.lang_key = lang_key;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
