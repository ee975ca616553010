/*
 * Holds a message, a code, a type and a nested DataBean with a goods list and summary figures.
 * Every figure, including prices and counts, is kept as a String, so callers must parse them
 * before doing arithmetic. The accessors only read and write the fields.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.ArrayList;

public class ConfirmOrderBean {

    private String msg;
    private String code;
    /**
     * Stays null until it is set, and getData then returns null, so callers should check it before
     * reading totals.
     */
    private DataBean data;
    private String type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The payload: the goods list plus the summary amounts. Nothing here parses those amounts, so
     * empty or non-numeric values pass through unchanged.
     */
    public static class DataBean {
        /**
         * Items use ShopCarBean's nested GoodsBean type, not the bean package's GoodsBean; the
         * setter stores the list itself.
         */
        private ArrayList<ShopCarBean.DataBean.GoodsBean> goods;
        private String yunfei;
        private String total_price;
        private String get_score;
        private String total_pf_price;
        private String pay_price;
        /**
         * total_number and total_goods_num are separate fields, and nothing here relates one to
         * the other.
         */
        private String total_number;
        private String total_goods_num;

        public ArrayList<ShopCarBean.DataBean.GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(ArrayList<ShopCarBean.DataBean.GoodsBean> goods) {
            this.goods = goods;
        }

        public String getYunfei() {
            return yunfei;
        }

        public void setYunfei(String yunfei) {
            this.yunfei = yunfei;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getGet_score() {
            return get_score;
        }

        public void setGet_score(String get_score) {
            this.get_score = get_score;
        }

        public String getTotal_pf_price() {
            return total_pf_price;
        }

        public void setTotal_pf_price(String total_pf_price) {
            this.total_pf_price = total_pf_price;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getTotal_goods_num() {
            return total_goods_num;
        }

        public void setTotal_goods_num(String total_goods_num) {
            this.total_goods_num = total_goods_num;
        }

    }
}
