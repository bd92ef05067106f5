/*
 * Holds question-and-answer content in two levels: data.list is a list of titled groups
 * (ListBeanX), and each group has its own list of question and answer pairs (ListBean). The outer
 * and inner types both name their field list and differ only in element type.
 */
package com.veldemex.livechat.app.Message.Bean;

import java.util.List;

public class QuestionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            private String title;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String question;
                private String answer;

                public String getQuestion() {
                    return question;
                }

                public String getAnswer() {
                    return answer;
                }
            }
        }
    }
}
