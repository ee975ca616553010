/*
 * Maps two coupon lists under data, both typed as CouponListBean.DataBean.ListBean, so code that
 * takes that type handles either list.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of coupon/mem: coupons to take and coupons held for an order.
 */
public class OrderCouponListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CouponListBean.DataBean.ListBean> get_coupon;
        /**
         * Separate from get_coupon; each of the two lists starts null on its own.
         */
        private List<CouponListBean.DataBean.ListBean> my_coupon;

        public List<CouponListBean.DataBean.ListBean> getGet_coupon() {
            return get_coupon;
        }

        public List<CouponListBean.DataBean.ListBean> getMy_coupon() {
            return my_coupon;
        }
    }
}
