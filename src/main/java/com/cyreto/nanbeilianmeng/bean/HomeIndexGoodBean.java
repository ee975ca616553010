package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of index/good: one page of home goods.
 */
public class HomeIndexGoodBean {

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
