/*
 * Loads the withdrawal options and submits a withdrawal. Both calls post HttpParams through
 * OkGoUtils and report to the caller's OnRequestExecute.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class WithdrawalModel extends BaseMVPModel {

    /**
     * 获取数据
     */
    public void postWithdrawalInfo(OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("mem/withdrawaltype", "https://shop.example/api/mem/withdrawaltype", params, execute);
    }

    /**
     * 提现
     */
    public void postWithdrawalTiXian(String money, String type, String bank_no, String pay_pass, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // TextUtils.isEmpty treats null and "" alike, so the bank_no field is omitted in both
        // cases; for example, bank_no "" sends only money, type and pay_pass.
        if (!TextUtils.isEmpty(bank_no)) {
            params.put("bank_no", bank_no);
        }
        params.put("money", money);
        params.put("type", type);
        params.put("pay_pass", pay_pass);
        OkGoUtils.httpPostRequest("mem/withdrawal", "https://shop.example/api/mem/withdrawal", params, execute);
    }

}
