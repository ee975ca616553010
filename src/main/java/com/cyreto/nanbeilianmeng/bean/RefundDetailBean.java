/*
 * Holds one after-sale request under data: its goods, the steps taken, the money and points
 * involved, and several status codes. Two of its lists reuse types from other replies:
 * DistributionBean's ListBean for action and HuoDongDetailBean's GiveBean for give_list, so edits
 * to those classes reach here. Values are only set from the reply. Each getter returns what
 * arrived, or null or 0 when a key was missing.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of refund/detail: one after-sale request with its goods and steps.
 */
public class RefundDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DistributionBean.DataBean.ListBean> action;
        private String bufa;
        private String bufa_unit;
        private String content;
        /**
         * The four int codes express_type, kf_status, refund_money_type and store_status read as 0
         * when the reply leaves them out, so a real 0 and a missing value look the same.
         */
        private int express_type;
        private List<HuoDongDetailBean.DataBean.GiveBean> give_list;
        /**
         * Despite its name, goods_list holds a single GoodsListBean, so the reply must carry one
         * object here, not an array, for it to be read.
         */
        private GoodsListBean goods_list;
        private List<String> imgs;
        /**
         * is_appeal and is_refuse are strings, not booleans, so callers compare their text rather
         * than test a flag.
         */
        private String is_appeal;
        private String is_refuse;
        private int kf_status;
        private String refund_money;
        private int refund_money_type;
        private String refund_reason;
        /**
         * refund_money and refund_score are strings kept side by side; neither is computed here
         * from the goods price or number.
         */
        private String refund_score;
        private String refund_type;
        private String status_intro;
        private int store_status;

        public List<DistributionBean.DataBean.ListBean> getAction() {
            return action;
        }

        public String getBufa() {
            return bufa;
        }

        public String getBufa_unit() {
            return bufa_unit;
        }

        public String getContent() {
            return content;
        }

        public int getExpress_type() {
            return express_type;
        }

        public List<HuoDongDetailBean.DataBean.GiveBean> getGive_list() {
            return give_list;
        }

        public GoodsListBean getGoods_list() {
            return goods_list;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getIs_appeal() {
            return is_appeal;
        }

        public String getIs_refuse() {
            return is_refuse;
        }

        public int getKf_status() {
            return kf_status;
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

        public String getRefund_score() {
            return refund_score;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getStatus_intro() {
            return status_intro;
        }

        public int getStore_status() {
            return store_status;
        }

        public static class GoodsListBean {

            private String gg_name;
            private String goods_img;
            private String goods_name;
            private String number;
            private String price;
            private String unit;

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

            public String getUnit() {
                return unit;
            }
        }
    }
}
