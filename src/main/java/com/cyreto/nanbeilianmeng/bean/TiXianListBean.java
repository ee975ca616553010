/*
 * Read-only holder of the withdrawal list reply. data.total_money is the sum as a String.
 * data.list has one ListBean per entry, each with its year, month and time as separate Strings.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/partnerwithdrawallist: withdrawals by month.
 */
public class TiXianListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private String total_money;

        public List<ListBean> getList() {
            return list;
        }

        public String getTotal_money() {
            return total_money;
        }

        public static class ListBean {

            private String money;
            private String month;
            /**
             * state is the only int field; its codes come from the reply and are not mapped here,
             * while every other field stays a String.
             */
            private int state;
            private String time;
            private String year;

            public String getMoney() {
                return money;
            }

            public String getMonth() {
                return month;
            }

            public int getState() {
                return state;
            }

            public String getTime() {
                return time;
            }

            public String getYear() {
                return year;
            }
        }
    }
}
