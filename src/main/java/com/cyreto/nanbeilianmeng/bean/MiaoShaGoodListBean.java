/*
 * Holds one seckill reply. Its DataBean pairs a list of TimeBean slots with a list of GoodsBean
 * rows, and inside DataBean the name GoodsBean refers to the nested type declared here, not the
 * package-level one. Every TimeBean field comes from the reply except choose_this, which has a
 * setter and can be changed after the reply is built.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of miao/index and miao/miss: the seckill time slots and their goods.
 */
public class MiaoShaGoodListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsBean> goods;
        private List<TimeBean> time;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        public static class GoodsBean {

            private String feng;
            private String goods_id;
            private String goods_name;
            /**
             * miao_price and sell_price are both Strings, so comparing one price with the other
             * needs both parsed first.
             */
            private String miao_price;
            private String sell_price;
            private int status;
            /**
             * stock is an int while total_stock is a String, so a ratio such as stock 3 against
             * total_stock "10" needs the String parsed to 10 first. It must then be divided in
             * floating point, because the int division 3 / 10 gives 0.
             */
            private int stock;
            private String total_stock;
            private String unit;

            public String getFeng() {
                return feng;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getMiao_price() {
                return miao_price;
            }

            public String getSell_price() {
                return sell_price;
            }

            public int getStatus() {
                return status;
            }

            public int getStock() {
                return stock;
            }

            public String getTotal_stock() {
                return total_stock;
            }

            public String getUnit() {
                return unit;
            }
        }

        public static class TimeBean {

            private int choose;
            private String id;
            private String start_time;
            private String status;
            /**
             * choose_this starts false and changes only through setChoose_this. It is separate
             * from choose, which is an int from the reply.
             */
            private boolean choose_this;

            public int getChoose() {
                return choose;
            }

            public String getId() {
                return id;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatus() {
                return status;
            }

            public boolean isChoose_this() {
                return choose_this;
            }

            public void setChoose_this(boolean choose_this) {
                this.choose_this = choose_this;
            }
        }
    }
}
