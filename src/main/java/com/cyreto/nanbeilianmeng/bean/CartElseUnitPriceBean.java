/*
 * Wraps one price row whose id, price and unit name are Strings while min and stock are ints.
 * There are no setters, so each value stays as it was filled in.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of cart/elseunitprice: the price row of the unit chosen for a cart line.
 */
public class CartElseUnitPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * min and stock are primitive ints that read 0 when never set, the same as a real zero.
         */
        private int min;
        private String sell_price;
        private int stock;
        private String unit_name;

        public String getId() {
            return id;
        }

        public int getMin() {
            return min;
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
    }
}
