/*
 * Holds an int peer_id and a list of String lang_keys behind plain accessors, with a toString that
 * prints both; the list is stored by reference and may be null.
 */
package com.veldemex.livechat.app.Home.Bean;

import java.util.List;

public class ReportAddBean {


    private int peer_id;
    private List<String> lang_keys;

    public int getPeer_id() {
        return peer_id;
    }

    public void setPeer_id(int peer_id) {
        this.peer_id = peer_id;
    }

    public List<String> getLang_keys() {
        return lang_keys;
    }

    public void setLang_keys(List<String> lang_keys) {
        this.lang_keys = lang_keys;
    }

    @Override
    public String toString() {
        return "ReportAddBean{" +
                "peer_id=" + peer_id +
                ", lang_keys=" + lang_keys +
                '}';
    }
}
