/*
 * Read-only holder of the withdrawal options reply, apart from the choose flag. data.money is the
 * balance as a String. data.type lists each way to withdraw, with its bank_no, code and name.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/withdrawaltype: the balance and the ways to withdraw it.
 */
public class WithdrawalBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String money;
        private List<TypeBean> type;

        public String getMoney() {
            return money;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public static class TypeBean {

            private String bank_no;
            private String code;
            private String name;
            /**
             * choose is the only writable field, so a screen can mark one way as picked; the other
             * values stay as the reply sent them.
             */
            private boolean choose;

            public String getBank_no() {
                return bank_no;
            }

            public String getCode() {
                return code;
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
