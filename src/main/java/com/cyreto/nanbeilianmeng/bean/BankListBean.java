/*
 * Wraps one data object whose bindCardList holds card rows of number, bank name and an ischeck
 * flag. ischeck is the only field here with a setter, so it is the one value callers can change
 * once the object is built.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

public class BankListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when never assigned, so check it before iterating.
         */
        private List<ListBean> bindCardList;

        public List<ListBean> getBindCardList() {
            return bindCardList;
        }

        public static class ListBean {

            private String bankCardNo;
            private String bankName;
            private boolean ischeck;

            public String getBankCardNo() {
                return bankCardNo;
            }

            public String getBankName() {
                return bankName;
            }

            public boolean isIscheck() {
                return ischeck;
            }

            /**
             * Same value as isIscheck(); Kotlin callers write it as the ischeck property.
             */
            public boolean getIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
