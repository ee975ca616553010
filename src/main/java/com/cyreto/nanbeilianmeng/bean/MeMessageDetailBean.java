/*
 * Wraps one message reply. getData() returns a DataBean with the message's name, content and time,
 * each a String that stays null if never filled.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of mem/msgdetail: one message.
 */
public class MeMessageDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String content;
        private String time;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
