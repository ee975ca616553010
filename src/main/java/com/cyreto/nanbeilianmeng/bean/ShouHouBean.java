/*
 * Holds what an after-sale request may ask for, under data: the goods with the money and points
 * that can be returned, the reasons and types to pick from, and a RefundBean with a request's
 * current values. The nested GoodsBean shadows the package-level GoodsBean within DataBean. All
 * values come from the reply except RefundTypeBean's, which callers can also set.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of refund/applydetail and refund/refundeditinfo: what an after-sale request may ask for.
 */
public class ShouHouBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Inside DataBean the simple name GoodsBean resolves to the nested class below, not the
         * package-level GoodsBean, so goods has only the fields listed there.
         */
        private GoodsBean goods;
        /**
         * refund reads as null when the reply has no such key, so callers must check it before
         * use.
         */
        private RefundBean refund;
        private List<String> refund_reason;
        private List<RefundTypeBean> refund_type;

        public GoodsBean getGoods() {
            return goods;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public List<String> getRefund_reason() {
            return refund_reason;
        }

        public List<RefundTypeBean> getRefund_type() {
            return refund_type;
        }

        public static class GoodsBean {

            private String gg_name;
            private String goods_img;
            private String goods_name;
            private String number;
            private String price;
            /**
             * refund_money and refund_score are strings; nothing here checks them against price or
             * number.
             */
            private String refund_money;
            private String refund_score;
            private List<String> unit_list;

            public String getGg_name() {
                return gg_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public String getRefund_score() {
                return refund_score;
            }

            public List<String> getUnit_list() {
                return unit_list;
            }
        }

        public static class RefundBean {

            private String bufa_unit;
            private String content;
            private int id;
            private List<String> imgs;
            private String refund_money;
            /**
             * refund_money_type and type are ints that read as 0 when absent. RefundDetailBean
             * keeps its refund_type as a string, so values passed between the two need converting.
             */
            private int refund_money_type;
            private String refund_reason;
            private int type;

            public String getBufa_unit() {
                return bufa_unit;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public int getRefund_money_type() {
                return refund_money_type;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public int getType() {
                return type;
            }
        }

        public static class RefundTypeBean {

            /**
             * RefundTypeBean has setters for every field, so a caller can build entries, or mark
             * one as chosen, without a reply. choose starts false.
             */
            private int id;
            private String type;
            private boolean choose;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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
        }
    }
}
