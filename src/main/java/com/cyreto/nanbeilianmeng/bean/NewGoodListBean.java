/*
 * Maps the new-goods reply as data, then a list of days. Each day has its time text and its own
 * list of goods.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of goods/newgoods: new goods grouped by day.
 */
public class NewGoodListBean {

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
             * Each day's goods list starts null until it is filled.
             */
            private List<GoodsBean> goods;
            private String time;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
