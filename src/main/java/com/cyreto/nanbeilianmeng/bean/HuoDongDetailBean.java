/*
 * Holds one shop-activity detail reply. Its DataBean has the activity's goods rows, its gift rows
 * and a total amount. Inside DataBean, the name GoodsBean refers to the nested type declared here,
 * not to the package-level GoodsBean used by HomeIndexBean. Every value, including counts and
 * prices, is a String, and any part never filled stays null.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of index/storeactdetail: the goods and gifts of a shop activity.
 */
public class HuoDongDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GiveBean> give;
        private List<GoodsBean> goods;
        /**
         * total_money is text, so it must be parsed before it can be summed or compared.
         */
        private String total_money;

        public List<GiveBean> getGive() {
            return give;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getTotal_money() {
            return total_money;
        }

        public static class GiveBean {

            private String gg_name;
            private String goods_name;
            private String img;
            private String number;
            private String unit;

            public String getGg_name() {
                return gg_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getImg() {
                return img;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * This type adds feng and sell_price to the fields GiveBean has. Its gg_name, goods_name,
         * number and unit are separate fields that are not inherited from GiveBean.
         */
        public static class GoodsBean {

            private String feng;
            private String gg_name;
            private String goods_name;
            private String number;
            private String sell_price;
            private String unit;

            public String getFeng() {
                return feng;
            }

            public String getGg_name() {
                return gg_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getNumber() {
                return number;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
