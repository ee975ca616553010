/*
 * Carries one transaction record as five String fields, each read and written through a plain
 * getter and setter with no conversion or checks. Amounts and the creation time stay as text, so
 * any parsing or formatting falls to callers.
 */
package com.cyreto.nanbeilianmeng.base;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding or
 * renaming fields changes it and stops older serialized instances from reading back.
 */
public class UserTeansactionRecordsBean implements Serializable {

    private String gmtCreated;
    private String paidItemName;
    private String paidFeeType;
    private String paidAmount;
    private String accountAmount;

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public String getPaidItemName() {
        return paidItemName;
    }

    public void setPaidItemName(String paidItemName) {
        this.paidItemName = paidItemName;
    }

    public String getPaidFeeType() {
        return paidFeeType;
    }

    public void setPaidFeeType(String paidFeeType) {
        this.paidFeeType = paidFeeType;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getAccountAmount() {
        return accountAmount;
    }



    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }
}
