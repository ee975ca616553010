/*
 * Serializable carrier of many independent event values: text fields, integer ids and counts, and
 * boolean flags. Each field has a plain getter and setter with no validation, and no field depends
 * on another. A sender sets only what it needs, and a receiver reads the rest as defaults: null
 * for Strings, 0 for ints and false for booleans.
 */
package com.cyreto.nanbeilianmeng.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping fields changes that id, and instances serialized before the change will no longer
 * deserialize.
 */
public class EventBean implements Serializable {

    private String unt;
    private boolean video;
    private boolean live;
    private int type;
    private int position;
    /**
     * isYes is a String, not a boolean, so its accessors use get/set names and it can be null.
     */
    private String isYes;
    private int buy_min;
    private boolean liveGoods;
    /**
     * goodsId is an int here, while GoodsBean keeps goods_id as a String.
     */
    private int goodsId;
    private boolean liveOrder;
    private String keywords;
    private boolean searchMyOrder;
    private boolean orderNumberChange;
    private int orderNumber;
    /**
     * Boolean accessors follow the is/set pattern, so this flag's getter is isSetHomeDate and its
     * setter is setSetHomeDate.
     */
    private boolean setHomeDate;
    private boolean toSort;

    public String getIsYes() {
        return isYes;
    }

    public void setIsYes(String isYes) {
        this.isYes = isYes;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUnt() {
        return unt;
    }

    public void setUnt(String unt) {
        this.unt = unt;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }



    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public int getBuy_min() {
        return buy_min;
    }

    public void setBuy_min(int buy_min) {
        this.buy_min = buy_min;
    }

    public boolean isLiveGoods() {
        return liveGoods;
    }

    public void setLiveGoods(boolean liveGoods) {
        this.liveGoods = liveGoods;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isLiveOrder() {
        return liveOrder;
    }

    public void setLiveOrder(boolean liveOrder) {
        this.liveOrder = liveOrder;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isSearchMyOrder() {
        return searchMyOrder;
    }

    public void setSearchMyOrder(boolean searchMyOrder) {
        this.searchMyOrder = searchMyOrder;
    }

    public boolean isOrderNumberChange() {
        return orderNumberChange;
    }

    public void setOrderNumberChange(boolean orderNumberChange) {
        this.orderNumberChange = orderNumberChange;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isSetHomeDate() {
        return setHomeDate;
    }

    public void setSetHomeDate(boolean setHomeDate) {
        this.setHomeDate = setHomeDate;
    }

    public boolean isToSort() {
        return toSort;
    }

    public void setToSort(boolean toSort) {
        this.toSort = toSort;
    }
}
