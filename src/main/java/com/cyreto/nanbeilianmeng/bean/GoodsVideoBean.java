/*
 * Holds one parsed reply that lists videos or purchase rows. The root wraps a DataBean, which
 * carries a category list and a list of ListBean rows, so callers reach rows through
 * getData().getList(). Any step in that chain is null when that part was never filled, because no
 * constructor or default sets these fields. Only ListBean is Serializable, so a single row can be
 * passed on as serialized state, but the wrapper and the categories cannot.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of video/goodsvideo and vip/buylist; DataBean.ListBean is one video (or purchase) row.
 */
public class GoodsVideoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CategoryBean> category;
        private List<ListBean> list;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class CategoryBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Every field here is a String or an int, so Java serialization of a row needs no further
         * Serializable types.
         */
        public static class ListBean implements Serializable {

            private String content;
            private String goods_img;
            private String time;
            /**
             * zan is the only numeric field, and if never assigned it reads 0, the same as an
             * explicit zero.
             */
            private int zan;
            private String store_img;
            /**
             * Image width and height are held as Strings, so layout code must parse them before
             * doing any arithmetic with them.
             */
            private String goods_img_width;
            private String goods_img_height;
            private String vip_type;
            private String vip_long;
            private String total_money;
            private String video;

            public String getContent() {
                return content;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getTime() {
                return time;
            }

            public int getZan() {
                return zan;
            }

            public String getStore_img() {
                return store_img;
            }

            public String getGoods_img_width() {
                return goods_img_width;
            }

            public String getGoods_img_height() {
                return goods_img_height;
            }

            public String getVip_type() {
                return vip_type;
            }

            public String getVip_long() {
                return vip_long;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getVideo() {
                return video;
            }
        }
    }
}
