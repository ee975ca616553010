/*
 * Read-only holder of the fund record reply, apart from the filter entries. data has the income
 * and expenditure totals as Strings, flow_type and pay_way for the filters, and record for the
 * rows. Each RecordBean repeats flow_type, pay_way and type as Strings for its own row.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of mem/flow: fund records, totals, and the kinds and ways to filter them by.
 */
public class ZiJinMingXiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String expenditure;
        private List<FlowTypeBean> flow_type;
        private String income;
        /**
         * pay_way is a plain String list, unlike flow_type, whose entries are FlowTypeBean objects
         * that carry a choose flag and a code.
         */
        private List<String> pay_way;
        private List<RecordBean> record;

        public String getExpenditure() {
            return expenditure;
        }

        public List<FlowTypeBean> getFlow_type() {
            return flow_type;
        }

        public String getIncome() {
            return income;
        }

        public List<String> getPay_way() {
            return pay_way;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public static class FlowTypeBean {

            private String type;
            /**
             * choose, type and code all have setters, so a filter entry can be marked as picked,
             * or changed, after the reply is read.
             */
            private boolean choose;
            private String code;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public static class RecordBean {

            /**
             * A row's fields are read-only Strings, money included; it is not parsed here.
             */
            private String flow_type;
            private String intro;
            private String money;
            private String pay_way;
            private String time;
            private String type;

            public String getFlow_type() {
                return flow_type;
            }

            public String getIntro() {
                return intro;
            }

            public String getMoney() {
                return money;
            }

            public String getPay_way() {
                return pay_way;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }
        }
    }
}
