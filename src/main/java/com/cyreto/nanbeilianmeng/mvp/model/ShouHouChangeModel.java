/*
 * Supports editing an existing after-sale request: load its editable info by refund id, upload a
 * local file, and submit the edited type, reason, images and content. The class keeps no state, so
 * the image value for the submit call must be passed in by the caller as a string.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

/**
 * <p>
 * Description: 修改售后申请
 */
public class ShouHouChangeModel extends BaseMVPModel {
    public void postShenQingDetail(String id, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/refund/refundeditinfo";

        HttpParams params = new HttpParams();
        params.put("refund_id", id);
        OkGoUtils.httpPostRequest("refund/refundeditinfo", url, params, httpCallback);
    }

    public void postDoShenQing(String id,  String type, String reason, String imgs, String content, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/refund/refundedit";

        HttpParams params = new HttpParams();
        params.put("refund_id", id);
        params.put("type", type);
        // imgs is a single string; no joining or splitting of several images happens here.
        params.put("imgs", imgs);
        // The reason argument is sent as refund_reason.
        params.put("refund_reason", reason);
        params.put("content", content);

        OkGoUtils.httpPostRequest("refund/refundedit", url, params, httpCallback);
    }

    public void postUpload(String file, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/upload/upload";

        HttpParams params = new HttpParams();
        // Same upload as RefundDetailModel.postUpload: the path is wrapped in a File, and a null
        // path throws before any request is made.
        params.put("file", new File(file));

        OkGoUtils.httpPostRequest("upload/upload", url, params, httpCallback);
    }
}
