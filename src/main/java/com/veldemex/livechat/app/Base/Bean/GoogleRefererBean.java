/*
 * Holds one boolean, is_ad, read through isIs_ad.
 */
package com.veldemex.livechat.app.Base.Bean;

public class GoogleRefererBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean is_ad;

        public boolean isIs_ad() {
            return is_ad;
        }
    }
}
