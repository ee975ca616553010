/*
 * Maps the payment page: data holds the order to pay, the two int flags pay_pass and pay_status,
 * and a list of PayWayBean ways. Each way has a choose flag with a setter, the only writable state
 * in these classes, so selection is kept on the way objects.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of pay/index: the order to pay and the ways to pay it.
 */
public class PayIndexBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderBean order;
        private int pay_pass;
        private int pay_status;
        private List<PayWayBean> pay_way;

        public OrderBean getOrder() {
            return order;
        }

        public int getPay_pass() {
            return pay_pass;
        }

        public int getPay_status() {
            return pay_status;
        }

        public List<PayWayBean> getPay_way() {
            return pay_way;
        }

        public static class OrderBean {

            /**
             * A long, so values beyond the int range fit. Its unit is not fixed here.
             */
            private long cancel_time;
            private String need_pay;

            public long getCancel_time() {
                return cancel_time;
            }

            public String getNeed_pay() {
                return need_pay;
            }
        }

        public static class PayWayBean {

            private String bank_no;
            private String code;
            private String img;
            private String name;
            /**
             * false until setChoose is called. setChoose changes one way only, so keeping a single
             * choice means clearing the others.
             */
            private boolean choose;

            public String getBank_no() {
                return bank_no;
            }

            public String getCode() {
                return code;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }
}
