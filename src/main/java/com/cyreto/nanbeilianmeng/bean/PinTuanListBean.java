package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of pin/index: one page of group-buy goods.
 */
public class PinTuanListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsBean> list;

        public List<GoodsBean> getList() {
            return list;
        }
    }
}
