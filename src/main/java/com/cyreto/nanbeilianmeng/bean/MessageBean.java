/*
 * Holds one page of the member's messages. getData().getList() returns the stored ListBean rows,
 * each with an id, content, name and time kept as Strings.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/msg: one page of messages.
 */
public class MessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * id is text, not a number, so comparisons on it must use equals.
             */
            private String id;
            private String content;
            private String name;
            private String time;

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
