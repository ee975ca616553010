/*
 * Maps one group-buy order detail: data holds the order fields, a delivery AddressBean and a
 * pin_mem list of PinMemBean members. end_time is a long; goods_id, status and surplus are ints;
 * prices and money stay as Strings. is_leader is the only member field with a setter, so code can
 * change a member's mark after the reply is read.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/pindetail: a group-buy order with its members.
 */
public class MyOrderPinTuanDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AddressBean address;
        /**
         * Held as a long, so values past the int range still fit. This class does not fix its
         * unit.
         */
        private long end_time;
        private String get_score;
        private String gg_name;
        /**
         * An int that reads 0 if it is never filled.
         */
        private int goods_id;
        private String goods_img;
        private String goods_name;
        private String mem_name;
        private String number;
        /**
         * pay_money, pin_price and price are text, so they must be parsed before any arithmetic.
         * Each may be null.
         */
        private String pay_money;
        private String pay_time;
        private String pay_way;
        private String pin_goods;
        /**
         * Starts null, so a caller that walks the members checks it first. Entries keep the order
         * in which the list was filled.
         */
        private List<PinMemBean> pin_mem;
        private String pin_price;
        private String price;
        private int status;
        private String status_intro;
        /**
         * An int that defaults to 0 when it is not filled.
         */
        private int surplus;
        private String tag_color;
        private String tag_color_end;
        private String tag_color_start;
        private String tag_name;
        private String unit;

        public AddressBean getAddress() {
            return address;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getGet_score() {
            return get_score;
        }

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

        public String getMem_name() {
            return mem_name;
        }

        public String getNumber() {
            return number;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_way() {
            return pay_way;
        }

        public String getPin_goods() {
            return pin_goods;
        }

        public List<PinMemBean> getPin_mem() {
            return pin_mem;
        }

        public String getPin_price() {
            return pin_price;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_intro() {
            return status_intro;
        }

        public int getSurplus() {
            return surplus;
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

        /**
         * Delivery address as four Strings. No field is combined or checked here.
         */
        public static class AddressBean {

            private String address;
            private String area;
            private String mobile;
            private String name;

            public String getAddress() {
                return address;
            }

            public String getArea() {
                return area;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }
        }

        public static class PinMemBean {

            private String goods_number;
            /**
             * Kept as an int rather than a boolean, so tests compare its value. It reads 0 when
             * never filled.
             */
            private int is_leader;
            private String mem_img;
            private String mem_name;

            public String getGoods_number() {
                return goods_number;
            }

            public int getIs_leader() {
                return is_leader;
            }

            /**
             * Replaces the value on this member only; other entries in pin_mem keep theirs.
             */
            public void setIs_leader(int is_leader) {
                this.is_leader = is_leader;
            }

            public String getMem_img() {
                return mem_img;
            }

            public String getMem_name() {
                return mem_name;
            }
        }
    }
}
