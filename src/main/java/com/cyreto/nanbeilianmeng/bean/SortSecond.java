package com.cyreto.nanbeilianmeng.bean;

import java.util.List;

/**
 * Second-level category of SortPrimary, with its third-level categories.
 */
public class SortSecond {

    private String name;
    private List<SortProduct> productsDataList;

    public String getName() {
        return name;
    }

    public List<SortProduct> getProductsDataList() {
        return productsDataList;
    }
}
