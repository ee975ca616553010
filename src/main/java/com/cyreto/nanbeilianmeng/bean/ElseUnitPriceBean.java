package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of goods/elseunitprice and direct/elseunitprice: the spec rows priced in another unit.
 */
public class ElseUnitPriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodDetailBean.DataBean.GuigeBean> list;

        public List<GoodDetailBean.DataBean.GuigeBean> getList() {
            return list;
        }
    }
}
