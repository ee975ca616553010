/*
 * Handles identity verification: fetching the member's current verification record, submitting
 * verification details, and uploading the ID and licence images. Personal fields are sent on every
 * call, while the business fields and address are added only when non-empty. postUpload tags each
 * file with the int flag the caller gives.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class RealNameModel extends BaseMVPModel {

    /**
     * 实名认证详情
     */
    public void postRealNameDetail(OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("mem/memauthinfo", "https://shop.example/api/mem/memauthinfo", params, execute);
    }
    /**
     * 实名认证
     */
    public void postRealName(String realName, String mobile, String idCard, String idCardZ, String idCardF, String yyzz, String company, String comNumber, String comAddress,String address, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // realName, mobile, idCard and both ID-card image values are always put. With company ""
        // and address null, neither key appears in the body.
        params.put("real_name", realName);
        params.put("mobile", mobile);
        params.put("id_card", idCard);
        params.put("id_card_z", idCardZ);
        params.put("id_card_f", idCardF);
        // TextUtils.isEmpty treats both null and "" as empty, so either value omits the key.
        if (!TextUtils.isEmpty(yyzz)) {
            params.put("yyzz", yyzz);

        }
        if (!TextUtils.isEmpty(company)) {
            params.put("company", company);
        }
        if (!TextUtils.isEmpty(comNumber)) {
            params.put("com_number", comNumber);
        }
        if (!TextUtils.isEmpty(comAddress)) {
            params.put("com_address", comAddress);
        }
        if (!TextUtils.isEmpty(address)) {
            params.put("address", address);
        }
        OkGoUtils.httpPostRequest("mem/memauth", "https://shop.example/api/mem/memauth", params, execute);
    }

    /**
     * 上传图片
     */
    public void postUpload(int type, String filePath, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("file", new File(filePath));
        // The flag is the only difference from MyZhaoHuoModel.postUpload, which posts the same
        // "file" field to the same endpoint.
        params.put("flag", type);
        OkGoUtils.httpPostRequest("upload/upload", "https://shop.example/api/upload/upload", params, execute);
    }
}
