/*
 * Holds a response made of a numeric code, a message and a list of entries, each entry describing
 * one VIP record with creation and expiry times, an order id, a level, a status with its text and
 * a description. All state sits in private fields reached through plain getters and setters.
 * Nothing is validated or derived, so an unset list stays null and unset numbers stay zero.
 */
package com.veldemex.livechat.app.Users.Bean;

import java.util.List;

public class GetVipInUseBean
{

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public List<DataBean> getData()
    {
        return data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    /**
     * One entry of the data list. Fields keep snake_case names and the accessors repeat them, as
     * in getVip_level, so code that calls these accessors depends on those exact spellings.
     */
    public static class DataBean
    {

        /**
         * Both times are stored as longs, and this class does not fix their unit.
         */
        private long created_at;
        private long expire_at;
        private String order_id;
        private int vip_level;
        private int stat;
        private String stat_text;
        private String desc;

        public long getCreated_at()
        {
            return created_at;
        }

        public void setCreated_at(long created_at)
        {
            this.created_at = created_at;
        }

        public long getExpire_at()
        {
            return expire_at;
        }

        public void setExpire_at(long expire_at)
        {
            this.expire_at = expire_at;
        }

        public String getOrder_id()
        {
            return order_id;
        }

        public void setOrder_id(String order_id)
        {
            this.order_id = order_id;
        }

        public int getVip_level()
        {
            return vip_level;
        }

        public void setVip_level(int vip_level)
        {
            this.vip_level = vip_level;
        }

        public int getStat()
        {
            return stat;
        }

        public void setStat(int stat)
        {
            this.stat = stat;
        }

        public String getStat_text()
        {
            return stat_text;
        }

        public void setStat_text(String stat_text)
        {
            this.stat_text = stat_text;
        }

        public String getDesc()
        {
            return desc;
        }

        public void setDesc(String desc)
        {
            this.desc = desc;
        }
    }
}
