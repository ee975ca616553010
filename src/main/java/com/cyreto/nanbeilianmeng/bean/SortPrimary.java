/*
 * Read-only node. id and name come as Strings, and the nested list leads to SortSecond, whose own
 * list leads to SortProduct, the last level of the tree.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Top category of SortBean, with its second-level categories.
 */
public class SortPrimary {

    private String id;
    private String name;
    private List<SortSecond> sortSecondsDataList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SortSecond> getSortSecondsDataList() {
        return sortSecondsDataList;
    }
}
