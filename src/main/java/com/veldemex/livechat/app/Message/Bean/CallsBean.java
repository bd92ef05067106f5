/*
 * Holds one page of call history under data: a cursor string and the list of calls. Each call has
 * an id, an anchor avatar and nickname, a call_source code and an is_score flag. is_score is the
 * only field with a setter, so it is the one value the app can change after loading.
 */
package com.veldemex.livechat.app.Message.Bean;

import java.util.List;

public class CallsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cursor;
        private List<ListBean> list;

        public String getCursor() {
            return cursor;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String callId;
            private String anchor_avatar;
            private String anchorNickName;
            private int call_source;
            private boolean is_score;

            public String getCallId() {
                return callId;
            }

            public String getAnchor_avatar() {
                return anchor_avatar;
            }

            public String getAnchorNickName() {
                return anchorNickName;
            }

            public int getCall_source() {
                return call_source;
            }

            public boolean isIs_score() {
                return is_score;
            }

            public void setIs_score(boolean is_score) {
                this.is_score = is_score;
            }
        }
    }
}
