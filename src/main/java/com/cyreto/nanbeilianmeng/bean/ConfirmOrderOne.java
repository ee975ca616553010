/*
 * Its goods rows reuse ConfirmOrderPinTtuan.DataBean.GoodsBean and its gift rows reuse
 * HuoDongDetailBean.DataBean.GiveBean, so a change to either class changes what this object can
 * hold. The store part is its own small type with only an image and a name.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of order/buyoneconfirm and order/actaddconfirm: the goods list, gifts and store of a one-
 * step order.
 */
public class ConfirmOrderOne {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String express_type;
        private String get_score;
        private List<HuoDongDetailBean.DataBean.GiveBean> give;
        /**
         * This is the same row type that ConfirmOrderPinTtuan holds as a single goods field; here
         * it is a list, so one object can carry several rows.
         */
        private List<ConfirmOrderPinTtuan.DataBean.GoodsBean> goods;
        private StoreBean store;
        private String total_money;

        public String getExpress_type() {
            return express_type;
        }

        public String getGet_score() {
            return get_score;
        }

        public List<HuoDongDetailBean.DataBean.GiveBean> getGive() {
            return give;
        }

        public List<ConfirmOrderPinTtuan.DataBean.GoodsBean> getGoods() {
            return goods;
        }

        public StoreBean getStore() {
            return store;
        }

        public String getTotal_money() {
            return total_money;
        }

        public static class StoreBean {

            private String img;
            private String name;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }
    }
}
