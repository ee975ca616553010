/*
 * Rows under data.list carry goods fields as Strings plus a choose flag. choose is the only field
 * with a setter, so it is the one value callers can change after the object is built.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/history: one page of viewed goods.
 */
public class FootPrintGoodBean {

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

            private String feng;
            private String goods_id;
            private String goods_name;
            private String id;
            private String sell_price;
            private String unit;
            /**
             * A primitive boolean, so every row starts false until it is set. The flag lives in
             * the row itself, so the same row object placed in two lists shows the same state in
             * both.
             */
            private boolean choose;

            public String getFeng() {
                return feng;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getId() {
                return id;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getUnit() {
                return unit;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }
}
