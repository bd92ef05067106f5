/*
 * Holds a response with a numeric code, a message and an order payload: payment type and channel,
 * order ids, a URL and a path, two flags, anchor, country and product ids, and a nested payment
 * record. The record type, PayRecordBean, holds the full payment row: user and app ids, gold and
 * VIP days, prices, currency, status, timestamps and bookkeeping fields. Unlike the call beans,
 * none of these classes implements Serializable. All members are fields behind getters and
 * setters, with no logic.
 */
package com.veldemex.livechat.app.Base.Bean;

/**
 * Because this class is not Serializable, an instance cannot be written with ObjectOutputStream or
 * passed to putSerializable unless the class is changed.
 */
public class OrderBean {

    private int code;
    /**
     * Null until set; code reading getData must check it before reading the order fields.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    public static class DataBean {

        /**
         * pay_type here and PayType in the record are separate fields, and nothing copies one into
         * the other.
         */
        private int pay_type;
        /**
         * channel is a String here, while the record keeps both PayChannel as a String and
         * ChannelId as an int.
         */
        private String channel;
        /**
         * out_order_id and outOrderId are two distinct fields with their own accessors, so setting
         * one leaves the other unchanged; the same holds for payOrderId here and PayOrderId in the
         * record.
         */
        private String out_order_id;
        private PayRecordBean pay_record;
        private String path;
        private String payOrderId;
        private String outOrderId;
        /**
         * url and path are plain strings stored as received; nothing checks their form.
         */
        private String url;
        private boolean external;
        /**
         * The boolean getter is isIs_review, built from the field name as it stands; like
         * external, it is false when unset.
         */
        private boolean is_review;
        /**
         * anchor_id and country_id stay 0 when unset, so a 0 here can also mean the value is
         * absent.
         */
        private int anchor_id;
        private int country_id;
        /**
         * product_id here and productId in the record are separate fields with separate names.
         */
        private int product_id;

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public String getOutOrderId() {
            return outOrderId;
        }

        public void setOutOrderId(String outOrderId) {
            this.outOrderId = outOrderId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isExternal() {
            return external;
        }

        public void setExternal(boolean external) {
            this.external = external;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOut_order_id() {
            return out_order_id;
        }

        public void setOut_order_id(String out_order_id) {
            this.out_order_id = out_order_id;
        }

        public boolean isIs_review() {
            return is_review;
        }

        public void setIs_review(boolean is_review) {
            this.is_review = is_review;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(int anchor_id) {
            this.anchor_id = anchor_id;
        }

        public int getCountry_id() {
            return country_id;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public PayRecordBean getPay_record() {
            return pay_record;
        }

        public void setPay_record(PayRecordBean pay_record) {
            this.pay_record = pay_record;
        }

        /**
         * Most fields in this record start with a capital letter, yet every getter and setter uses
         * the usual getX and setX form.
         */
        public static class PayRecordBean {

            /**
             * Id is an int, so it cannot hold values above Integer.MAX_VALUE; the same bound
             * applies to AppId, UserId and the other int ids.
             */
            private int Id;
            private int AppId;
            private String ip;
            private String device_id;
            /**
             * country_code is an int, so any leading zeros in a code are not kept.
             */
            private int country_code;
            private int UserId;
            /**
             * Gold and vip_days are ints with no bounds check on set, so negative values are
             * stored as given.
             */
            private int Gold;
            private int vip_days;
            private int productId;
            private int PayType;
            private int OsType;
            private String PayChannel;
            /**
             * PayStatus is a bare int; this class defines no constants for its values.
             */
            private int PayStatus;
            private String Currency;
            private String Sku;
            private String Desc;
            private String PayOrderId;
            /**
             * Typed Object, so it can hold any value, including null; callers must check its type
             * before casting, unlike the String order ids in DataBean.
             */
            private Object OutOrderID;
            private String PayUrl;
            /**
             * initial_price, PayPrice and UsdPrice are plain ints; this class does not fix their
             * unit.
             */
            private int initial_price;
            private int PayPrice;
            private int UsdPrice;
            /**
             * PaidAt is an int, while UpdatedAt and CreatedAt are long, so the two kinds of time
             * value do not share a range.
             */
            private int PaidAt;
            /**
             * The getter is isIsSubscription, with the prefix doubled because the field name
             * already starts with Is.
             */
            private boolean IsSubscription;
            private int ReceiptId;
            private int ChannelId;
            private String atom;
            /**
             * coinRecordId is a String, while ReceiptId and ChannelId are ints.
             */
            private String coinRecordId;
            /**
             * backendOperate, customer_pull_stat, new_user and user_version are ints stored as
             * given.
             */
            private int backendOperate;
            private String remark;
            private int customer_pull_stat;
            private int new_user;
            /**
             * path and anchor_id repeat names used in DataBean, but the two copies are independent
             * fields.
             */
            private String path;
            private int anchor_id;
            private int user_version;
            /**
             * Both timestamps stay 0 when unset, so a 0 cannot be told apart from a real timestamp
             * of 0.
             */
            private long UpdatedAt;
            private long CreatedAt;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                // The parameter id differs from the field Id only by case, which Java treats as a
                // different name, so no this prefix is needed.
                Id = id;
            }

            public int getAppId() {
                return AppId;
            }

            public void setAppId(int appId) {
                AppId = appId;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public String getDevice_id() {
                return device_id;
            }

            public void setDevice_id(String device_id) {
                this.device_id = device_id;
            }

            public int getCountry_code() {
                return country_code;
            }

            public void setCountry_code(int country_code) {
                this.country_code = country_code;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int userId) {
                UserId = userId;
            }

            public int getGold() {
                return Gold;
            }

            public void setGold(int gold) {
                Gold = gold;
            }

            public int getVip_days() {
                return vip_days;
            }

            public void setVip_days(int vip_days) {
                this.vip_days = vip_days;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int payType) {
                PayType = payType;
            }

            public int getOsType() {
                return OsType;
            }

            public void setOsType(int osType) {
                OsType = osType;
            }

            public String getPayChannel() {
                return PayChannel;
            }

            public void setPayChannel(String payChannel) {
                PayChannel = payChannel;
            }

            public int getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(int payStatus) {
                PayStatus = payStatus;
            }

            public String getCurrency() {
                return Currency;
            }

            public void setCurrency(String currency) {
                Currency = currency;
            }

            public String getSku() {
                return Sku;
            }

            public void setSku(String sku) {
                Sku = sku;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String desc) {
                Desc = desc;
            }

            public String getPayOrderId() {
                return PayOrderId;
            }

            public void setPayOrderId(String payOrderId) {
                PayOrderId = payOrderId;
            }

            /**
             * Returns the raw Object as stored, with no conversion to String.
             */
            public Object getOutOrderID() {
                return OutOrderID;
            }

            public void setOutOrderID(Object outOrderID) {
                OutOrderID = outOrderID;
            }

            public String getPayUrl() {
                return PayUrl;
            }

            public void setPayUrl(String payUrl) {
                PayUrl = payUrl;
            }

            public int getInitial_price() {
                return initial_price;
            }

            public void setInitial_price(int initial_price) {
                this.initial_price = initial_price;
            }

            public int getPayPrice() {
                return PayPrice;
            }

            public void setPayPrice(int payPrice) {
                PayPrice = payPrice;
            }

            public int getUsdPrice() {
                return UsdPrice;
            }

            public void setUsdPrice(int usdPrice) {
                UsdPrice = usdPrice;
            }

            public int getPaidAt() {
                return PaidAt;
            }

            public void setPaidAt(int paidAt) {
                PaidAt = paidAt;
            }

            public boolean isIsSubscription() {
                return IsSubscription;
            }

            public void setIsSubscription(boolean isSubscription) {
                IsSubscription = isSubscription;
            }

            public int getReceiptId() {
                return ReceiptId;
            }

            public void setReceiptId(int receiptId) {
                ReceiptId = receiptId;
            }

            public int getChannelId() {
                return ChannelId;
            }

            public void setChannelId(int channelId) {
                ChannelId = channelId;
            }

            public String getAtom() {
                return atom;
            }

            public void setAtom(String atom) {
                this.atom = atom;
            }

            public String getCoinRecordId() {
                return coinRecordId;
            }

            public void setCoinRecordId(String coinRecordId) {
                this.coinRecordId = coinRecordId;
            }

            public int getBackendOperate() {
                return backendOperate;
            }

            public void setBackendOperate(int backendOperate) {
                this.backendOperate = backendOperate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getUpdatedAt() {
                return UpdatedAt;
            }

            public void setUpdatedAt(long updatedAt) {
                UpdatedAt = updatedAt;
            }

            public long getCreatedAt() {
                return CreatedAt;
            }

            public void setCreatedAt(long createdAt) {
                CreatedAt = createdAt;
            }

            public int getCustomer_pull_stat() {
                return customer_pull_stat;
            }

            public void setCustomer_pull_stat(int customer_pull_stat) {
                this.customer_pull_stat = customer_pull_stat;
            }

            public int getNew_user() {
                return new_user;
            }

            public void setNew_user(int new_user) {
                this.new_user = new_user;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public int getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(int anchor_id) {
                this.anchor_id = anchor_id;
            }

            public int getUser_version() {
                return user_version;
            }

            public void setUser_version(int user_version) {
                this.user_version = user_version;
            }
        }
    }
}
