/*
 * Read-only holder of the wallet record reply: data.wallet_record lists WalletRecordBean entries,
 * each with an amount, reason, time and type.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/walletrecord: one page of wallet changes.
 */
public class TransactionRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<WalletRecordBean> wallet_record;

        public List<WalletRecordBean> getWallet_record() {
            return wallet_record;
        }

        public static class WalletRecordBean {

            /**
             * All four values stay Strings as the reply sends them, so an amount or a time is
             * parsed, if at all, by the code that shows it.
             */
            private String money_change;
            private String money_reason;
            private String money_time;
            private String money_type;

            public String getMoney_change() {
                return money_change;
            }

            public String getMoney_reason() {
                return money_reason;
            }

            public String getMoney_time() {
                return money_time;
            }

            public String getMoney_type() {
                return money_type;
            }
        }
    }
}
