/*
 * Handles payment for an order: loading the pay page's details, submitting a payment, and
 * confirming a payment with a captcha against one of two confirmation endpoints. Each call builds
 * its own HttpParams and posts it through OkGoUtils. The class holds no state, so the order of
 * these steps is up to the caller.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class OrderPayModel extends BaseMVPModel {

    /**
     * 提交支付
     */
    public void postPayOrder(String orderId,String payType,String payWay,String payPass,String bankNo,OnRequestExecute execute ) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("pay_type", payType);
        params.put("pay_way", payWay);
        params.put("bank_no", bankNo);
        // Only the password is optional. With payPass null or "", the body carries order_id,
        // pay_type, pay_way and bank_no but no pay_pass. bankNo is put even when empty.
        if (!TextUtils.isEmpty(payPass)) {
            params.put("pay_pass", payPass);
        }
        OkGoUtils.httpPostRequest("pay/topay", "https://shop.example/api/pay/topay", params, execute);
    }
    /**
     * 支付页面信息
     */
    public void postPayDetail(String orderId,String payType,OnRequestExecute execute ) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("pay_type", payType);
        OkGoUtils.httpPostRequest("pay/index", "https://shop.example/api/pay/index", params, execute);
    }
    /**
     * 确认支付（带验证码）
     */
    public void postPayConfirmpay(String id,String pay_type,String captcha ,OnRequestExecute execute ) {
        HttpParams params = new HttpParams();
        // Both confirmation calls identify the payment by "id" rather than "order_id" and send the
        // same three keys. They differ only in the endpoint they post to.
        params.put("id", id);
        params.put("pay_type", pay_type);
        params.put("captcha", captcha);
        OkGoUtils.httpPostRequest("pay/confirmpay", "https://shop.example/api/pay/confirmpay", params, execute);
    }
    /**
     * 确认支付
     */
    public void postPayConfirmpaySyb(String id,String pay_type,String captcha ,OnRequestExecute execute ) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("pay_type", pay_type);
        params.put("captcha", captcha);
        OkGoUtils.httpPostRequest("pay/confirmpaysyb", "https://shop.example/api/pay/confirmpaysyb", params, execute);
    }

}
