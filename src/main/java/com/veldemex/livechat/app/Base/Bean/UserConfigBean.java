/*
 * Holds a response with a numeric code, a message and a payload of per-user settings made of four
 * booleans and five ints. Both classes override toString to print every field, placing the
 * payload's toString inside the outer one. Neither class implements Serializable, and all members
 * are plain fields behind getters and setters.
 */
package com.veldemex.livechat.app.Base.Bean;

public class UserConfigBean {

    private int code;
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
     * Because data is concatenated into the string, a null payload prints as data=null instead of
     * throwing.
     */
    @Override
    public String toString() {
        return "UserConfigBean{" +
                "code=" + code +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Every field is a primitive, so a missing setting reads as false or 0 rather than null, and
     * callers cannot tell an unset value from an explicit false or 0.
     */
    public static class DataBean {

        /**
         * This class fixes no unit for the duration, delay and interval ints; it stores whatever
         * number it is given.
         */
        private int anchor_detail_stay_duration_for_aib;
        private int ai_delay_queue;
        private boolean is_recharge;
        private boolean open_new_pay;
        private boolean new_vip_open;
        private boolean show_im_recharge_coin;
        private int video_show_upload_interval;
        /**
         * Because the rate is an int, a fractional value such as 0.5 cannot be held exactly.
         */
        private int video_show_upload_finish_rate;
        private int chat_page_upload_interval;

        /**
         * show_im_recharge_coin is declared fourth, but its accessors come first, and toString
         * also prints it first.
         */
        public boolean isShow_im_recharge_coin() {
            return show_im_recharge_coin;
        }

        public void setShow_im_recharge_coin(boolean show_im_recharge_coin) {
            this.show_im_recharge_coin = show_im_recharge_coin;
        }

        public int getAnchor_detail_stay_duration_for_aib() {
            return anchor_detail_stay_duration_for_aib;
        }

        public void setAnchor_detail_stay_duration_for_aib(int anchor_detail_stay_duration_for_aib) {
            this.anchor_detail_stay_duration_for_aib = anchor_detail_stay_duration_for_aib;
        }

        /**
         * Boolean getters follow the is-prefix form, which gives isIs_recharge for the field
         * is_recharge.
         */
        public boolean isIs_recharge() {
            return is_recharge;
        }

        public void setIs_recharge(boolean is_recharge) {
            this.is_recharge = is_recharge;
        }

        public int getAi_delay_queue() {
            return ai_delay_queue;
        }

        public void setAi_delay_queue(int ai_delay_queue) {
            this.ai_delay_queue = ai_delay_queue;
        }

        public boolean isOpen_new_pay() {
            return open_new_pay;
        }

        public void setOpen_new_pay(boolean open_new_pay) {
            this.open_new_pay = open_new_pay;
        }

        public boolean isNew_vip_open() {
            return new_vip_open;
        }

        public void setNew_vip_open(boolean new_vip_open) {
            this.new_vip_open = new_vip_open;
        }

        public int getVideo_show_upload_interval() {
            return video_show_upload_interval;
        }

        public void setVideo_show_upload_interval(int video_show_upload_interval) {
            this.video_show_upload_interval = video_show_upload_interval;
        }

        public int getVideo_show_upload_finish_rate() {
            return video_show_upload_finish_rate;
        }

        public void setVideo_show_upload_finish_rate(int video_show_upload_finish_rate) {
            this.video_show_upload_finish_rate = video_show_upload_finish_rate;
        }

        public int getChat_page_upload_interval() {
            return chat_page_upload_interval;
        }

        public void setChat_page_upload_interval(int chat_page_upload_interval) {
            this.chat_page_upload_interval = chat_page_upload_interval;
        }

        /**
         * Prints all nine fields without quotes, since none of them is a String.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "show_im_recharge_coin=" + show_im_recharge_coin +
                    ", anchor_detail_stay_duration_for_aib=" + anchor_detail_stay_duration_for_aib +
                    ", is_recharge=" + is_recharge +
                    ", ai_delay_queue=" + ai_delay_queue +
                    ", open_new_pay=" + open_new_pay +
                    ", new_vip_open=" + new_vip_open +
                    ", video_show_upload_interval=" + video_show_upload_interval +
                    ", video_show_upload_finish_rate=" + video_show_upload_finish_rate +
                    ", chat_page_upload_interval=" + chat_page_upload_interval +
                    '}';
        }
    }
}
