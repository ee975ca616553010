/*
 * Sends after-sale applications, both new ones and edits of existing ones, and uploads image files
 * for them. A detail request fetches the data for a form, and a submit call posts it back; edits
 * are keyed by refund_id, new applications by go_id. The two submit methods send the same nine
 * fields otherwise. postUpload is the only method that sends file contents rather than strings.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class ApplyAfterSalesServiceModel extends BaseMVPModel {


    /**
     * Despite the parameter name, po_id is sent as refund_id, as in postDoChangeShenQing.
     */
    public void postChangeShenQingDetail(String po_id, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("refund_id",po_id, new boolean[0]);
        OkGoUtils.httpPostRequest("refund/refundeditinfo", "https://shop.example/api/refund/refundeditinfo", params, execute);
    }

    /**
     * Every field is put unconditionally, including null or empty ones; only the id key and the
     * refund/refundedit endpoint differ from postDoShenQing.
     */
    public void postDoChangeShenQing(String po_id, String type, String refundReason, String imgs, String content, String refundMoneyType, String refundMoneyMem, String bufa, String unit, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("refund_id",po_id, new boolean[0]);
        params.put("type",type, new boolean[0]);
        params.put("imgs",imgs, new boolean[0]);
        params.put("refund_reason",refundReason, new boolean[0]);
        params.put("content",content, new boolean[0]);
        params.put("refund_money_type",refundMoneyType, new boolean[0]);
        params.put("refund_money_mem",refundMoneyMem, new boolean[0]);
        params.put("bufa",bufa, new boolean[0]);
        params.put("unit",unit, new boolean[0]);
        OkGoUtils.httpPostRequest("refund/refundedit", "https://shop.example/api/refund/refundedit", params, execute);
    }

    /**
     * Here po_id goes under go_id, which is the key used for new applications.
     */
    public void postShenQingDetail(String po_id, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("go_id",po_id, new boolean[0]);
        OkGoUtils.httpPostRequest("refund/applydetail", "https://shop.example/api/refund/applydetail", params, execute);
    }

    /**
     * imgs is a single string sent as-is, so any joining of several image references must happen
     * before this call.
     */
    public void postDoShenQing(String po_id, String type, String refundReason, String imgs, String content, String refundMoneyType, String refundMoneyMem, String bufa, String unit, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("go_id",po_id, new boolean[0]);
        params.put("type",type, new boolean[0]);
        params.put("imgs",imgs, new boolean[0]);
        params.put("refund_reason",refundReason, new boolean[0]);
        params.put("content",content, new boolean[0]);
        params.put("refund_money_type",refundMoneyType, new boolean[0]);
        params.put("refund_money_mem",refundMoneyMem, new boolean[0]);
        params.put("bufa",bufa, new boolean[0]);
        params.put("unit",unit, new boolean[0]);
        OkGoUtils.httpPostRequest("refund/apply", "https://shop.example/api/refund/apply", params, execute);
    }

    /**
     * The path is wrapped in a java.io.File and added as a file parameter instead of a string; a
     * null path makes the File constructor throw NullPointerException before any request starts.
     */
    public void postUpload(String file, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("file",new File(file));
        OkGoUtils.httpPostRequest("upload/upload", "https://shop.example/api/upload/upload", params, execute);
    }
}
