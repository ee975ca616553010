/*
 * Maps the brand reply: data holds brand, a list of BrandBeanX groups each with its tag and
 * brands; tags, a list of strings; and tui_brand, a list of id-and-image pairs. Each BrandBean
 * carries a TagBean of four int flags. PinPaiSortBean builds its rows from these brands and starts
 * with a new TagBean whose flags are all 0.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of goods/brand: brands grouped by letter, the letters, and recommended brands.
 */
public class PinPaiListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BrandBeanX> brand;
        private List<String> tags;
        private List<TuiBrandBean> tui_brand;

        public List<BrandBeanX> getBrand() {
            return brand;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<TuiBrandBean> getTui_brand() {
            return tui_brand;
        }

        /**
         * One group: tag is the group's key and brand its members, so the outer list nests brands
         * two levels deep.
         */
        public static class BrandBeanX {

            private List<BrandBean> brand;
            private String tag;

            public List<BrandBean> getBrand() {
                return brand;
            }

            public String getTag() {
                return tag;
            }

            public static class BrandBean {

                /**
                 * An int that reads 0 when not filled.
                 */
                private int agent;
                private int id;
                private String img;
                private String name;
                private TagBean tag;

                public int getAgent() {
                    return agent;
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

                public TagBean getTag() {
                    return tag;
                }

                /**
                 * Four int flags: full, miao, pin and quan. A new TagBean has all four at 0, and
                 * PinPaiSortBean holds such a TagBean until a brand's own is set.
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

        /**
         * Only an id and an image, with no name, so it cannot make a PinPaiSortBean row alone,
         * since that constructor needs a name.
         */
        public static class TuiBrandBean {

            private int id;
            private String img;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
