/*
 * Pairs an integer type with a MatchBean so that one object carries both values. The constructor
 * sets both fields, the setters can replace either one, and toString prints both.
 */
package com.veldemex.livechat.app.Match.AutoMatch;

import com.veldemex.livechat.app.Match.MatchBean;

public class AutoMatchAdapterBean {

    private int type;
    private MatchBean matchBean;

    public AutoMatchAdapterBean(int type, MatchBean matchBean) {
        this.type = type;
        this.matchBean = matchBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MatchBean getMatchBean() {
        return matchBean;
    }

    public void setMatchBean(MatchBean matchBean) {
        this.matchBean = matchBean;
    }

    @Override
    public String  toString() {
        return "AutoMatchAdapterBean{" +
                "type=" + type +
                ", matchBean=" + matchBean +
                '}';
    }
}
