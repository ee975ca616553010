/*
 * Coupon rows mix types: id, is_have, number, status and store_id are ints, while the money
 * amounts, end_time and type are Strings. GoodDetailBean reuses these rows for its site and store
 * coupon lists, so a field added or retyped here reaches those lists too.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of coupon/index and the member coupon lists; DataBean.ListBean is the coupon row used
 * across the app.
 */
public class CouponListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String end_time;
            /**
             * Primitive ints read 0 when never assigned, so a row missing these values cannot be
             * told from one holding a real zero.
             */
            private int id;
            private int is_have;
            private int number;
            /**
             * Money stays as text, so parse it before comparing reduce_money with total_money;
             * parsing a null value throws.
             */
            private String reduce_money;
            private int status;
            private int store_id;
            private String store_name;
            private String total_money;
            private String type;

            public String getEnd_time() {
                return end_time;
            }

            public int getId() {
                return id;
            }

            public int getIs_have() {
                return is_have;
            }

            public int getNumber() {
                return number;
            }

            public String getReduce_money() {
                return reduce_money;
            }

            public int getStatus() {
                return status;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getType() {
                return type;
            }
        }
    }
}
