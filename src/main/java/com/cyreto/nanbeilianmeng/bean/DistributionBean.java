/*
 * Each step row under data.list holds only Strings, create_time, reason and type_desc, and none
 * has a setter, so times come back as text exactly as they were filled in.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of order/express: the delivery steps of an order.
 */
public class DistributionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when never assigned, rather than empty.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String create_time;
            private String reason;
            private String type_desc;

            public String getCreate_time() {
                return create_time;
            }

            public String getReason() {
                return reason;
            }

            public String getType_desc() {
                return type_desc;
            }
        }
    }
}
