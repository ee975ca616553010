/*
 * Holds one goods item: ids, names, prices, stock, tags, promotion and group numbers, and an
 * optional AdvBean. It implements MultiItemEntity, whose getItemType multi-type adapters use to
 * choose a layout; that answer comes from is_adv and itemViewType, not from type. Prices are
 * Strings. Most counts and ids are ints, but goods_id, gg_id, re_store_id and special_id are
 * Strings. Accessors only read and write fields, with no validation.
 */
package com.cyreto.nanbeilianmeng.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GoodsBean implements Serializable, MultiItemEntity {

    /**
     * tag, tag_name, tag_left, tag_active and tag_color are separate strings, and none is derived
     * from another.
     */
    private String tag;
    private String number;
    private String tag_name;
    /**
     * Unset int fields read as 0, so a 0 here cannot be told apart from a value that was never
     * set.
     */
    private int full_open;
    private int full_num;
    private int give_num;
    private int type;
    private int store_id;
    private String adv;
    private String tag_left;
    private String tag_active;
    /**
     * id is an int, while goods_id is a separate String; the two are independent, and neither
     * accessor falls back to the other.
     */
    private int id;
    private String price;
    private String sell_price;
    /**
     * A GoodsBean holding a non-null adv_bean serializes only if HomeIndexBean.DataBean.AdvBean is
     * itself Serializable; otherwise writing it throws NotSerializableException.
     */
    private HomeIndexBean.DataBean.AdvBean adv_bean;
    /**
     * goods_name and name are separate fields with separate accessors.
     */
    private String goods_name;
    /**
     * getItemType uses this value only when is_adv is not 1.
     */
    private int itemViewType;
    /**
     * url is stored as given, and nothing here checks its format.
     */
    private String url;

    public String getRe_store_id() {
        return re_store_id;
    }

    public void setRe_store_id(String re_store_id) {
        this.re_store_id = re_store_id;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public String getPin_number() {
        return pin_number;
    }

    public void setPin_number(String pin_number) {
        this.pin_number = pin_number;
    }

    public String getTag_color() {
        return tag_color;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    private String feng;

    private int stock;
    private int is_remind;
    private String goods_id;
    private String gg_id;
    /**
     * pin_price is a String like price and sell_price, while pin_num is an int and pin_number is a
     * String; each has its own accessors.
     */
    private String pin_price;
    private int pin_num;
    /**
     * newGoodTime is kept as a raw String and is never parsed here.
     */
    private String newGoodTime;
    private int cat_id;
    private String tag_color;
    private String pin_number;
    private int status;
    private String status_intro;


    private String name;


    /**
     * is_adv drives getItemType: the value 1 forces item type 1 whatever itemViewType holds.
     */
    private int is_adv;
    private String unit;
    /**
     * re_store_id is a String while store_id is an int, so comparing the two needs a conversion.
     */
    private String re_store_id;
    private String special_id;

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getNewGoodTime() {
        return newGoodTime;
    }

    public void setNewGoodTime(String newGoodTime) {
        this.newGoodTime = newGoodTime;
    }

    public int getIs_adv() {
        return is_adv;
    }

    public void setIs_adv(int is_adv) {
        this.is_adv = is_adv;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public HomeIndexBean.DataBean.AdvBean getAdv_bean() {
        return adv_bean;
    }

    public void setAdv_bean(HomeIndexBean.DataBean.AdvBean adv_bean) {
        this.adv_bean = adv_bean;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFeng() {
        return feng;
    }

    public void setFeng(String feng) {
        this.feng = feng;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getFull_open() {
        return full_open;
    }

    public void setFull_open(int full_open) {
        this.full_open = full_open;
    }

    public int getFull_num() {
        return full_num;
    }

    public void setFull_num(int full_num) {
        this.full_num = full_num;
    }

    public int getGive_num() {
        return give_num;
    }

    public void setGive_num(int give_num) {
        this.give_num = give_num;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getTag_left() {
        return tag_left;
    }

    public void setTag_left(String tag_left) {
        this.tag_left = tag_left;
    }

    public String getTag_active() {
        return tag_active;
    }

    public void setTag_active(String tag_active) {
        this.tag_active = tag_active;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGg_id() {
        return gg_id;
    }

    public void setGg_id(String gg_id) {
        this.gg_id = gg_id;
    }

    public String getPin_price() {
        return pin_price;
    }

    public void setPin_price(String pin_price) {
        this.pin_price = pin_price;
    }

    public int getPin_num() {
        return pin_num;
    }

    public void setPin_num(int pin_num) {
        this.pin_num = pin_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_intro() {
        return status_intro;
    }

    public void setStatus_intro(String status_intro) {
        this.status_intro = status_intro;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Returns the adapter view type for this item: 1 when is_adv is 1, otherwise whatever
     * setItemViewType stored, so an item with is_adv not 1 can also be given type 1 explicitly.
     */
    @Override
    public int getItemType() {
        // Example: is_adv 1 with itemViewType 3 gives 1; is_adv 0 or 2 with itemViewType 3 gives
        // 3; with both unset the result is 0.
        return is_adv == 1 ? 1 : itemViewType;
    }
}
