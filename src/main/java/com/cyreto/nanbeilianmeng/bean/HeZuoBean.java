/*
 * Models one partner-earnings reply as a root holding a DataBean with four parts: a MoneyBean of
 * totals, a list of PartnerBean towns, a list of RecordBean earning rows and a withdrawalBean
 * offer. Every amount, id and status is a String, so any arithmetic or numeric comparison needs
 * parsing first. The types expose only getters, and nested parts stay null until filled. The lists
 * are returned as stored, so changing a returned list changes this reply.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/partner: partner earnings, towns, records and the withdrawal offer.
 */
public class HeZuoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MoneyBean money;
        private List<PartnerBean> partner;
        private List<RecordBean> record;
        /**
         * The type name withdrawalBean starts in lower case, unlike the other nested types, so
         * code that refers to it must match that spelling.
         */
        private withdrawalBean withdrawal;

        public MoneyBean getMoney() {
            return money;
        }

        public List<PartnerBean> getPartner() {
            return partner;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public withdrawalBean getWithdrawal() {
            return withdrawal;
        }

        public static class MoneyBean {

            private String my_money;
            private String order_money;

            public String getMy_money() {
                return my_money;
            }

            public String getOrder_money() {
                return order_money;
            }
        }

        public static class PartnerBean {

            private String town;
            private String town_id;

            public String getTown() {
                return town;
            }

            public String getTown_id() {
                return town_id;
            }
        }

        public static class RecordBean {

            /**
             * fz_status is a String, so checks on it must compare text, not numbers.
             */
            private String fz_status;
            private String partner_reward;
            private String receiver_name;
            private String time;
            private String total_money;

            public String getFz_status() {
                return fz_status;
            }

            public String getPartner_reward() {
                return partner_reward;
            }

            public String getReceiver_name() {
                return receiver_name;
            }

            public String getTime() {
                return time;
            }

            public String getTotal_money() {
                return total_money;
            }
        }

        public static class withdrawalBean {

            private String withdrawal_money;
            private String withdrawal_month;
            private String withdrawal_fee;
            /**
             * type reuses PayIndexBean's PayWayBean rows, so a change to that shared type also
             * changes how the withdrawal ways in this reply are read.
             */
            private List<PayIndexBean.DataBean.PayWayBean> type;

            public String getWithdrawal_money() {
                return withdrawal_money;
            }

            public String getWithdrawal_month() {
                return withdrawal_month;
            }

            public String getWithdrawal_fee() {
                return withdrawal_fee;
            }

            public List<PayIndexBean.DataBean.PayWayBean> getType() {
                return type;
            }
        }
    }
}
