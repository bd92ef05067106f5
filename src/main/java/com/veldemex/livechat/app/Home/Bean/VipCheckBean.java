/*
 * Models a response envelope of code, message and a DataBean that carries an int
 * current_date_format and two record lists, list and default_list. The two record types, ListBean
 * and DefaultListBean, declare the same six fields with the same accessors but share no supertype,
 * so each list holds only its own type, and moving a record between them means copying every
 * field. All classes are plain holders; nothing is checked, copied or derived, and unset lists
 * stay null.
 */
package com.veldemex.livechat.app.Home.Bean;

import java.util.List;

/**
 * None of these classes implements Serializable, so writing any of them with ObjectOutputStream
 * throws NotSerializableException.
 */
public class VipCheckBean {

    private DataBean data;
    /**
     * Defaults to 0 when never set; nothing here interprets it.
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

    public static class DataBean {

        /**
         * An int like each record's date_format; nothing in these classes compares or converts the
         * two.
         */
        private int current_date_format;
        private List<ListBean> list;
        /**
         * Either list stays null until set, so callers must check before iterating; each setter
         * keeps the caller's list, not a copy.
         */
        private List<DefaultListBean> default_list;

        public int getCurrent_date_format() {
            return current_date_format;
        }

        public void setCurrent_date_format(int current_date_format) {
            this.current_date_format = current_date_format;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<DefaultListBean> getDefault_list() {
            return default_list;
        }

        public void setDefault_list(List<DefaultListBean> default_list) {
            this.default_list = default_list;
        }

        /**
         * Every field is stored as given; unset ints read 0 and pay_order_id reads null.
         */
        public static class ListBean {

            private int record_id;
            private int day_num;
            private int stat;
            private int coin;
            /**
             * pay_order_id is a String while record_id is an int; compare the order id with
             * equals, not ==.
             */
            private String pay_order_id;
            private int date_format;

            public int getRecord_id() {
                return record_id;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }

            public int getDay_num() {
                return day_num;
            }

            public void setDay_num(int day_num) {
                this.day_num = day_num;
            }

            public int getStat() {
                return stat;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public String getPay_order_id() {
                return pay_order_id;
            }

            public void setPay_order_id(String pay_order_id) {
                this.pay_order_id = pay_order_id;
            }

            public int getDate_format() {
                return date_format;
            }

            public void setDate_format(int date_format) {
                this.date_format = date_format;
            }
        }

        /**
         * Repeats ListBean field for field but is a separate class, so a change made to one is not
         * made to the other, and a DefaultListBean cannot be put into list.
         */
        public static class DefaultListBean {

            private int record_id;
            private int day_num;
            private int stat;
            private int coin;
            private String pay_order_id;
            private int date_format;

            public int getRecord_id() {
                return record_id;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }

            public int getDay_num() {
                return day_num;
            }

            public void setDay_num(int day_num) {
                this.day_num = day_num;
            }

            public int getStat() {
                return stat;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            public String getPay_order_id() {
                return pay_order_id;
            }

            public void setPay_order_id(String pay_order_id) {
                this.pay_order_id = pay_order_id;
            }

            public int getDate_format() {
                return date_format;
            }

            public void setDate_format(int date_format) {
                this.date_format = date_format;
            }
        }
    }
}
