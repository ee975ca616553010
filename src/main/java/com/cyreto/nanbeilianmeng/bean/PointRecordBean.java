/*
 * Holds one page of points changes: data wraps a list in which each ListBean is one change, with
 * its amount, reason, time and type all kept as strings.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of integral/record: one page of points changes.
 */
public class PointRecordBean {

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

            /**
             * The change amount is text rather than a number, so any sign or total a caller needs
             * has to come from parsing it.
             */
            private String money_change;
            private String money_reason;
            private String money_time;
            private String money_type;

            public String getMoney_change() {
                return money_change;
            }

            public String getMoney_reason() {
                return money_reason;
            }

            public String getMoney_time() {
                return money_time;
            }

            public String getMoney_type() {
                return money_type;
            }
        }
    }
}
