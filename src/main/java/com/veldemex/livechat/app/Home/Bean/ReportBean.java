/*
 * Holds a list under data whose entries pair content text with a lang_key. Only getters are
 * defined, so the list is null until something outside this class fills it.
 */
package com.veldemex.livechat.app.Home.Bean;

import java.util.List;

public class ReportBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String lang_key;

        public String getContent() {
            return content;
        }

        public String getLang_key() {
            return lang_key;
        }
    }
}
