/*
 * Holds the list of selectable countries along with a default country id, read-only through
 * getters.
 */
package com.veldemex.livechat.app.Base.Bean;

import java.util.List;

public class CountryBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, the same type as each entry's id.
         */
        private int default_country_id;
        /**
         * May be null if nothing filled it; callers check before iterating.
         */
        private List<CountryListBean> country_list;

        public int getDefault_country_id() {
            return default_country_id;
        }

        public List<CountryListBean> getCountry_list() {
            return country_list;
        }

        /**
         * One selectable country with its id, title and icon.
         */
        public static class CountryListBean {

            private int id;
            private String title;
            private String icon;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
