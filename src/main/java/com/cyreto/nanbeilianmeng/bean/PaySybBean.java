package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of pay/confirmpaysyb: the page that completes the payment.
 */
public class PaySybBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
