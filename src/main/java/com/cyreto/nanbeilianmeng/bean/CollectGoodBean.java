/*
 * Rows are reached through data and then list, and either step is null when never assigned. Every
 * row field is a String, prices and counts included, and none has a setter.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of collect/index: one page of collected goods.
 */
public class CollectGoodBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String feng;
            private String gg_name;
            /**
             * A row carries two ids, id and goods_id, as separate fields; nothing here ties one to
             * the other.
             */
            private String goods_id;
            private String goods_name;
            private String id;
            /**
             * Kept as text like sell_price, so sums or sorting need parsing first, and
             * Double.parseDouble on a null value throws NullPointerException.
             */
            private String sell_count;
            private String sell_price;
            private String unit;

            public String getFeng() {
                return feng;
            }

            public String getGg_name() {
                return gg_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getId() {
                return id;
            }

            public String getSell_count() {
                return sell_count;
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
