/*
 * Read-only holder of the special event reply: data.special carries the picture in img, and
 * data.list carries the goods as GoodsBean entries.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of special/index: a special event's picture and goods.
 */
public class SpecialGoodBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsBean> list;
        /**
         * Kept in its own class, so the picture sits beside the goods list rather than inside it.
         */
        private SpecialBean special;

        public List<GoodsBean> getList() {
            return list;
        }

        public SpecialBean getSpecial() {
            return special;
        }

        public static class SpecialBean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
