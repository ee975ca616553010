/*
 * Holds one goods line as five strings, each with a getter and setter, and no logic of its own;
 * the no-argument constructor and the setters let a JSON mapper fill it field by field. Price and
 * number stay text, so nothing here parses or checks them.
 */
package com.cyreto.nanbeilianmeng.widgt.message;

/**
 * One goods line of an order message; a list of them travels as JSON in OrderMessage's goods_list.
 */
public class OrderMessageGoodsBean {

    private String name;
    private String feng;
    private String price;
    private String number;
    private String unit;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
