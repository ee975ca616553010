/*
 * Issues after-sale requests for a refund record: load its detail, submit return delivery with
 * address, phone and image, file an appeal with text, phone and image, and upload a local file.
 * Upload puts a java.io.File in the params, while deliver and appeal put the image as a plain
 * string. Methods share no state and build fresh params on every call.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

/**
 * <p>
 * Description: 售后详情
 */
public class RefundDetailModel extends BaseMVPModel {

    public void postAfterSaleDetail(String goodId, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/refund/detail";

        HttpParams params = new HttpParams();
        // The argument named goodId is sent under the key refund_id.
        params.put("refund_id", goodId);

        OkGoUtils.httpPostRequest("refund/detail", url, params, httpCallback);
    }

    public void postAfterSaleFahuo(String id, String address, String phone, String path, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/refund/deliver";

        HttpParams params = new HttpParams();
        params.put("refund_id", id);
        params.put("address", address);
        params.put("mobile", phone);
        // img is a string value here, not a File as in postUpload below.
        params.put("img", path);

        OkGoUtils.httpPostRequest("refund/deliver", url, params, httpCallback);
    }

    public void postAfterSaleShenSu(String id, String auger,  String phone, String path, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/refund/appeal";

        HttpParams params = new HttpParams();
        params.put("refund_id", id);
        // The auger text goes out under the key intro.
        params.put("intro", auger);
        params.put("mobile", phone);
        params.put("img", path);

        OkGoUtils.httpPostRequest("refund/appeal", url, params, httpCallback);
    }

    public void postUpload(String file, OnRequestExecute httpCallback) {
        String url = "https://mall.example/api/upload/upload";

        HttpParams params = new HttpParams();
        // new File only wraps the path; nothing here checks that the file exists, and a null path
        // throws NullPointerException from the File constructor before any request.
        params.put("file", new File(file));

        OkGoUtils.httpPostRequest("upload/upload", url, params, httpCallback);
    }

}
