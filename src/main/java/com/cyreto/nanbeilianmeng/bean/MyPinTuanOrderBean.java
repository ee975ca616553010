/*
 * Maps one page of group-buy orders: data holds a list of ListBean rows, each a flat record with
 * no nested objects. There are only getters, so nothing in these classes changes a row after it is
 * filled.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/pin: one page of group-buy orders.
 */
public class MyPinTuanOrderBean {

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
             * Held as an int, whereas MyOrderPinTuanDetailBean holds its end_time as a long. An
             * int tops out at 2,147,483,647.
             */
            private int end_time;
            private String gg_name;
            private String goods_img;
            private String goods_name;
            /**
             * id and order_id are separate ints, and both are 0 when never filled.
             */
            private int id;
            private String number;
            private int order_id;
            private String pin_goods;
            private String pin_price;
            private int status;
            private String status_intro;
            /**
             * Only tag_color is carried here, without the start and end colours that the other
             * order beans hold.
             */
            private String tag_color;
            private String tag_name;

            public int getEnd_time() {
                return end_time;
            }

            public String getGg_name() {
                return gg_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public int getOrder_id() {
                return order_id;
            }

            public String getPin_goods() {
                return pin_goods;
            }

            public String getPin_price() {
                return pin_price;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_intro() {
                return status_intro;
            }

            public String getTag_color() {
                return tag_color;
            }

            public String getTag_name() {
                return tag_name;
            }
        }
    }
}
