/*
 * Stand-in for OkGo 3.x's request.base.Request<T, R>: one HTTP request being built (tag, headers,
 * params) and then sent through OkGo's OkHttpClient with execute(Callback). R is the concrete
 * request type, returned by the builder methods.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R headers(HttpHeaders httpHeaders) {
        headers.put(httpHeaders);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    /** The OkHttp request for this method, without headers and tag. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** The url with every text param added to its query. */
    protected HttpUrl urlWithQuery() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                builder.addQueryParameter(e.getKey(), value);
            }
        }
        return builder.build();
    }

    /** A url-encoded form of the params, or multipart/form-data when any param is a file. */
    protected RequestBody paramsBody() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    form.add(e.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File file : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return multipart.build();
    }

    /**
     * Builds the call here (so a bad url or header throws to the caller), then on the main thread
     * calls onStart and enqueues it.
     */
    public void execute(final Callback<T> callback) {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        // The cache mode and cache time set on OkGo are never read, so every call goes to the
        // network; in OkGo 3.x they decide whether a cached reply is used.
        final OkGo okGo = OkGo.getInstance();
        final Call call = okGo.getOkHttpClient().newCall(builder.build());
        okGo.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                call.enqueue(new Delivery<>(callback, okGo.getRetryCount()));
            }
        });
    }

    /** Converts the reply on OkHttp's thread and posts the outcome to the main thread. */
    private static final class Delivery<T> implements okhttp3.Callback {
        private final Callback<T> callback;
        private int retriesLeft;

        Delivery(Callback<T> callback, int retries) {
            this.callback = callback;
            this.retriesLeft = retries;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (call.isCanceled()) {
                return;
            }
            if (retriesLeft > 0) {
                retriesLeft--;
                call.clone().enqueue(this);
                return;
            }
            post(call, Response.<T>error(e, null), false);
        }

        @Override
        public void onResponse(Call call, okhttp3.Response raw) {
            try {
                if (!raw.isSuccessful()) {
                    post(call, Response.<T>error(new IOException("HTTP " + raw.code() + " " + raw.message()), raw), false);
                    return;
                }
                post(call, Response.success(callback.convertResponse(raw), raw), true);
            } catch (Throwable t) {
                post(call, Response.<T>error(t, raw), false);
            } finally {
                raw.close();
            }
        }

        private void post(final Call call, final Response<T> response, final boolean success) {
            OkGo.getInstance().getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    if (call.isCanceled()) {
                        return;
                    }
                    if (success) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                }
            });
        }
    }
}
