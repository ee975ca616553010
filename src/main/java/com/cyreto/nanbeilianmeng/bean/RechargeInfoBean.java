/*
 * Holds the recharge choices under data: the amounts to pick from and the ways to pay. The ways to
 * pay reuse PayIndexBean's PayWayBean, so both replies share one payment type.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/rechargeinfo: the amounts offered and the ways to pay.
 */
public class RechargeInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RechargeListBean> recharge_list;
        private List<PayIndexBean.DataBean.PayWayBean> pay_way;

        public List<RechargeListBean> getRecharge_list() {
            return recharge_list;
        }

        public List<PayIndexBean.DataBean.PayWayBean> getPay_way() {
            return pay_way;
        }

        public static class RechargeListBean {

            private String money;
            /**
             * choose is the only writable field here, so a caller can mark the selected amount in
             * place. It starts false unless the reply sets it.
             */
            private boolean choose;
            private String id;

            public String getMoney() {
                return money;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public String getId() {
                return id;
            }
        }
    }
}
