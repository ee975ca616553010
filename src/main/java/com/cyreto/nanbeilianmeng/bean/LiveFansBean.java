/*
 * Holds the extra data of a live-room chat message as direct fields, with no DataBean wrapper. It
 * has a like total, an is_join value, a member name, an audience total and a list of member rows.
 * The totals and is_join are Strings, so they need parsing before any numeric use.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Extra of a live-room chat message: likes, audience and the member who joined.
 */
public class LiveFansBean {

    private String all_zan;
    private String is_join;
    private List<MemBean> mem;
    private String mem_name;
    private String total;

    public String getAll_zan() {
        return all_zan;
    }

    public String getIs_join() {
        return is_join;
    }

    public List<MemBean> getMem() {
        return mem;
    }

    public String getMem_name() {
        return mem_name;
    }

    public String getTotal() {
        return total;
    }

    public static class MemBean {

        private String mem_img;
        private String mem_name;

        public String getMem_img() {
            return mem_img;
        }

        public String getMem_name() {
            return mem_name;
        }
    }
}
