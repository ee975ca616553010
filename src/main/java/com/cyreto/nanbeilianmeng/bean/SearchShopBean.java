/*
 * Holds one page of shops under data and is shared by several shop-list replies, so a field that a
 * given reply never sends stays null or 0. Each ListBean is one shop, with a TagBean of four ints
 * and its own list of goods entries.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of the shop lists (store/index, direct/direct, collect/store, collect/direct, mem/agent).
 */
public class SearchShopBean {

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

            private String collect_time;
            private List<GoodsBean> goods;
            /**
             * A shop has both an int id and a string store_id. They are separate keys, and nothing
             * here links them.
             */
            private int id;
            private String img;
            private String name;
            private String store_id;
            private TagBean tag;

            public String getCollect_time() {
                return collect_time;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getStore_id() {
                return store_id;
            }

            public TagBean getTag() {
                return tag;
            }

            /**
             * Inside ListBean this nested GoodsBean shadows the package-level GoodsBean, so goods
             * holds only these two-field entries, not full goods records.
             */
            public static class GoodsBean {

                private String feng;
                private String id;

                public String getFeng() {
                    return feng;
                }

                public String getId() {
                    return id;
                }
            }

            /**
             * These four ints read as 0 when the reply leaves them out, so an absent tag and a
             * zero one look the same.
             */
            public static class TagBean {

                private int full;
                private int miao;
                private int pin;
                private int quan;

                public int getFull() {
                    return full;
                }

                public int getMiao() {
                    return miao;
                }

                public int getPin() {
                    return pin;
                }

                public int getQuan() {
                    return quan;
                }
            }
        }
    }
}
