/*
 * Holds a tab list under data.list, where each ListBean carries content, an int type, a lock flag,
 * a jump_url and open_conditions. Unlike the neighbouring beans, data and list have setters and
 * ListBean has a full constructor, so a tab list can also be assembled in code rather than only
 * read from a response.
 */
package com.veldemex.livechat.app.Home.Bean;

import java.util.List;

public class TabBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String content;
            private int type;
            private boolean lock;
            private String jump_url;
            private List<String> open_conditions;

            /**
             * Stores the given references as they are; of these five values only content and type
             * have getters in this class.
             */
            public ListBean(String content, int type, boolean lock, String jump_url, List<String> open_conditions) {
                this.content = content;
                this.type = type;
                this.lock = lock;
                this.jump_url = jump_url;
                this.open_conditions = open_conditions;
            }

            public String getContent() {
                return content;
            }

            public int getType() {
                return type;
            }
        }
    }
}
