/*
 * Posts a goods comment and uploads a local file, each through OkGoUtils with the caller's
 * callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class DoEvaluateModel extends BaseMVPModel {

    /**
     * 提交评论
     * @param goId
     * @param content
     * @param img
     * @param level
     * @param onRequestExecute
     */
    public void postDoEvaluate(String goId, String content, String img, String level, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("go_id", goId, new boolean[0]);
        httpParams.put("content", content, new boolean[0]);
        // img is sent as a plain string field, not a file; files go through postUpload instead.
        httpParams.put("img", img, new boolean[0]);
        httpParams.put("level", level, new boolean[0]);
        OkGoUtils.httpPostRequest("order/addgoodscomment", API_URl + "order/addgoodscomment", httpParams, onRequestExecute);
    }

    /**
     * 上传
     * @param path
     * @param onRequestExecute
     */
    public void postUpload(String path, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        // The File is added under the key file as a file part rather than a string. path must be
        // non-null, because the File constructor throws on a null path.
        httpParams.put("file", new File(path));
        OkGoUtils.httpPostRequest("upload/upload", API_URl + "upload/upload", httpParams, onRequestExecute);
    }
}
