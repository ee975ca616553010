/*
 * Rows are reached through data and then list and carry only Strings: the id, the price, the unit
 * and three tag fields. There are no setters, so every value is read back exactly as it was filled
 * in.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of direct/goods: one page of manufacturer goods.
 */
public class DirectSearchGoodsBean {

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

            private String adv;
            private String feng;
            /**
             * id is a String here, while DirectZhiBean keeps its row ids as ints, so passing an id
             * from one to the other needs a conversion.
             */
            private String id;
            private String name;
            private String price;
            /**
             * tag_color, tag_left and tag_name are plain text with no checks here; any conversion
             * of them happens in the caller, which has to handle null.
             */
            private String tag_color;
            private String tag_left;
            private String tag_name;
            private String unit;

            public String getAdv() {
                return adv;
            }

            public String getFeng() {
                return feng;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getTag_color() {
                return tag_color;
            }

            public String getTag_left() {
                return tag_left;
            }

            public String getTag_name() {
                return tag_name;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
