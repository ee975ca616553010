/*
 * Holds the wallet reply as three levels: data, then the wallet with its note, then the money
 * inside the wallet. Each level is read through getters only.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of mem/wallet: the balance and its note.
 */
public class MyBlanceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private WalletBean wallet;
        private String wallet_intro;

        public WalletBean getWallet() {
            return wallet;
        }

        public String getWallet_intro() {
            return wallet_intro;
        }

        public static class WalletBean {

            /**
             * Kept as text, so any sum must parse it first. It stays null unless it is filled.
             */
            private String money;

            public String getMoney() {
                return money;
            }
        }
    }
}
