/*
 * Holds the points home reply under data: the member's points in a MoneyBean and a goods list. The
 * goods list uses the package-level GoodsBean that other goods lists also use. Fields are only
 * filled from outside, so a missing key reads as null.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of integral/index: the member's points and the points goods.
 */
public class PointMainBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsBean> goods;
        private MoneyBean money;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public static class MoneyBean {

            private String score;
            private String today;

            public String getScore() {
                return score;
            }

            public String getToday() {
                return today;
            }
        }
    }
}
