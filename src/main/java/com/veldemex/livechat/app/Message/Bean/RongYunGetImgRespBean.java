/*
 * Holds profile entries under data.list, each with a status, avatar and nickname. Only ListBean
 * implements Serializable, so a single entry can go into an Intent or Bundle, while the wrapper
 * classes cannot.
 */
package com.veldemex.livechat.app.Message.Bean;

import java.io.Serializable;
import java.util.List;

public class RongYunGetImgRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String status;
            private String avatar;
            private String nickname;

            public String getStatus() {
                return status;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
