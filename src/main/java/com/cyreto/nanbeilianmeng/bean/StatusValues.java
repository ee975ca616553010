package com.cyreto.nanbeilianmeng.bean;

/**
 * Reply of every call whose data the app does not read. OkGoUtils also makes one for a failed
 * call: status holds the reply code (or ERROR) and msg its message.
 */
public class StatusValues {

    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
