/*
 * Describes the home page reply. The root's DataBean gathers three single AdvBean slots, a banner
 * list of AdvBeans, DirectBean images, GoodsBean rows, ModuleBean tiles, category rows and a
 * StoreBean that wraps shop rows. One AdvBean type serves every ad slot, so a new ad field appears
 * in all of them at once. Goods and shop rows reuse the package-level GoodsBean and
 * SearchShopBean's list row, which ties this reply's shape to those types. Any part may be null
 * when absent, and only AdvBean is Serializable.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/index: banners, ads, modules, categories, goods and shops of the home page.
 */
public class HomeIndexBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * adv, adv_index and adv_top are single objects rather than lists, so each of these slots
         * holds at most one ad.
         */
        private AdvBean adv;
        private AdvBean adv_index;
        private AdvBean adv_top;
        private List<AdvBean> banner;
        private List<DirectBean> direct;
        private List<GoodsBean> goods;
        private List<ModuleBean> module;
        /**
         * The second_cat list is held as FirstCatBean rows, so the getter name and the row type
         * differ even though both refer to this one list.
         */
        private List<FirstCatBean> second_cat;
        private StoreBean store;

        public AdvBean getAdv() {
            return adv;
        }

        public AdvBean getAdv_index() {
            return adv_index;
        }

        public AdvBean getAdv_top() {
            return adv_top;
        }

        public List<AdvBean> getBanner() {
            return banner;
        }

        public List<DirectBean> getDirect() {
            return direct;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<ModuleBean> getModule() {
            return module;
        }

        public List<FirstCatBean> getSecond_cat() {
            return second_cat;
        }

        public StoreBean getStore() {
            return store;
        }

        /**
         * The id fields use mixed types: cat_id and store_id are ints, while goods_id, re_store_id
         * and special_id are Strings, so code that compares or forwards them must handle each kind
         * in its own way. Because the class holds only Strings and ints, one ad can be serialized
         * on its own.
         */
        public static class AdvBean implements Serializable {

            private int adv_type;
            private int cat_id;
            private String goods_id;
            private String img;
            private String name;
            private String re_store_id;
            private String special_id;
            /**
             * adv_type, status and type are plain ints with no meaning defined here, and each
             * reads 0 when never assigned.
             */
            private int status;
            private int store_id;
            private int type;
            private String url;
            private String video;

            public int getAdv_type() {
                return adv_type;
            }

            public int getCat_id() {
                return cat_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getRe_store_id() {
                return re_store_id;
            }

            public String getSpecial_id() {
                return special_id;
            }

            public int getStatus() {
                return status;
            }

            public int getStore_id() {
                return store_id;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getVideo() {
                return video;
            }
        }

        public static class DirectBean {

            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class FirstCatBean {

            private String id;
            private String img;
            private String name;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }

        public static class ModuleBean {

            private String else_info;
            private String img;
            private String name;
            private int type;

            public String getElse_info() {
                return else_info;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }
        }

        public static class StoreBean {

            /**
             * The shop rows use SearchShopBean's list row type, so home shops and search results
             * share one row shape.
             */
            private List<SearchShopBean.DataBean.ListBean> list;

            public List<SearchShopBean.DataBean.ListBean> getList() {
                return list;
            }
        }
    }
}
