/*
 * Binds a WeChat or Alipay account by posting an account string together with an image value, and
 * uploads a local file. The bind methods send img as a plain string, while postUpload sends actual
 * file contents.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class BindWxAliModel extends BaseMVPModel {


    /**
     * num is sent under weixin and img under wx_img.
     */
    public void postBindWx(String num, String img, OnRequestExecute execute) {

        HttpParams params = new HttpParams();
        params.put("weixin",num,new boolean[0]);
        params.put("wx_img",img,new boolean[0]);
        OkGoUtils.httpPostRequest("mem/setweixin", "https://shop.example/api/mem/setweixin", params, execute);
    }

    /**
     * num is sent under ali_name and img under ali_img.
     */
    public void postBindAli(String num, String img, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("ali_name",num,new boolean[0]);
        params.put("ali_img",img,new boolean[0]);
        OkGoUtils.httpPostRequest("mem/setali", "https://shop.example/api/mem/setali", params, execute);
    }

    /**
     * A null path makes the File constructor throw NullPointerException before any request is
     * made.
     */
    public void postUpload(String file, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("file",new File(file));
        OkGoUtils.httpPostRequest("upload/upload", "https://shop.example/api/upload/upload", params, execute);
    }
}
