/*
 * Maps the plugin reply as one flat DataBean, where the fields for each kind of card sit side by
 * side next to a list of orders, each holding its goods lines. Fields a reply does not fill stay
 * null, so a reader picks the fields for the kind it asked for and checks them. Every id here is a
 * String, unlike the int ids in the order beans, and every class has getters only.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of the chat plugin calls: orders, a coupon or a staff member to send in a chat.
 */
public class OrderPluginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String end_time;
        private String id;
        private String img;
        /**
         * Starts null and stays so unless a list is filled.
         */
        private List<ListBean> list;
        private String name;
        private String number;
        private String reduce_money;
        private String total_money;
        /**
         * Kept as text, and nothing in this class checks it against the fields that are filled.
         */
        private String type;

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getReduce_money() {
            return reduce_money;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getType() {
            return type;
        }

        public static class ListBean {

            private List<GoodsListBean> goods_list;
            private String group_id;
            private String id;
            private String number;
            /**
             * The only int in ListBean; it reads 0 when not filled.
             */
            private int status;
            private String store_img;
            private String store_name;
            private String time;

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public int getStatus() {
                return status;
            }

            public String getStore_img() {
                return store_img;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getTime() {
                return time;
            }

            /**
             * Goods line of an order, with old_price and pf_price as separate texts. No discount
             * is worked out here.
             */
            public static class GoodsListBean {

                private String goods_img;
                private String goods_name;
                private String number;
                private String old_price;
                private String pf_price;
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

                public String getPf_price() {
                    return pf_price;
                }

                public String getUnit() {
                    return unit;
                }
            }
        }
    }
}
