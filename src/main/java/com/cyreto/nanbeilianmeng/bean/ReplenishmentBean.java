/*
 * Holds one page of goods bought before: data wraps a list in which each ListBean gives a goods
 * id, image, name, price and unit.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/replenishment: one page of goods bought before.
 */
public class ReplenishmentBean {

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

            /**
             * The goods id is an int while price stays a string, so a missing id reads as 0 and a
             * missing price reads as null.
             */
            private int goods_id;
            private String goods_img;
            private String goods_name;
            private String price;
            private String unit;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
