/*
 * Holds that reply as nested types: DataBean wraps the list, each ListBean is one request and
 * GoodsListBean its goods line. The fields carry the reply's own keys and have only getters, so
 * the JSON parser fills them; a missing key leaves an int at 0 and a String at null.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of refund/index: one page of after-sale requests, each with its goods.
 */
public class AfterSaleListBean {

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
             * A single object per request, not a list, despite its name.
             */
            private GoodsListBean goods_list;
            /**
             * Three numeric states, kf_status, status and store_status, each paired with an _intro
             * String field.
             */
            private int kf_status;
            private String kf_status_intro;
            /**
             * Amounts are kept as Strings, as is price below, so they reach the screen as the
             * reply formats them.
             */
            private String need_pay;
            private String refund_type;
            private int status;
            private String status_intro;
            private int store_status;
            private String store_status_intro;
            private int type;
            /**
             * The request id is a String here, unlike the int ids in AreaShopBean.
             */
            private String id;

            public GoodsListBean getGoods_list() {
                return goods_list;
            }

            public int getKf_status() {
                return kf_status;
            }

            public String getKf_status_intro() {
                return kf_status_intro;
            }

            public String getNeed_pay() {
                return need_pay;
            }

            public String getRefund_type() {
                return refund_type;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_intro() {
                return status_intro;
            }

            public int getStore_status() {
                return store_status;
            }

            public String getStore_status_intro() {
                return store_status_intro;
            }

            public int getType() {
                return type;
            }

            public String getId() {
                return id;
            }

            public static class GoodsListBean {

                private String gg_name;
                private String goods_img;
                private String goods_name;
                /**
                 * number is the only int of the goods line; a missing value reads as 0.
                 */
                private int number;
                private String price;
                /**
                 * tag_color is kept as text; it is not parsed to a colour here.
                 */
                private String tag_color;
                private String tag_name;

                public String getGg_name() {
                    return gg_name;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public int getNumber() {
                    return number;
                }

                public String getPrice() {
                    return price;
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
}
