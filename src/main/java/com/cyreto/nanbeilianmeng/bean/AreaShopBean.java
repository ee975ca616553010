/*
 * Holds that reply as DataDTO, a list of ListDTO shops; each shop carries its GoodsDTO entries and
 * a TagDTO of four int flags. Fields bear the reply's keys and have only getters, so the JSON
 * parser fills them.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of index/store: the shops of an area with a few goods and their activity flags.
 */
public class AreaShopBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            private String collect_time;
            /**
             * A shop without goods may arrive as an empty list or, when the key is absent, as
             * null.
             */
            private List<GoodsDTO> goods;
            /**
             * The shop id is an int, while collect_time stays a String as the reply sends it.
             */
            private int id;
            private String img;
            private String name;
            private TagDTO tag;

            public String getCollect_time() {
                return collect_time;
            }

            public List<GoodsDTO> getGoods() {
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

            public TagDTO getTag() {
                return tag;
            }

            public static class GoodsDTO {

                private String feng;
                private int id;

                public String getFeng() {
                    return feng;
                }

                public int getId() {
                    return id;
                }
            }

            public static class TagDTO {

                /**
                 * Each flag reads 0 when its key is absent, the same as an explicit 0.
                 */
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
