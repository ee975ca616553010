package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of pay/topay, mem/recharge and vip/topay for Alipay and card payments: the order id.
 */
public class RechargeAliPaybean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
