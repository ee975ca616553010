package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of order/scan: the order a scanned code belongs to.
 */
public class SweepQrcodeBean {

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
