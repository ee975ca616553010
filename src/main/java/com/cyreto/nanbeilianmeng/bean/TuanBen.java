/*
 * Holder of the group buy join reply; every field is read-only except is_leader. data carries id,
 * end_time, gg_name, pin_sell_price, surplus and unit, and join_mem lists each member with
 * mem_name, mem_img, goods_number and is_leader.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of pin/join and goodspin/join: a group buy to join with its members.
 */
public class TuanBen {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * end_time is a long, the only numeric time here; its unit comes from the reply and is not
         * converted in this class.
         */
        private long end_time;
        private String gg_name;
        /**
         * id is an int while most other values stay Strings, so it needs no parsing before use.
         */
        private int id;
        private String join;
        private List<JoinMemBean> join_mem;
        private String mem_name;
        private String pin_sell_price;
        private String surplus;
        private String tv_gg_intro;
        private String unit;

        public long getEnd_time() {
            return end_time;
        }

        public String getGg_name() {
            return gg_name;
        }

        public int getId() {
            return id;
        }

        public String getJoin() {
            return join;
        }

        public List<JoinMemBean> getJoin_mem() {
            return join_mem;
        }

        public String getMem_name() {
            return mem_name;
        }

        public String getPin_sell_price() {
            return pin_sell_price;
        }

        public String getSurplus() {
            return surplus;
        }

        public String getTv_gg_intro() {
            return tv_gg_intro;
        }

        public String getUnit() {
            return unit;
        }

        public static class JoinMemBean {

            private String goods_number;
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
             * The only setter in the class: is_leader is the one value code can change after the
             * reply is read, while the others stay read-only.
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
