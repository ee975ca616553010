/*
 * Only is_point in GoodsBean has a setter, so it is the one value callers may change after the
 * object is built. Every other field, money totals included, is a String read back as it was
 * filled in. GoodsBean is also the row type of ConfirmOrderOne's goods list.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of the single-goods confirm calls (points, live, seckill, group buy): one goods row and
 * the totals.
 */
public class ConfirmOrderPinTtuan {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String express_type;
        private String get_score;
        private GoodsBean goods;
        private String total_money;

        public String getExpress_type() {
            return express_type;
        }

        public String getGet_score() {
            return get_score;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public String getTotal_money() {
            return total_money;
        }

        /**
         * Holds goods_name and name, and also price and sell_price, as separate fields. Nothing
         * here links them or picks between them, so each caller chooses which one to show.
         */
        public static class GoodsBean {

            private String feng;
            private String gg_name;
            private String goods_name;
            private String name;
            private String number;
            private String price;
            private String sell_price;
            private String unit;
            /**
             * A primitive boolean, so it reads false until setIs_point is called.
             */
            private boolean is_point;

            public String getFeng() {
                return feng;
            }

            public String getGg_name() {
                return gg_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getUnit() {
                return unit;
            }

            public boolean isIs_point() {
                return is_point;
            }

            public void setIs_point(boolean is_point) {
                this.is_point = is_point;
            }
        }
    }
}
