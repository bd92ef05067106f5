/*
 * Holds one nested set of plain, mutable value objects: the outer bean carries an int code, a
 * message and a DataBean, and DataBean in turn holds a CallInfoBean and an AnchorBean. AnchorBean
 * nests a CountryBean, an AnchorLevelBean and lists of tag and gift report beans. Each class is a
 * simple holder: every private field has a getter that returns it and a setter that replaces it,
 * with no validation, copying or derived values. Data is reached only by walking down through the
 * getters, for example getData(), then getAnchor(), then getCountry(), and each step can return
 * null until its setter has run. Every class implements Serializable without declaring a
 * serialVersionUID, so the JVM derives one from the class shape. Only AnchorBean adds behaviour
 * beyond accessors, a toString that prints its fields.
 */
package com.veldemex.livechat.app.Match;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-arg one. equals and hashCode are not
 * overridden, so two beans with identical values are still unequal and count as separate keys in a
 * HashSet or HashMap. Because no serialVersionUID is declared, adding, removing or retyping a
 * field changes the derived one, and reading bytes written before the change then fails with
 * InvalidClassException.
 */
public class MatchBean implements Serializable {

    /**
     * Defaults to 0 when never set, so a reader cannot tell an unset code from an explicit 0.
     */
    private int code;
    /**
     * Stays null until setData runs, so a chain such as getData().getCall_info() throws
     * NullPointerException on a bean whose data was never filled.
     */
    private DataBean data;
    /**
     * Defaults to null; the setter stores whatever it is given, including null or an empty string.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * show up in this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so it can be built on its own as new MatchBean.DataBean() and holds no
     * hidden reference to an outer MatchBean. Serializing a DataBean therefore writes only its own
     * fields and the beans it points to.
     */
    public static class DataBean implements Serializable {

        /**
         * This is an int, while AnchorBean.id is a String, so matching the two needs a conversion.
         * For example, with anchor_id 42 and id "42", String.valueOf(42).equals("42") is true, but
         * Integer.valueOf(42).equals("42") is false.
         */
        private int anchor_id;
        private String anchor_avatar;
        private String lang;
        private int robot_anchor_id;
        private int type;
        private int media_id;
        private String url;
        /**
         * Like every boolean field here, this defaults to false when never set, so false also
         * stands for "not provided".
         */
        private boolean open_voice;
        private int duration;
        /**
         * The getter is named isIs_rate because JavaBeans boolean accessors are "is" plus the
         * capitalised property name, which makes the bean property is_rate rather than rate.
         */
        private boolean is_rate;
        private int call_resource_type;
        /**
         * Typed as plain Object, so readers must check the runtime type with instanceof before
         * casting, or a wrong cast throws ClassCastException. When the enclosing bean is
         * serialized, whatever object is stored here must itself be Serializable, or writeObject
         * throws NotSerializableException.
         */
        private Object verbal_trick_model;
        /**
         * Nothing in this class links result_type to match_success; each is set on its own, so any
         * pairing of values can be stored.
         */
        private int result_type;
        private boolean match_success;
        /**
         * Record, group and media ids are ints, so they hold only values from -2147483648 to
         * 2147483647, and unset ids read as 0.
         */
        private int record_id;
        private int call_group_id;
        /**
         * Null until setCall_info is called; the call details live only in this nested bean, not
         * in DataBean's own fields.
         */
        private CallInfoBean call_info;
        private int call_group_times;
        private String call_background;
        private String call_show_url;
        /**
         * Holds the full nested anchor profile. DataBean also keeps its own anchor_id and
         * anchor_avatar, and nothing here keeps those in step with this bean's id and avatar.
         */
        private AnchorBean anchor;

        public int getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(int anchor_id) {
            this.anchor_id = anchor_id;
        }

        public String getAnchor_avatar() {
            return anchor_avatar;
        }

        public void setAnchor_avatar(String anchor_avatar) {
            this.anchor_avatar = anchor_avatar;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public int getRobot_anchor_id() {
            return robot_anchor_id;
        }

        public void setRobot_anchor_id(int robot_anchor_id) {
            this.robot_anchor_id = robot_anchor_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMedia_id() {
            return media_id;
        }

        public void setMedia_id(int media_id) {
            this.media_id = media_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isOpen_voice() {
            return open_voice;
        }

        public void setOpen_voice(boolean open_voice) {
            this.open_voice = open_voice;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Returns the raw flag. Renaming this method or the field changes the bean property name
         * that reflection-based tools see.
         */
        public boolean isIs_rate() {
            return is_rate;
        }

        public void setIs_rate(boolean is_rate) {
            this.is_rate = is_rate;
        }

        public int getCall_resource_type() {
            return call_resource_type;
        }

        public void setCall_resource_type(int call_resource_type) {
            this.call_resource_type = call_resource_type;
        }

        /**
         * Returns exactly the object that was stored, with no conversion, so its type is whatever
         * the last setVerbal_trick_model call supplied.
         */
        public Object getVerbal_trick_model() {
            return verbal_trick_model;
        }

        /**
         * Accepts any object, or null, without checks.
         */
        public void setVerbal_trick_model(Object verbal_trick_model) {
            this.verbal_trick_model = verbal_trick_model;
        }

        public int getResult_type() {
            return result_type;
        }

        public void setResult_type(int result_type) {
            this.result_type = result_type;
        }

        public boolean isMatch_success() {
            return match_success;
        }

        public void setMatch_success(boolean match_success) {
            this.match_success = match_success;
        }

        public int getRecord_id() {
            return record_id;
        }

        public void setRecord_id(int record_id) {
            this.record_id = record_id;
        }

        public int getCall_group_id() {
            return call_group_id;
        }

        public void setCall_group_id(int call_group_id) {
            this.call_group_id = call_group_id;
        }

        /**
         * May return null; callers reading getCall_info().getRtcToken() must check for null first.
         */
        public CallInfoBean getCall_info() {
            return call_info;
        }

        public void setCall_info(CallInfoBean call_info) {
            this.call_info = call_info;
        }

        public int getCall_group_times() {
            return call_group_times;
        }

        public void setCall_group_times(int call_group_times) {
            this.call_group_times = call_group_times;
        }

        public String getCall_background() {
            return call_background;
        }

        public void setCall_background(String call_background) {
            this.call_background = call_background;
        }

        public String getCall_show_url() {
            return call_show_url;
        }

        public void setCall_show_url(String call_show_url) {
            this.call_show_url = call_show_url;
        }

        public AnchorBean getAnchor() {
            return anchor;
        }

        public void setAnchor(AnchorBean anchor) {
            this.anchor = anchor;
        }

        /**
         * Static nested, so it can be created without a DataBean, and it is written independently
         * when serialized. It groups the channel name, token, id and timing values; none of its
         * setters check them against each other.
         */
        public static class CallInfoBean implements Serializable {

            private String channelName;
            /**
             * Stored as a raw int with no unit conversion; the join wait time, callDuration and
             * wait_duration all default to 0 when unset.
             */
            private int join_channel_wait_time;
            private int callID;
            /**
             * Stored exactly as given; no trimming or expiry handling happens here.
             */
            private String rtcToken;
            private int callDuration;
            private boolean wait_reward;
            /**
             * Independent of wait_reward: setting one does not change the other.
             */
            private int wait_duration;
            /**
             * Read through isFree() per the boolean bean convention; defaults to false.
             */
            private boolean free;

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public int getJoin_channel_wait_time() {
                return join_channel_wait_time;
            }

            public void setJoin_channel_wait_time(int join_channel_wait_time) {
                this.join_channel_wait_time = join_channel_wait_time;
            }

            public int getCallID() {
                return callID;
            }

            public void setCallID(int callID) {
                this.callID = callID;
            }

            public String getRtcToken() {
                return rtcToken;
            }

            public void setRtcToken(String rtcToken) {
                this.rtcToken = rtcToken;
            }

            public int getCallDuration() {
                return callDuration;
            }

            public void setCallDuration(int callDuration) {
                this.callDuration = callDuration;
            }

            public boolean isWait_reward() {
                return wait_reward;
            }

            public void setWait_reward(boolean wait_reward) {
                this.wait_reward = wait_reward;
            }

            public int getWait_duration() {
                return wait_duration;
            }

            public void setWait_duration(int wait_duration) {
                this.wait_duration = wait_duration;
            }

            public boolean isFree() {
                return free;
            }

            public void setFree(boolean free) {
                this.free = free;
            }
        }

        /**
         * Static nested in DataBean. It is the only class in the tree that overrides toString;
         * equals and hashCode keep identity semantics.
         */
        public static class AnchorBean implements Serializable {

            /**
             * A String id, unlike the int ids used in DataBean and in the report beans, so compare
             * it with equals, not ==.
             */
            private String id;
            private int app_id;
            private int fansCount;
            private int followCount;
            private String nickname;
            private int gender;
            private String avatar;
            private String rongcloudToken;
            private String rongcloudAppID;
            private String registerAt;
            private String login_email;
            private int age;
            private String birthday_at;
            private int videoCallPrice;
            private String selfDescription;
            private String reviewStatus;
            private boolean enable_dnd;
            private boolean enable_match;
            private String loginTimes;
            /**
             * An int code, while CountryBean.code is a String, so the two must be converted before
             * comparison; for example, String.valueOf(1).equals("1") is true.
             */
            private int country_code;
            private String status;
            /**
             * Kept as text, so arithmetic needs parsing first. For example, new
             * BigDecimal("12.50") works, but new BigDecimal("") throws NumberFormatException, and
             * null throws NullPointerException.
             */
            private String balance;
            private String showRelation;
            private String interactionsAt;
            private int initRatingPeople;
            private String firebase_token;
            private boolean enablePlan;
            private String packageName;
            private int voiceDuration;
            private int recommendCount;
            private int version;
            private int stat;
            private boolean is_new;
            /**
             * These two nested beans stay null until set, and toString prints them as bare null in
             * that case.
             */
            private CountryBean country;
            private AnchorLevelBean anchor_level;
            private boolean enable_notify;
            private int finish_stat;
            private int bank_id;
            /**
             * Both report lists are null until set. Their getters return the stored list itself,
             * so adding to or sorting the returned list changes this bean.
             */
            private List<AnchorGiftReportsBean> anchor_gift_reports;
            private List<AnchorTagReportsBean> anchor_tag_reports;
            /**
             * A wildcard list: elements are read back as Object, and nothing except null can be
             * added through a List<?> reference.
             */
            private List<?> media_list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getApp_id() {
                return app_id;
            }

            public void setApp_id(int app_id) {
                this.app_id = app_id;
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

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getRongcloudToken() {
                return rongcloudToken;
            }

            public void setRongcloudToken(String rongcloudToken) {
                this.rongcloudToken = rongcloudToken;
            }

            public String getRongcloudAppID() {
                return rongcloudAppID;
            }

            public void setRongcloudAppID(String rongcloudAppID) {
                this.rongcloudAppID = rongcloudAppID;
            }

            public String getRegisterAt() {
                return registerAt;
            }

            public void setRegisterAt(String registerAt) {
                this.registerAt = registerAt;
            }

            public String getLogin_email() {
                return login_email;
            }

            public void setLogin_email(String login_email) {
                this.login_email = login_email;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getBirthday_at() {
                return birthday_at;
            }

            public void setBirthday_at(String birthday_at) {
                this.birthday_at = birthday_at;
            }

            public int getVideoCallPrice() {
                return videoCallPrice;
            }

            public void setVideoCallPrice(int videoCallPrice) {
                this.videoCallPrice = videoCallPrice;
            }

            public String getSelfDescription() {
                return selfDescription;
            }

            public void setSelfDescription(String selfDescription) {
                this.selfDescription = selfDescription;
            }

            public String getReviewStatus() {
                return reviewStatus;
            }

            public void setReviewStatus(String reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public boolean isEnable_dnd() {
                return enable_dnd;
            }

            public void setEnable_dnd(boolean enable_dnd) {
                this.enable_dnd = enable_dnd;
            }

            public boolean isEnable_match() {
                return enable_match;
            }

            public void setEnable_match(boolean enable_match) {
                this.enable_match = enable_match;
            }

            public String getLoginTimes() {
                return loginTimes;
            }

            public void setLoginTimes(String loginTimes) {
                this.loginTimes = loginTimes;
            }

            public int getCountry_code() {
                return country_code;
            }

            public void setCountry_code(int country_code) {
                this.country_code = country_code;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getShowRelation() {
                return showRelation;
            }

            public void setShowRelation(String showRelation) {
                this.showRelation = showRelation;
            }

            public String getInteractionsAt() {
                return interactionsAt;
            }

            public void setInteractionsAt(String interactionsAt) {
                this.interactionsAt = interactionsAt;
            }

            public int getInitRatingPeople() {
                return initRatingPeople;
            }

            public void setInitRatingPeople(int initRatingPeople) {
                this.initRatingPeople = initRatingPeople;
            }

            public String getFirebase_token() {
                return firebase_token;
            }

            public void setFirebase_token(String firebase_token) {
                this.firebase_token = firebase_token;
            }

            public boolean isEnablePlan() {
                return enablePlan;
            }

            public void setEnablePlan(boolean enablePlan) {
                this.enablePlan = enablePlan;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public int getVoiceDuration() {
                return voiceDuration;
            }

            public void setVoiceDuration(int voiceDuration) {
                this.voiceDuration = voiceDuration;
            }

            public int getRecommendCount() {
                return recommendCount;
            }

            public void setRecommendCount(int recommendCount) {
                this.recommendCount = recommendCount;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public int getStat() {
                return stat;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }

            public boolean isIs_new() {
                return is_new;
            }

            public void setIs_new(boolean is_new) {
                this.is_new = is_new;
            }

            public CountryBean getCountry() {
                return country;
            }

            public void setCountry(CountryBean country) {
                this.country = country;
            }

            public AnchorLevelBean getAnchor_level() {
                return anchor_level;
            }

            public void setAnchor_level(AnchorLevelBean anchor_level) {
                this.anchor_level = anchor_level;
            }

            public boolean isEnable_notify() {
                return enable_notify;
            }

            public void setEnable_notify(boolean enable_notify) {
                this.enable_notify = enable_notify;
            }

            public int getFinish_stat() {
                return finish_stat;
            }

            public void setFinish_stat(int finish_stat) {
                this.finish_stat = finish_stat;
            }

            public int getBank_id() {
                return bank_id;
            }

            public void setBank_id(int bank_id) {
                this.bank_id = bank_id;
            }

            /**
             * Returns the same list instance that was passed to the setter; no defensive copy is
             * made on either side.
             */
            public List<AnchorGiftReportsBean> getAnchor_gift_reports() {
                return anchor_gift_reports;
            }

            public void setAnchor_gift_reports(List<AnchorGiftReportsBean> anchor_gift_reports) {
                this.anchor_gift_reports = anchor_gift_reports;
            }

            public List<AnchorTagReportsBean> getAnchor_tag_reports() {
                return anchor_tag_reports;
            }

            public void setAnchor_tag_reports(List<AnchorTagReportsBean> anchor_tag_reports) {
                this.anchor_tag_reports = anchor_tag_reports;
            }

            /**
             * Callers must cast each element after checking its type, because the element type is
             * not fixed here.
             */
            public List<?> getMedia_list() {
                return media_list;
            }

            /**
             * Accepts a list of any element type, so the same field may hold different element
             * types over time.
             */
            public void setMedia_list(List<?> media_list) {
                this.media_list = media_list;
            }

            /**
             * Builds the text by concatenation, listing every field in declaration order. String
             * fields are wrapped in single quotes, so a null nickname prints as nickname='null',
             * while a null country prints as country=null. CountryBean and AnchorLevelBean do not
             * override toString, so set instances print as the default class-name@hash form. The
             * lists print through their own toString.
             */
            @Override
            public String toString() {
                return "AnchorBean{" +
                        "id='" + id + '\'' +
                        ", app_id=" + app_id +
                        ", fansCount=" + fansCount +
                        ", followCount=" + followCount +
                        ", nickname='" + nickname + '\'' +
                        ", gender=" + gender +
                        ", avatar='" + avatar + '\'' +
                        ", rongcloudToken='" + rongcloudToken + '\'' +
                        ", rongcloudAppID='" + rongcloudAppID + '\'' +
                        ", registerAt='" + registerAt + '\'' +
                        ", login_email='" + login_email + '\'' +
                        ", age=" + age +
                        ", birthday_at='" + birthday_at + '\'' +
                        ", videoCallPrice=" + videoCallPrice +
                        ", selfDescription='" + selfDescription + '\'' +
                        ", reviewStatus='" + reviewStatus + '\'' +
                        ", enable_dnd=" + enable_dnd +
                        ", enable_match=" + enable_match +
                        ", loginTimes='" + loginTimes + '\'' +
                        ", country_code=" + country_code +
                        ", status='" + status + '\'' +
                        ", balance='" + balance + '\'' +
                        ", showRelation='" + showRelation + '\'' +
                        ", interactionsAt='" + interactionsAt + '\'' +
                        ", initRatingPeople=" + initRatingPeople +
                        ", firebase_token='" + firebase_token + '\'' +
                        ", enablePlan=" + enablePlan +
                        ", packageName='" + packageName + '\'' +
                        ", voiceDuration=" + voiceDuration +
                        ", recommendCount=" + recommendCount +
                        ", version=" + version +
                        ", stat=" + stat +
                        ", is_new=" + is_new +
                        ", country=" + country +
                        ", anchor_level=" + anchor_level +
                        ", enable_notify=" + enable_notify +
                        ", finish_stat=" + finish_stat +
                        ", bank_id=" + bank_id +
                        ", anchor_gift_reports=" + anchor_gift_reports +
                        ", anchor_tag_reports=" + anchor_tag_reports +
                        ", media_list=" + media_list +
                        '}';
            }

            /**
             * Static nested holder with no logic; its id and code are both Strings.
             */
            public static class CountryBean implements Serializable {

                private String id;
                private String langKey;
                private String code;
                private String currency;
                /**
                 * Plain flags with no formatting logic behind them here; whatever code formats
                 * amounts must read them itself.
                 */
                private boolean support_decimal;
                /**
                 * A double, so decimal values such as 0.1 are not stored exactly. Compare with a
                 * tolerance rather than ==, and note the default is 0.0 when unset.
                 */
                private double exchange_rate_limit;
                private String value;
                private String title;
                private String symbol;
                private boolean symbol_behind;
                private String icon;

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
            }

            /**
             * No rule here keeps min <= max or min_price <= max_price; any ints, including
             * negatives, are stored as given.
             */
            public static class AnchorLevelBean implements Serializable {

                private int min;
                private int max;
                private int discount_price;
                /**
                 * Text, while discount_price beside it is an int; the two are set separately and
                 * never derived from each other.
                 */
                private String discount_value;
                private int call_price;
                private int min_price;
                private int max_price;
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

            /**
             * The getters are declared in a different order from the fields, which has no effect
             * in Java. The only number fields are ints that default to 0.
             */
            public static class AnchorTagReportsBean implements Serializable {

                private int id;
                private int total;
                /**
                 * Only a stored int: nothing in this class reorders anchor_tag_reports by it, so
                 * the list keeps the order it was set with.
                 */
                private int sort;
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }
            }

            /**
             * Its gift_id is an int, total is an int count that defaults to 0, and icon and title
             * are Strings that default to null.
             */
            public static class AnchorGiftReportsBean implements Serializable {

                /**
                 * Read through getGift_id(). Equality between two report beans is still by
                 * identity, so deduplicating by gift needs an explicit comparison of this field.
                 */
                private int gift_id;
                private int total;
                private String icon;
                private String title;

                public int getGift_id() {
                    return gift_id;
                }

                public void setGift_id(int gift_id) {
                    this.gift_id = gift_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }
        }
    }
}
