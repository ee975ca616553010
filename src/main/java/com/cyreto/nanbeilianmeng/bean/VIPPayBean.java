package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of vip/topay: the order id of a membership purchase.
 */
public class VIPPayBean {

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
