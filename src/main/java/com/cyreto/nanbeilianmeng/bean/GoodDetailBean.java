/*
 * Gathers everything for one goods under data: the goods itself, its spec rows in guige, comments,
 * two coupon lists, the store, a cart count, and the miao and pin parts with their order rows.
 * Coupon rows reuse CouponListBean.DataBean.ListBean, and GuigeBean is also the row type that
 * ElseUnitPriceBean lists, so changes to either type spread. Setters exist only on type,
 * get_score, chooseNumber, choose, status, totalTime and the ElseUnitBean fields. Getters return
 * the stored lists themselves, not copies.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of goods/detail and direct/goodsDetail: the goods, its specs, comments, coupons, store and
 * open group buys.
 */
public class GoodDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Refund kinds as plain Strings; GoodsBean keeps its own refund_type list as a separate
         * field.
         */
        private List<String> all_refund_type;
        /**
         * Wrapped in its own object, so reading the count takes a null check on cart_count and
         * then gives an int that is 0 when never set.
         */
        private CartCountBean cart_count;
        private CommentBean comment;
        private GoodsBean goods;
        private List<GuigeBean> guige;
        /**
         * DataBean and GoodsBean each have an is_collect int. They are separate fields, so reading
         * or setting one says nothing about the other.
         */
        private int is_collect;
        /**
         * Null when never assigned, so code reading miao_goods or pin_goods must check before use.
         */
        private MiaoGoodsBean miao_goods;
        private PinGoodsBean pin_goods;
        private List<PinOrderBean> pin_order;
        /**
         * site_coupon and store_coupon share CouponListBean's row type but are separate lists; a
         * coupon appears only in the list it was filled into.
         */
        private List<CouponListBean.DataBean.ListBean> site_coupon;
        private StoreBean store;
        private List<CouponListBean.DataBean.ListBean> store_coupon;
        /**
         * The only DataBean field with a setter, so callers can overwrite it after the object is
         * built. GoodsBean keeps a separate int type that has no setter.
         */
        private int type;

        public List<String> getAll_refund_type() {
            return all_refund_type;
        }

        public CartCountBean getCart_count() {
            return cart_count;
        }

        public CommentBean getComment() {
            return comment;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public List<GuigeBean> getGuige() {
            return guige;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public MiaoGoodsBean getMiao_goods() {
            return miao_goods;
        }

        public PinGoodsBean getPin_goods() {
            return pin_goods;
        }

        public List<PinOrderBean> getPin_order() {
            return pin_order;
        }

        public List<CouponListBean.DataBean.ListBean> getSite_coupon() {
            return site_coupon;
        }

        public StoreBean getStore() {
            return store;
        }

        public List<CouponListBean.DataBean.ListBean> getStore_coupon() {
            return store_coupon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Every nested type here is static, so each can be built on its own without a
         * GoodDetailBean instance.
         */
        public static class CartCountBean {

            private int goods_count;

            public int getGoods_count() {
                return goods_count;
            }
        }

        public static class CommentBean {

            /**
             * Holds only the rows carried in this object. comment_total is a separate String, so
             * the list size need not equal it.
             */
            private List<CommentListBean> comment_list;
            /**
             * The percent and the total come as text, so parse them before any arithmetic; parsing
             * null throws.
             */
            private String comment_percent;
            private String comment_total;

            public List<CommentListBean> getComment_list() {
                return comment_list;
            }

            public String getComment_percent() {
                return comment_percent;
            }

            public String getComment_total() {
                return comment_total;
            }

            public static class CommentListBean {

                private String content;
                private List<String> img;
                /**
                 * level is a String, not a number, so comparing levels needs parsing first.
                 */
                private String level;
                private String mem_img;
                private String mem_name;
                private String time;

                public String getContent() {
                    return content;
                }

                public List<String> getImg() {
                    return img;
                }

                public String getLevel() {
                    return level;
                }

                public String getMem_img() {
                    return mem_img;
                }

                public String getMem_name() {
                    return mem_name;
                }

                public String getTime() {
                    return time;
                }
            }
        }

        /**
         * Several prices sit side by side as Strings: price, sell_price, old_price, miao_price,
         * pin_price and pin_sell_price. Nothing here picks one, so each screen chooses which to
         * read.
         */
        public static class GoodsBean {

            private String adv;
            private List<String> content;
            private String direct_goods_score;
            /**
             * Rows of other units, each an id and a name held as Strings; GuigeBean keeps its own
             * else_unit_id and else_unit_price_id as separate String fields.
             */
            private List<ElseUnitBean> else_unit;
            private String feng;
            /**
             * full_num is a String but full_open is an int, and nothing here relates the two.
             */
            private String full_num;
            private int full_open;
            /**
             * The only GoodsBean field with a setter, so it can be replaced after the object is
             * built. ConfirmOrderPinTtuan and ConfirmOrderOne keep their own get_score Strings.
             */
            private String get_score;
            private String give_num;
            /**
             * GoodsBean.id is a String while GuigeBean.id is an int, so comparing or joining them
             * needs a conversion.
             */
            private String id;
            private String im_staff_id;
            private List<String> image;
            /**
             * is_agent, is_collect and is_zk are ints, not booleans, and each is 0 when never set.
             */
            private int is_agent;
            private int is_collect;
            private int is_zk;
            private String miao_price;
            private String name;
            private String number;
            private String old_price;
            private List<ParamBean> param;
            private String pin_price;
            private String pin_sell_price;
            private String price;
            private String refund;
            private List<String> refund_type;
            private String sell_count;
            private String sell_price;
            /**
             * store_id here and StoreBean.id are separate fields, so this class does not keep them
             * equal.
             */
            private String store_id;
            private String tag_color;
            private String tag_name;
            private int type;
            private String unit;
            private String video;

            public String getAdv() {
                return adv;
            }

            public List<String> getContent() {
                return content;
            }

            public String getDirect_goods_score() {
                return direct_goods_score;
            }

            public List<ElseUnitBean> getElse_unit() {
                return else_unit;
            }

            public String getFeng() {
                return feng;
            }

            public String getFull_num() {
                return full_num;
            }

            public int getFull_open() {
                return full_open;
            }

            public String getGet_score() {
                return get_score;
            }

            public void setGet_score(String get_score) {
                this.get_score = get_score;
            }

            public String getGive_num() {
                return give_num;
            }

            public String getId() {
                return id;
            }

            public String getIm_staff_id() {
                return im_staff_id;
            }

            public List<String> getImage() {
                return image;
            }

            public int getIs_agent() {
                return is_agent;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public int getIs_zk() {
                return is_zk;
            }

            public String getMiao_price() {
                return miao_price;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getOld_price() {
                return old_price;
            }

            public List<ParamBean> getParam() {
                return param;
            }

            public String getPin_price() {
                return pin_price;
            }

            public String getPin_sell_price() {
                return pin_sell_price;
            }

            public String getPrice() {
                return price;
            }

            public String getRefund() {
                return refund;
            }

            public List<String> getRefund_type() {
                return refund_type;
            }

            public String getSell_count() {
                return sell_count;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getTag_color() {
                return tag_color;
            }

            public String getTag_name() {
                return tag_name;
            }

            public int getType() {
                return type;
            }

            public String getUnit() {
                return unit;
            }

            public String getVideo() {
                return video;
            }

            /**
             * The only nested type here whose fields all have setters, so its rows can be edited
             * in place.
             */
            public static class ElseUnitBean {

                private String id;
                private String name;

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
            }

            public static class ParamBean {

                private String content;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * Prices are Strings while min and stock are ints. chooseNumber and choose are the only
         * settable fields, so they are the values a caller changes on each row.
         */
        public static class GuigeBean {

            private String base_unit;
            /**
             * A primitive int, so each spec row starts at 0 until setChooseNumber is called.
             * Nothing here keeps it between min and stock; the caller has to check those bounds.
             */
            private int chooseNumber;
            private String else_unit_id;
            private String else_unit_intro;
            private String else_unit_price_id;
            private int id;
            private String img;
            private String intro;
            private String miao_price;
            /**
             * min and stock read 0 when never set, so a row with stock 0 cannot be told from one
             * whose stock was never filled in.
             */
            private int min;
            private String name;
            private String old_price;
            /**
             * one_sell_price sits beside sell_price and price as its own String; nothing here
             * derives one from another.
             */
            private String one_sell_price;
            private String pin_price;
            private String pin_sell_price;
            private String price;
            private String sell_price;
            private int stock;
            private String unit_name;
            /**
             * A primitive boolean, false on every row until setChoose is called. It lives in the
             * row, so the same object in two lists shares it.
             */
            private boolean choose;

            public String getBase_unit() {
                return base_unit;
            }

            public int getChooseNumber() {
                return chooseNumber;
            }

            public void setChooseNumber(int chooseNumber) {
                this.chooseNumber = chooseNumber;
            }

            public String getElse_unit_id() {
                return else_unit_id;
            }

            public String getElse_unit_intro() {
                return else_unit_intro;
            }

            public String getElse_unit_price_id() {
                return else_unit_price_id;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getIntro() {
                return intro;
            }

            public String getMiao_price() {
                return miao_price;
            }

            public int getMin() {
                return min;
            }

            public String getName() {
                return name;
            }

            public String getOld_price() {
                return old_price;
            }

            public String getOne_sell_price() {
                return one_sell_price;
            }

            public String getPin_price() {
                return pin_price;
            }

            public String getPin_sell_price() {
                return pin_sell_price;
            }

            public String getPrice() {
                return price;
            }

            public String getSell_price() {
                return sell_price;
            }

            public int getStock() {
                return stock;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }

        public static class MiaoGoodsBean {

            /**
             * end_time is a long here but a String in PinOrderBean, so the two need different
             * handling.
             */
            private long end_time;
            /**
             * status is an int that reads 0 when never set, as in PinGoodsBean and PinOrderBean.
             */
            private int status;

            public long getEnd_time() {
                return end_time;
            }

            public int getStatus() {
                return status;
            }
        }

        public static class PinGoodsBean {

            /**
             * pin_num is a String, so using it as a count needs parsing, which throws on null.
             */
            private String pin_num;
            private int status;

            public String getPin_num() {
                return pin_num;
            }

            public int getStatus() {
                return status;
            }
        }

        public static class PinOrderBean {

            private String end_time;
            private String gg_name;
            private String id;
            /**
             * join is a String while surplus is an int, and nothing here derives one from the
             * other.
             */
            private String join;
            private String mem_img;
            private String mem_name;
            /**
             * status and totalTime have setters, so callers may change them on a row after it is
             * built. Every other PinOrderBean field is read-only.
             */
            private int status;
            private int surplus;
            /**
             * A long that is 0 until it is set. end_time stays a String beside it, and this class
             * does not convert between them.
             */
            private long totalTime;

            public String getEnd_time() {
                return end_time;
            }

            public String getGg_name() {
                return gg_name;
            }

            public String getId() {
                return id;
            }

            public String getJoin() {
                return join;
            }

            public String getMem_img() {
                return mem_img;
            }

            public String getMem_name() {
                return mem_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSurplus() {
                return surplus;
            }

            public long getTotalTime() {
                return totalTime;
            }

            public void setTotalTime(long totalTime) {
                this.totalTime = totalTime;
            }
        }

        /**
         * Read-only id, image and name. id is a String, unlike CouponListBean's int store_id, so
         * matching a coupon to this store needs a conversion.
         */
        public static class StoreBean {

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
    }
}
