/*
 * Carries one customer-service reply. The DataBean holds three contact numbers, the service hours
 * and a chat token, all as Strings. Any of them is null when never filled, so callers should check
 * before dialling a number or using the token.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of mem/kefu and chat/gettoken: service phone numbers, hours and the chat token.
 */
public class KeFuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String caigou_mobile;
        private String gonghuo_mobile;
        private String kefu_mobile;
        private String kefu_work_time;
        private String token;

        public String getCaigou_mobile() {
            return caigou_mobile;
        }

        public String getGonghuo_mobile() {
            return gonghuo_mobile;
        }

        public String getKefu_mobile() {
            return kefu_mobile;
        }

        public String getKefu_work_time() {
            return kefu_work_time;
        }

        public String getToken() {
            return token;
        }
    }
}
