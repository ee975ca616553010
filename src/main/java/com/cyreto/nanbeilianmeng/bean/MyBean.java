/*
 * Holds one member-centre reply. The root's DataBean groups the member's profile (MemInfoBean),
 * balances (MoneyBean) and counters (NumberBean), with a chat staff id and a sign flag beside
 * them. Callers call getData() and then one getter per group, and any group is null when never
 * filled. Numbers use mixed types: some counts and flags are ints, while money, score and several
 * counts are Strings that need parsing before arithmetic.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of mem/index and mem/meminfo: the member, money and order counts.
 */
public class MyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String im_staff_id;
        /**
         * is_sign is an int, so a reply that never set it reads 0.
         */
        private int is_sign;
        private MemInfoBean mem_info;
        private MoneyBean money;
        private NumberBean number;

        public String getIm_staff_id() {
            return im_staff_id;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public MemInfoBean getMem_info() {
            return mem_info;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public NumberBean getNumber() {
            return number;
        }

        public static class MemInfoBean {

            private String address;
            private String city_name;
            private String id;
            private String img;
            private String mobile;
            /**
             * mobile_auth, partner and vip are int flags whose values are not explained here, and
             * each reads 0 when never assigned.
             */
            private int mobile_auth;
            private String name;
            private int partner;
            private String province_name;
            /**
             * sex is a String, unlike the int flags around it.
             */
            private String sex;
            private String town;
            private String town_name;
            private int vip;

            public String getAddress() {
                return address;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getMobile() {
                return mobile;
            }

            public int getMobile_auth() {
                return mobile_auth;
            }

            public String getName() {
                return name;
            }

            public int getPartner() {
                return partner;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getSex() {
                return sex;
            }

            public String getTown() {
                return town;
            }

            public String getTown_name() {
                return town_name;
            }

            public int getVip() {
                return vip;
            }
        }

        public static class MoneyBean {

            private String money;
            /**
             * money and score are Strings, so adding "12.50" and "3" needs both parsed to numbers
             * first. Adding the Strings directly would join them into "12.503".
             */
            private String score;

            public String getMoney() {
                return money;
            }

            public String getScore() {
                return score;
            }
        }

        public static class NumberBean {

            /**
             * The three order counts are ints, while the collect, history and msg counts below are
             * Strings. A badge total must therefore parse those Strings before adding them to the
             * ints.
             */
            private int daifahuo;
            private int daifukuan;
            private int daishouhuo;
            private String direct_collect;
            private String goods_collect;
            private String history;
            private String msg;
            private String store_collect;

            public int getDaifahuo() {
                return daifahuo;
            }

            public int getDaifukuan() {
                return daifukuan;
            }

            public int getDaishouhuo() {
                return daishouhuo;
            }

            public String getDirect_collect() {
                return direct_collect;
            }

            public String getGoods_collect() {
                return goods_collect;
            }

            public String getHistory() {
                return history;
            }

            public String getMsg() {
                return msg;
            }

            public String getStore_collect() {
                return store_collect;
            }
        }
    }
}
