/*
 * Holds a goods search result under data: the goods found, brand and category lists to filter by,
 * a collect flag, and the store when the search was inside one. Every class in this tree
 * implements Serializable. Default Java serialization walks the whole object graph and throws
 * NotSerializableException on any reachable object whose class does not, so any new nested type
 * must implement it too. Values come from the reply, and CategoryBean is the only class here with
 * setters.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of goods/index: goods, the categories and brands to filter by, and the store when
 * searching in one.
 */
public class SearchGoodBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * brand and category both hold CategoryBean entries, so an entry in either list has the
         * same id, name and choose fields. choose is kept per entry.
         */
        private List<CategoryBean> brand;
        private List<CategoryBean> category;
        private List<GoodsBean> goods;
        /**
         * This is_collect belongs to the result as a whole and is a separate field from
         * StoreBean's own is_collect. Both read as 0 when absent.
         */
        private int is_collect;
        private StoreBean store;

        public List<CategoryBean> getBrand() {
            return brand;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public StoreBean getStore() {
            return store;
        }

        public static class CategoryBean implements Serializable {

            private String id;
            private String name;
            private boolean choose;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }

        public static class StoreBean implements Serializable {

            private String collect_count;
            private String img;
            private String img_url;
            private String intro;
            private int is_collect;
            private String name;
            private TagBean tag;

            public String getCollect_count() {
                return collect_count;
            }

            public String getImg() {
                return img;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getIntro() {
                return intro;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public String getName() {
                return name;
            }

            public TagBean getTag() {
                return tag;
            }

            /**
             * This TagBean is its own class, not SearchShopBean's TagBean of the same shape, so
             * values of one cannot be passed where the other is expected. Its four ints read as 0
             * when absent.
             */
            public static class TagBean implements Serializable {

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
