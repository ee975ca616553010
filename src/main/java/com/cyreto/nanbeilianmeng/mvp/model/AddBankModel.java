/*
 * Builds and sends the form posts for binding a bank card or changing the mobile number through a
 * two-step flow. postBankSmsCode asks for an SMS captcha, postAddBank submits the card or phone
 * details, and postConfirmbank sends the captcha to confirm. The same int type selects the path in
 * the last two calls, so a caller must pass the same value to both. Every request goes through
 * OkGoUtils.httpPostRequest with a relative path and the matching full URL.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class AddBankModel extends BaseMVPModel {

    /**
     * The type value "bank" tells the shared captcha endpoint which flow the code is for; the
     * phone number goes under "mobile".
     */
    public void postBankSmsCode(String m, OnRequestExecute execute){
        HttpParams params = new HttpParams();
        params.put("mobile",m,new boolean[0]);
        params.put("type","bank",new boolean[0]);
        OkGoUtils.httpPostRequest("common/captcha","https://shop.example/api/common/captcha",params,execute);
    }

    // type 0 changes the bank card, any other value changes the mobile number
    public void postAddBank(String bankNum, String idCard, String name, String mobile, int type, OnRequestExecute execute){
        HttpParams params = new HttpParams();
        params.put("bank_num",bankNum,new boolean[0]);
        params.put("id_card",idCard,new boolean[0]);
        params.put("name",name,new boolean[0]);
        params.put("mobile",mobile,new boolean[0]);

        // All four fields are sent in both branches; only the endpoint differs, for example type 1
        // posts to mem/changemobile.
        if(type == 0) {
            OkGoUtils.httpPostRequest("mem/changebank", "https://shop.example/api/mem/changebank", params, execute);
        }else{
            OkGoUtils.httpPostRequest("mem/changemobile", "https://shop.example/api/mem/changemobile", params, execute);
        }
    }

    /**
     * The same t and p arguments go under different keys per branch: type 0 sends trance_num and
     * phone to confirmbank, and any other value sends num and mobile to confirmchangemobile, with
     * captcha in both.
     */
    public void postConfirmbank(String t, String p, String c, int type, OnRequestExecute execute){
        HttpParams params = new HttpParams();
        params.put("captcha",c,new boolean[0]);
        if(type == 0) {
            params.put("trance_num",t,new boolean[0]);
            params.put("phone",p,new boolean[0]);
            OkGoUtils.httpPostRequest("mem/confirmbank", "https://shop.example/api/mem/confirmbank", params, execute);
        }else{
            params.put("num",t,new boolean[0]);
            params.put("mobile",p,new boolean[0]);
            OkGoUtils.httpPostRequest("mem/confirmchangemobile", "https://shop.example/api/mem/confirmchangemobile", params, execute);
        }
    }
}
