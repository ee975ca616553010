/*
 * Stand-in for OkGo 3.x's PostRequest<T>: an HTTP POST;
 * the params go in a url-encoded form, or multipart/form-data when any is a file.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        return new okhttp3.Request.Builder().url(url).post(paramsBody());
    }
}
