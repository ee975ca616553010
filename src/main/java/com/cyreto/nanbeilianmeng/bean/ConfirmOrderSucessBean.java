package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of the add-order calls: the new order id with the amount and kind to pay.
 */
public class ConfirmOrderSucessBean {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String order_id;
        private String pay_money;
        private String pay_type;

        public String getOrder_id() {
            return order_id;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_type() {
            return pay_type;
        }
    }
}
