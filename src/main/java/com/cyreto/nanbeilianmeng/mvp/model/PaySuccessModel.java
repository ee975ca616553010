/*
 * Fetches payment details for an order by posting order_id and pay_type to the same pay/index
 * endpoint that OrderPayModel.postPayDetail uses, with the response going to the caller's
 * callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class PaySuccessModel extends BaseMVPModel {

    /**
     * 支付页面信息
     */
    public void postPayDetail(String orderId,String payType,OnRequestExecute execute ) {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("pay_type", payType);
        OkGoUtils.httpPostRequest("pay/index", "https://shop.example/api/pay/index", params, execute);
    }

}
