/*
 * Maps one page of orders: data holds a list of ListBean orders, each with its StoreBean and a
 * list of GoodsListBean lines. Money values and counts are kept as Strings, while an order's id
 * and status are ints. Every value is read through a getter, and the one writable field is each
 * order's choosed flag.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of order/index: one page of orders with their goods.
 */
public class MyOrderListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Starts null and stays null if it is never filled, so iterate only after a check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Count kept as text; parse it before adding it to any total.
             */
            private String goods_count;
            private List<GoodsListBean> goods_list;
            /**
             * An int field reads 0 when it is never filled, so a 0 here does not by itself show
             * that an id was sent.
             */
            private int id;
            /**
             * need_pay, total_money and the goods prices are Strings, so sums need parsing. Each
             * stays null when it is never filled.
             */
            private String need_pay;
            private String pay_type;
            /**
             * Kept as an int that defaults to 0 when not filled. status_intro holds its text
             * separately, and this class does not tie the two together.
             */
            private int status;
            private String status_intro;
            private StoreBean store;
            /**
             * tag_color, tag_color_start and tag_color_end are three separate Strings, and nothing
             * here checks their format.
             */
            private String tag_color;
            private String tag_color_end;
            private String tag_color_start;
            private String tag_name;
            private String time;
            private String total_money;
            /**
             * The one writable field of an order: false until setChoosed is called, so selection
             * state lives on the order object itself.
             */
            private boolean choosed;

            public String getGoods_count() {
                return goods_count;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public int getId() {
                return id;
            }

            public String getNeed_pay() {
                return need_pay;
            }

            public String getPay_type() {
                return pay_type;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_intro() {
                return status_intro;
            }

            public StoreBean getStore() {
                return store;
            }

            public String getTag_color() {
                return tag_color;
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

            public String getTime() {
                return time;
            }

            public String getTotal_money() {
                return total_money;
            }

            public boolean isChoosed() {
                return choosed;
            }

            /**
             * Overwrites the flag on this order only. If only one order may be chosen, clearing
             * the other orders is left to the caller.
             */
            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }

            /**
             * One goods line of an order. Every field is a String, including number and both
             * prices.
             */
            public static class GoodsListBean {

                private String gg_name;
                private String goods_img;
                private String goods_name;
                private String number;
                /**
                 * old_price sits beside price as separate text, and no difference between them is
                 * worked out here.
                 */
                private String old_price;
                private String price;
                private String tag_color;
                private String tag_color_end;
                private String tag_color_start;
                private String tag_name;
                private String unit;

                public String getGg_name() {
                    return gg_name;
                }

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

                public String getTag_color() {
                    return tag_color;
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

            /**
             * Store of the order. Its id is a String, unlike the order's int id.
             */
            public static class StoreBean {

                private String id;
                private String img;
                private String name;

                public String getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
