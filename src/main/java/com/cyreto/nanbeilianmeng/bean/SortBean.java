/*
 * Read-only root of the category reply: data.list holds the top categories, each a SortPrimary
 * that nests SortSecond and then SortProduct levels.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Reply of category/index: the category tree.
 */
public class SortBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SortPrimary> list;

        public List<SortPrimary> getList() {
            return list;
        }
    }
}
