/*
 * Posts an old password and a new password to mem/setpaypass through OkGoUtils.httpPostRequest.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class ChangeLoginPassWordModel extends BaseMVPModel {

    public void postChangePassWordOldPas(String oldPass, String newPass, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("old_pass",oldPass,new boolean[0]);
        params.put("pass",newPass,new boolean[0]);
        // The same value fills both pass and confirm_pass, so any confirmation by the user has to
        // happen before this call.
        params.put("confirm_pass",newPass,new boolean[0]);
        OkGoUtils.httpPostRequest("mem/setpaypass","https://shop.example/api/mem/setpaypass",params,execute);
    }
}
