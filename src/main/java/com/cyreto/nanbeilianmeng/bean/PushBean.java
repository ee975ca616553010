package com.cyreto.nanbeilianmeng.bean;

/**
 * Extras of a push notification: type 1 to 3 and the id of what it is about.
 */
public class PushBean {

    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
