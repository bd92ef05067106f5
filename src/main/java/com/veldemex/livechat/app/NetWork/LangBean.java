/*
 * Language response bean: data holds an md5 string, a default language, a string-to-string mapping
 * and a lang map. All fields have getters and no setters.
 */
package com.veldemex.livechat.app.NetWork;

import java.util.Map;

public class LangBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String md5;
        private String default_lang;
        private Map<String, String> mapping;
        /**
         * Values are typed Object, so a caller has to check or cast each entry before use.
         */
        private Map<String, Object> lang;

        public String getMd5() {
            return md5;
        }

        public String getDefault_lang() {
            return default_lang;
        }

        public Map<String, String> getMapping() {
            return mapping;
        }

        public Map<String, Object> getLang() {
            return lang;
        }
    }
}
