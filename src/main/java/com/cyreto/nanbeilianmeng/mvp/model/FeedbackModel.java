/*
 * Sends user feedback and uploads a local file, both as POST requests built with HttpParams and
 * passed to OkGoUtils along with an OnRequestExecute callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

/**
 * 问题反馈
 */
public class FeedbackModel extends BaseMVPModel {

    /**
     * 提交反馈
     * @param title
     * @param content
     * @param img
     * @param mobile
     * @param onRequestExecute
     */
    public void postFeedback(String title, String content, String img, String mobile, OnRequestExecute onRequestExecute) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("title", title, new boolean[0]);
        httpParams.put("content", content, new boolean[0]);
        // All four fields are added without empty checks, so blank values are sent as given.
        httpParams.put("img", img, new boolean[0]);
        httpParams.put("mobile", mobile, new boolean[0]);
        OkGoUtils.httpPostRequest("mem/feedback", API_URl + "mem/feedback", httpParams, onRequestExecute);
    }

    public void postUpload(String path, OnRequestExecute onRequestExecute) {
        // A null path throws NullPointerException from the File constructor before any request is
        // made.
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", new File(path));
        OkGoUtils.httpPostRequest("upload/upload", API_URl + "upload/upload", httpParams, onRequestExecute);
    }
}
