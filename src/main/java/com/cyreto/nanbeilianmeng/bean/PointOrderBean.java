/*
 * Holds one page of points orders in three nested levels: data, then one ListBean per order, then
 * one GoodsListBean per goods line in that order. No class here writes its own fields; values come
 * from the reply. Any list or string the reply leaves out reads as null, so a caller walking down
 * the levels must check each one.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of integral/order: one page of points orders.
 */
public class PointOrderBean {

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

            private List<GoodsListBean> goods_list;
            private String id;
            /**
             * This order-level number is a separate field from GoodsListBean's number below. Both
             * are strings, and neither is derived from the other.
             */
            private String number;
            private String time;

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public String getTime() {
                return time;
            }

            public static class GoodsListBean {

                private String goods_img;
                private String goods_name;
                private String number;
                private String old_price;
                private String price;
                /**
                 * The start and end colours are two independent strings. Nothing here checks that
                 * both are present or that they parse as colours.
                 */
                private String tag_color_end;
                private String tag_color_start;
                private String tag_name;
                private String unit;

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getNumber() {
                    return number;
                }

                public String getOld_price() {
                    return old_price;
                }

                public String getPrice() {
                    return price;
                }

                public String getTag_color_end() {
                    return tag_color_end;
                }

                public String getTag_color_start() {
                    return tag_color_start;
                }

                public String getTag_name() {
                    return tag_name;
                }

                public String getUnit() {
                    return unit;
                }
            }
        }
    }
}
