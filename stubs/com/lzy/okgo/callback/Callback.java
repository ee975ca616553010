/*
 * Stand-in for OkGo 3.x's Callback<T>: what a request reports, on the main thread. onStart comes
 * before the call is sent; then either onSuccess (a 2xx reply, its body converted to T) or onError
 * (an IOException, a non-2xx reply, or a failed conversion). A cancelled call reports nothing
 * after onStart.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class Callback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    /** Turns a 2xx reply into T; runs on OkHttp's thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
