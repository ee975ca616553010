/*
 * Groups four lists under data: banners, grouped rows, second_cat rows and tui_direct rows.
 * DirectBean nests a second level, a tag with its own list of DirectBean2 rows, so reaching one of
 * those rows takes two list walks. DirectBean2, SecondCatBean and TuiDirectBean each hold an int
 * id, an image and a name, yet they are separate classes, so one cannot be passed where another is
 * expected.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of direct/index: banners, categories, recommended and grouped manufacturers.
 */
public class DirectZhiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> banner;
        private List<DirectBean> direct;
        private List<SecondCatBean> second_cat;
        private List<TuiDirectBean> tui_direct;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<DirectBean> getDirect() {
            return direct;
        }

        public List<SecondCatBean> getSecond_cat() {
            return second_cat;
        }

        public List<TuiDirectBean> getTui_direct() {
            return tui_direct;
        }

        /**
         * Holds several targets at once, cat_id, goods_id, re_store_id and url, next to an int
         * type. Nothing here chooses among them; that choice belongs to the caller.
         */
        public static class BannerBean {

            /**
             * Unset int ids read 0, so a banner without a category has cat_id 0 rather than null.
             */
            private int cat_id;
            private int goods_id;
            private String img;
            private int re_store_id;
            private int type;
            private String url;

            public int getCat_id() {
                return cat_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getImg() {
                return img;
            }

            public int getRe_store_id() {
                return re_store_id;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class DirectBean {

            /**
             * This is the inner list of one tag group. It is null when never assigned, so each
             * group needs its own check.
             */
            private List<DirectBean2> direct;
            private String tag;

            public List<DirectBean2> getDirect() {
                return direct;
            }

            public String getTag() {
                return tag;
            }

            public static class DirectBean2 {

                private int id;
                private String img;
                private String name;

                public int getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class SecondCatBean {

            private String img;
            private String name;
            private int id;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class TuiDirectBean {

            private int id;
            private String img;
            private String name;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }
    }
}
