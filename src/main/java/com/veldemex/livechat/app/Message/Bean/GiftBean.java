/*
 * Holds a gift list under data.list. Each entry has an int id, a showName, a coin cost, an icon
 * string and a resource_id. Only getters are defined, so the list stays null until something
 * outside this class fills the fields.
 */
package com.veldemex.livechat.app.Message.Bean;

import java.util.List;

public class GiftBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String showName;
            private int coin;
            private String icon;
            private int resource_id;

            public int getId() {
                return id;
            }

            public String getShowName() {
                return showName;
            }

            public int getCoin() {
                return coin;
            }

            public String getIcon() {
                return icon;
            }

            public int getResource_id() {
                return resource_id;
            }
        }
    }
}
