package com.cyreto.nanbeilianmeng.bean;

/**
 * EventBus event from the WeChat entry activities: code is the sign-in code; count is 999 when a
 * payment or sign-in failed, 888 when it was cancelled, 0 otherwise.
 */
public class WxPayRefresh {

    private String code;
    private int count;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
