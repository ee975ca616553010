/*
 * Leaf of the category tree, read-only: id, image and name, all Strings, with no further list
 * below it.
 */
package com.cyreto.nanbeilianmeng.bean;

/**
 * Third-level category of SortSecond.
 */
public class SortProduct {

    private String id;
    private String image;
    private String name;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
