package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of cart/addcart and cart/updcart: msg and data.code tell whether the goods may be bought,
 * data.like lists goods to suggest.
 */
public class AddCarSuccessBean {

    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String brand_id;
        private String cart_id;
        private String code;
        private List<GoodsBean> like;
        private String msg;

        public String getBrand_id() {
            return brand_id;
        }

        public String getCart_id() {
            return cart_id;
        }

        public String getCode() {
            return code;
        }

        public List<GoodsBean> getLike() {
            return like;
        }

        public String getMsg() {
            return msg;
        }
    }
}
