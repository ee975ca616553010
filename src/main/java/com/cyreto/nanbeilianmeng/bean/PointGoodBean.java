/*
 * Holds the reply for one points goods item, with all of its content under data. Nothing in these
 * classes assigns a field, so every value is set from outside by reflection, and each getter
 * returns that value, or null when the reply left the key out.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of integral/detail: one points goods item.
 */
public class PointGoodBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * old_price, price, sell_count and number are all strings, so a caller that does
         * arithmetic on them must parse them and handle a null or non-numeric value itself.
         */
        private String adv;
        private List<String> content;
        private String feng;
        private String guige;
        private List<String> image;
        private String name;
        private String number;
        private String old_price;
        /**
         * param reuses the goods-detail nested type, so a change to
         * GoodDetailBean.DataBean.GoodsBean.ParamBean also changes what this list holds.
         */
        private List<GoodDetailBean.DataBean.GoodsBean.ParamBean> param;
        private String price;
        private String refund;
        private String sell_count;
        private String tag_color;
        private String tag_name;
        private String unit;
        private String video;

        public String getAdv() {
            return adv;
        }

        public List<String> getContent() {
            return content;
        }

        public String getFeng() {
            return feng;
        }

        public String getGuige() {
            return guige;
        }

        public List<String> getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getOld_price() {
            return old_price;
        }

        public List<GoodDetailBean.DataBean.GoodsBean.ParamBean> getParam() {
            return param;
        }

        public String getPrice() {
            return price;
        }

        public String getRefund() {
            return refund;
        }

        public String getSell_count() {
            return sell_count;
        }

        public String getTag_color() {
            return tag_color;
        }

        public String getTag_name() {
            return tag_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getVideo() {
            return video;
        }
    }
}
