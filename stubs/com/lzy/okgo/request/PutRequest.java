/*
 * Stand-in for OkGo 3.x's PutRequest<T>: an HTTP PUT;
 * the params go in a url-encoded form, or multipart/form-data when any is a file.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PutRequest<T> extends Request<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        return new okhttp3.Request.Builder().url(url).put(paramsBody());
    }
}
