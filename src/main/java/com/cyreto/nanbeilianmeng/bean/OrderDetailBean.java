/*
 * Maps one order's detail: data holds a flat block of address, receiver, payment and amount
 * fields, plus the give_list and goods_list lists. Amounts such as need_pay, yunfei and the coupon
 * and VIP discount values are Strings, so any sum must parse them first. Only the goods_list
 * entries are Serializable and have setters: status and status_intro can be rewritten on an entry
 * after the reply is read.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of order/orderinfo: one order with address, amounts and goods.
 */
public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * area, city and town are separate Strings, and nothing here joins them into one address
         * line.
         */
        private String area;
        private String beizhu;
        private String city;
        /**
         * An int, so it reads 0 when never filled.
         */
        private int coupon_id;
        private String coupon_money;
        private String get_score;
        /**
         * Entries share the GiveBean type nested in HuoDongDetailBean, so code written for that
         * type also works on these.
         */
        private List<HuoDongDetailBean.DataBean.GiveBean> give_list;
        private List<GoodsListBean> goods_list;
        /**
         * goods_old_price, goods_price and goods_zk_price are three separate texts. No price is
         * derived from the others in this class.
         */
        private String goods_old_price;
        private String goods_price;
        private String goods_zk_price;
        private String need_pay;
        private String number;
        /**
         * order_type, like status below, is an int that reads 0 when it is not filled.
         */
        private int order_type;
        private String pay_money;
        private String pay_time;
        private String pay_type;
        private String pay_way;
        private String pf_money;
        private String receiver_mobile;
        private String receiver_name;
        private int status;
        private String status_intro;
        private String town;
        /**
         * vip_zk and vip_zk_money are held apart, and no amount is computed from the first here.
         */
        private String vip_zk;
        private String vip_zk_money;
        private String yunfei;

        public String getArea() {
            return area;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public String getCity() {
            return city;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getGet_score() {
            return get_score;
        }

        public List<HuoDongDetailBean.DataBean.GiveBean> getGive_list() {
            return give_list;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getGoods_old_price() {
            return goods_old_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_zk_price() {
            return goods_zk_price;
        }

        public String getNeed_pay() {
            return need_pay;
        }

        public String getNumber() {
            return number;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_way() {
            return pay_way;
        }

        public String getPf_money() {
            return pf_money;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_intro() {
            return status_intro;
        }

        public String getTown() {
            return town;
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

        /**
         * Implements Serializable so an entry can be written with Java serialization, for example
         * as an Android Intent or Bundle extra. All its fields are Strings and ints, which
         * serialize as they are.
         */
        public static class GoodsListBean implements Serializable {

            private String gg_name;
            private int goods_id;
            private String goods_img;
            private String goods_name;
            private int id;
            private int is_com;
            private String number;
            private String price;
            /**
             * refund, is_com and status are ints that read 0 when never filled.
             */
            private int refund;
            private int status;
            private String status_intro;
            private String tag_color;
            private String tag_color_end;
            private String tag_color_start;
            private String tag_name;
            private String unit;

            public String getGg_name() {
                return gg_name;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getId() {
                return id;
            }

            public int getIs_com() {
                return is_com;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public int getRefund() {
                return refund;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Changes this entry only and leaves status_intro as it was, so a caller that changes
             * one sets the other too.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_intro() {
                return status_intro;
            }

            /**
             * A plain overwrite with no check against status.
             */
            public void setStatus_intro(String status_intro) {
                this.status_intro = status_intro;
            }

            public String getTag_color() {
                return tag_color;
            }

            public String getTag_color_end() {
                return tag_color_end;
            }

            public String getTag_color_start() {
                return tag_color_start;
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
