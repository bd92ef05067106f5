/*
 * Mutable holder for a VIP status result: a top-level code and message wrap a DataBean with the
 * current VIP flag, level, title and expiry, plus a list of VipListBean records. Nothing here
 * checks or computes anything. Each getter returns the last value set. If no setter ran, it
 * returns the Java default, so code reads 0 and message and data read null.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class VipIsUseCheckBean {

    private int code;
    /**
     * Stays null until setData runs, so a caller going through getData() must check it before
     * reading any VIP field.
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

    /**
     * Unset fields keep Java defaults, so has_vip reads false and vip_level reads 0 when nothing
     * filled them.
     */
    public static class DataBean {

        private boolean has_vip;
        private int vip_level;
        private String vip_title;
        /**
         * The expiry is a String here, while VipListBean keeps its expiry as a long, so the two
         * cannot be compared without conversion.
         */
        private String vip_expire_at;
        private long vip_next_time;
        /**
         * The getter returns the same list object the setter stored, not a copy, so changes made
         * through it show up in this bean; it is null when never set.
         */
        private List<VipListBean> vip_list;

        public boolean isHas_vip() {
            return has_vip;
        }

        public void setHas_vip(boolean has_vip) {
            this.has_vip = has_vip;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public String getVip_title() {
            return vip_title;
        }

        public void setVip_title(String vip_title) {
            this.vip_title = vip_title;
        }

        public String getVip_expire_at() {
            return vip_expire_at;
        }

        public void setVip_expire_at(String vip_expire_at) {
            this.vip_expire_at = vip_expire_at;
        }

        public long getVip_next_time() {
            return vip_next_time;
        }

        public void setVip_next_time(long vip_next_time) {
            this.vip_next_time = vip_next_time;
        }

        public List<VipListBean> getVip_list() {
            return vip_list;
        }

        public void setVip_list(List<VipListBean> vip_list) {
            this.vip_list = vip_list;
        }

        /**
         * One entry of vip_list: two long timestamps, an order id, a level, and a status held both
         * as an int code and as text. Nothing here keeps stat and stat_text in step.
         */
        public static class VipListBean {

            private long created_at;
            private String desc;
            private long expire_at;
            private String order_id;
            private int vip_level;
            private int stat;
            private String stat_text;

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public long getExpire_at() {
                return expire_at;
            }

            public void setExpire_at(long expire_at) {
                this.expire_at = expire_at;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public int getVip_level() {
                return vip_level;
            }

            public void setVip_level(int vip_level) {
                this.vip_level = vip_level;
            }

            public int getStat() {
                return stat;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }

            public String getStat_text() {
                return stat_text;
            }

            public void setStat_text(String stat_text) {
                this.stat_text = stat_text;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
