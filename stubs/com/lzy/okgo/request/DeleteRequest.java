/*
 * Stand-in for OkGo 3.x's DeleteRequest<T>: an HTTP DELETE; the params go in the query.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        return new okhttp3.Request.Builder().url(urlWithQuery()).delete();
    }
}
