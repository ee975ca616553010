package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of pay/topay, mem/recharge and vip/topay for WeChat payments: the mini program path.
 */
public class RechargeWXPaybean {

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
