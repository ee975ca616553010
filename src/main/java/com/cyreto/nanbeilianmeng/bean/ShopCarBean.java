/*
 * Holds the cart reply under data: one GoodsBean per store, with its totals, discount fields and
 * goods rows, plus a like list of suggested goods. Unlike most replies, several fields here have
 * setters, so callers change rows in place after loading. The getters return the same lists and
 * objects held here, so such changes are seen by anything else holding this bean. Store-level and
 * row-level choosed are separate fields and nothing here keeps them in step, so a caller that
 * selects a store must set its rows itself.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of cart/index: the cart grouped by store, and goods to suggest.
 */
public class ShopCarBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * goods is declared as ArrayList rather than List, so whatever fills it must supply that
         * concrete class, and callers can use ArrayList methods without a cast.
         */
        private ArrayList<GoodsBean> goods;
        /**
         * Inside DataBean the simple name GoodsBean means the nested class below, so the like list
         * has to name the package-level GoodsBean by its full name.
         */
        private List<com.cyreto.nanbeilianmeng.bean.GoodsBean> like;

        public ArrayList<GoodsBean> getGoods() {
            return goods;
        }

        public List<com.cyreto.nanbeilianmeng.bean.GoodsBean> getLike() {
            return like;
        }

        public static class GoodsBean {

            /**
             * The money fields of a store group (coupon_money, discount_money, goods_total_price,
             * total_price, vip_zk_money and yunfei) are all strings. None is computed here from
             * the others, so changing a row's number or price leaves them as they were.
             */
            private String coupon_id;
            private String coupon_money;
            /**
             * coupon_status is an int, so a group whose reply has no such key reads as 0.
             */
            private int coupon_status;
            private String discount_money;
            private String express_type;
            private String goods_total_price;
            private List<OrderGiveGoodsBean> order_give_goods;
            private String remak;
            private StoreBean store;
            private List<StoreGoodsBean> store_goods;
            private String total_price;
            private String vip_zk;
            private String vip_zk_money;
            private String yunfei;

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public int getCoupon_status() {
                return coupon_status;
            }

            public String getDiscount_money() {
                return discount_money;
            }

            public String getExpress_type() {
                return express_type;
            }

            public String getGoods_total_price() {
                return goods_total_price;
            }

            public List<OrderGiveGoodsBean> getOrder_give_goods() {
                return order_give_goods;
            }

            public String getRemak() {
                return remak;
            }

            /**
             * remak is writable, so a caller can replace it on the group in place; the new value
             * is seen by anyone else holding this bean.
             */
            public void setRemak(String remak) {
                this.remak = remak;
            }

            public StoreBean getStore() {
                return store;
            }

            public List<StoreGoodsBean> getStore_goods() {
                return store_goods;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getVip_zk() {
                return vip_zk;
            }

            public String getVip_zk_money() {
                return vip_zk_money;
            }

            public String getYunfei() {
                return yunfei;
            }

            public static class OrderGiveGoodsBean {

                private String rule_desc;
                private String rule_intro;

                public String getRule_desc() {
                    return rule_desc;
                }

                public String getRule_intro() {
                    return rule_intro;
                }
            }

            public static class StoreBean {

                private String id;
                private String img;
                private String name;
                /**
                 * These three flags are written only by the reply or through their setters, and
                 * they start false.
                 */
                private boolean actionBarEditor;
                private boolean choosed;
                private boolean editor;

                public String getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }

                public boolean isActionBarEditor() {
                    return actionBarEditor;
                }

                public void setActionBarEditor(boolean actionBarEditor) {
                    this.actionBarEditor = actionBarEditor;
                }

                public boolean isChoosed() {
                    return choosed;
                }

                public void setChoosed(boolean choosed) {
                    this.choosed = choosed;
                }

                public boolean isEditor() {
                    return editor;
                }

                public void setEditor(boolean editor) {
                    this.editor = editor;
                }
            }

            public static class StoreGoodsBean {

                private String base_unit;
                /**
                 * cart_id and gg_id are ints while goods_id is a string, so a caller comparing ids
                 * across these fields must convert one side.
                 */
                private int cart_id;
                /**
                 * else_unit reuses GoodDetailBean's ElseUnitBean type, so a change to that class
                 * changes what each cart row holds.
                 */
                private List<GoodDetailBean.DataBean.GoodsBean.ElseUnitBean> else_unit;
                /**
                 * These two ids have setters, as do min, number, price, stock and unit below. Each
                 * setter writes one field only and never updates another, so a caller changing one
                 * must set any others it depends on itself.
                 */
                private String else_unit_id;
                private String else_unit_price_id;
                private int gg_id;
                private String gg_name;
                private String goods_id;
                private String goods_img;
                /**
                 * goods_number is a string and a separate key from the int number below.
                 */
                private String goods_number;
                /**
                 * min reads as 0 when absent. Nothing in this class compares number with min or
                 * stock, so any such limit is up to the caller.
                 */
                private int min;
                /**
                 * multiples_intro and multiples_number are plain strings; nothing here applies
                 * them to number.
                 */
                private String multiples_intro;
                private String multiples_number;
                private String name;
                /**
                 * number, stock and min are ints, so each can be set directly and each reads as 0
                 * when the reply leaves it out.
                 */
                private int number;
                private String old_price;
                private String price;
                private int stock;
                private String unit;
                /**
                 * Each row has its own choosed flag, and setting it never changes another row or
                 * the store.
                 */
                private boolean choosed;

                public String getBase_unit() {
                    return base_unit;
                }

                public int getCart_id() {
                    return cart_id;
                }

                public List<GoodDetailBean.DataBean.GoodsBean.ElseUnitBean> getElse_unit() {
                    return else_unit;
                }

                public String getElse_unit_id() {
                    return else_unit_id;
                }

                public void setElse_unit_id(String else_unit_id) {
                    this.else_unit_id = else_unit_id;
                }

                public String getElse_unit_price_id() {
                    return else_unit_price_id;
                }

                public void setElse_unit_price_id(String else_unit_price_id) {
                    this.else_unit_price_id = else_unit_price_id;
                }

                public int getGg_id() {
                    return gg_id;
                }

                public String getGg_name() {
                    return gg_name;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_number() {
                    return goods_number;
                }

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public String getMultiples_intro() {
                    return multiples_intro;
                }

                public String getMultiples_number() {
                    return multiples_number;
                }

                public String getName() {
                    return name;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public String getOld_price() {
                    return old_price;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getStock() {
                    return stock;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public boolean isChoosed() {
                    return choosed;
                }

                public void setChoosed(boolean choosed) {
                    this.choosed = choosed;
                }
            }
        }
    }
}
