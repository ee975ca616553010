/*
 * Wraps three member requests that each build HttpParams and post them through OkGoUtils: loading
 * the profile, saving edited profile fields, and uploading a file. Every result comes back through
 * the OnRequestExecute passed in, so callers chain steps inside those callbacks.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class UserInfoModel extends BaseMVPModel {

    /**
     * 获取数据
     */
    public void postMemInfo(OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // No parameters are added, so the request carries only what OkGoUtils itself attaches.
        OkGoUtils.httpPostRequest("mem/meminfo", "https://shop.example/api/mem/meminfo", params, execute);
    }

    /**
     * 修改用户信息
     */
    public void postEditMemInfo(String img, String name, String sex, String area, String address, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("img", img);
        params.put("name", name);
        params.put("sex", sex);
        params.put("area", area);
        params.put("address", address);
        OkGoUtils.httpPostRequest("mem/editinfo", "https://shop.example/api/mem/editinfo", params, execute);
    }

    /**
     * 上传文件
     */
    public void postUpload(String filePath, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // The path is wrapped in a java.io.File so the parameter goes out as a file part; a null
        // filePath makes the File constructor throw NullPointerException before any request
        // starts.
        params.put("file", new File(filePath));
        OkGoUtils.httpPostRequest("upload/upload", "https://shop.example/api/upload/upload", params, execute);
    }

}
