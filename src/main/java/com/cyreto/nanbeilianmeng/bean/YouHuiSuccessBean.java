/*
 * Read-only holder shared by two replies. msg sits beside data, and data holds coupon_id for a
 * taken coupon, or group_id and group_name for a joined chat group; all three are Strings.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of coupon/getcoupon and chat/addchat: the coupon taken or the chat group joined.
 */
public class YouHuiSuccessBean {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String coupon_id;
        private String group_id;
        private String group_name;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }
    }
}
