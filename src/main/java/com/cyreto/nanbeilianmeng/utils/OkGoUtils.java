/*
 * Sets up one OkHttp client shared by Glide and OkGo, then wraps GET, POST, DELETE and PUT so each
 * call sends a hashed access_token param plus headers and feeds the reply into an
 * OnRequestExecute. The request helpers depend on init having set that client on
 * OkGo.getInstance(). Each helper writes into the caller's HttpParams, tags the request, and
 * executes it asynchronously. A body whose code is exactly SUCCESS goes to onSuccess. Other codes,
 * non-JSON bodies and transport failures go to onErrorBean as a StatusValues. The two nested
 * interfaces describe upload and download callbacks that get the raw OkGo Response and Progress
 * instead.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class OkGoUtils {

    /**
     * Builds the client once and gives the same instance to Glide and to OkGo, so the host
     * rewrite, logging and timeouts apply to both; calling it again builds a fresh client and
     * registers that one instead.
     */
    public static void init(Application application) {
        //必须调用初始化
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The system property mall.server (e.g. http://127.0.0.1:8088) sends every request to
        // that origin, path and query kept; unset, nothing changes.
        final HttpUrl mallServer = HttpUrl.parse(System.getProperty("mall.server", ""));
        // HttpUrl.parse returns null for text it cannot read as an http or https URL, so only a
        // well-formed property installs the rewrite.
        if (mallServer != null) {
            // Added before the logging interceptor, so it runs first in the chain and the log
            // already shows the rewritten URL; only scheme, host and port are swapped, never the
            // path or query.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(mallServer.scheme()).host(mallServer.host()).port(mallServer.port()).build()).build()));
        }
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // In debuggable builds, BODY level logs full requests and responses, including the
        // access_token param and the bearer header; other builds log nothing.
        loggingInterceptor.setPrintLevel((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);
        //超时时间设置
        builder.readTimeout(100000L, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        // Each of the three timeouts is 100000 ms, that is 100 seconds; with the retry count of 0
        // set below, a stalled call can wait that long before the onError path runs, and it is not
        // tried again.
        builder.writeTimeout(100000L, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(100000L, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        // Interceptors and timeouts are fixed once built; OkGo then uses this client with no cache
        // and zero retries, so every reply comes fresh from the network and a failure reaches the
        // callback on the first attempt.
        OkHttpClient client = builder.build();
        // Glide fetches pictures with this client too, so mall.server reaches them as well.
        Glide.get(application).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        //https使用系统默认的证书校验
        OkGo.getInstance().init(application)
                .setOkHttpClient(client)                        //必须调用初始化
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，不使用缓存
                .setCacheTime(-1L)                              //全局统一缓存时间
                .setRetryCount(0);                              //全局统一超时重连次数，不重连
    }


    /***********
     * get 请求
     **********/
    public static void httpGetRequest(String tag, String url, HttpParams params,
                                      OnRequestExecute onRequestExecute) {
        // params must not be null: put would throw inside this try, the exception is only printed,
        // and this helper invokes no callback method at all; any other exception while building or
        // enqueuing the request is swallowed the same way.
        try {
            // Writes into the caller's HttpParams, so a reused params object has its access_token
            // overwritten. The value is Md5Utils.md5 over tag, then Utils.getCurrentDate(), then a
            // literal suffix; for tag "home" the input is "home" + the date text + the suffix, so
            // one tag yields one token while getCurrentDate returns the same text. GET uses a
            // different suffix literal from the one POST, DELETE and PUT share.
            params.put("access_token", Md5Utils.md5(tag + Utils.getCurrentDate() + "YOUR_GET_TOKEN_SALT"));
            // The bearer header goes out even when Constant.getToken() is empty, unlike POST; the
            // same tag that feeds the token is also the OkGo request tag.
            GetRequest request = OkGo.get(url)
                    .tag(tag)
                    .headers("Authori-zation", "Bearer " + Constant.getToken())
                    .headers("version", "v3")
                    .params(params);
            // execute enqueues the call and returns at once; outcomes arrive only through the
            // overrides below.
            request.execute(new StringCallback() {
                @Override
                public void onStart(
                        Request<String, ? extends Request> request) {
                    super.onStart(request);
                    // A caller's onStart runs twice per request: once from the OnRequestExecute
                    // constructor and again here.
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    // A null callback still sends the request; the reply is simply dropped.
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            // A body that is not a JSON object throws JSONException and lands in
                            // the catch below, which reports status ERROR with the raw body as the
                            // message.
                            JSONObject jsonObject = new JSONObject(body);
                            // A parsed object without a code key reaches neither onSuccess nor
                            // onErrorBean, so the caller's onEnd never fires for that reply.
                            if (jsonObject.has("code")) {
                                String status = jsonObject.getString("code");
                                // Only the exact text SUCCESS passes; code "success" becomes an
                                // error bean, and a code such as TOKEN_EXPIRED also starts the
                                // logout in onErrorBean because it contains TOKEN.
                                if (status == null || !status.equals("SUCCESS")) {
                                    StatusValues values = new StatusValues();
                                    values.setStatus(status);
                                    // Falls back to the whole JSON text because onErrorBean skips
                                    // onError for an empty message; with this fallback the caller
                                    // still sees something.
                                    if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        values.setMsg(jsonObject.optString("msg"));
                                    } else {
                                        values.setMsg(jsonObject.toString());
                                    }
                                    onRequestExecute.onErrorBean(values);
                                } else {
                                    // The full body is passed on, not just a data field;
                                    // OnRequestExecute.onSuccess then turns it into the caller's
                                    // type.
                                    onRequestExecute.onSuccess(response.body());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            StatusValues values = new StatusValues();
                            values.setStatus("ERROR");
                            values.setMsg(body);
                            onRequestExecute.onErrorBean(values);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Every failure reaches onErrorBean, including timeouts.
                    if (onRequestExecute != null) {
                        // Status ERROR matches none of the statuses onErrorBean routes to a screen
                        // and contains no TOKEN, so only onError (when the message is non-empty)
                        // and onEnd follow.
                        StatusValues values = new StatusValues();
                        values.setStatus("ERROR");
                        values.setMsg(response.message());
                        onRequestExecute.onErrorBean(values);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*************
     * post请求
     ************/
    public static void httpPostRequest(String tag, String url, HttpParams params,
                                       OnRequestExecute onRequestExecute) {
        try {
            // The token is built the same way as for GET, but with the suffix literal that DELETE
            // and PUT also use.
            params.put("access_token", Md5Utils.md5(tag + Utils.getCurrentDate() + "YOUR_TOKEN_SALT"));
            HttpHeaders headers = new HttpHeaders();
            // Unlike GET, DELETE and PUT, this helper leaves the bearer header out entirely when
            // no token is stored.
            if (!TextUtils.isEmpty(Constant.getToken())) {
                headers.put("Authori-zation", "Bearer " + Constant.getToken());
            }
            headers.put("version", "v3");
            PostRequest request;
            request = OkGo.post(url)
                    .tag(tag)
                    .headers(headers)
                    .params(params);
            // Reply handling matches httpGetRequest: an exact SUCCESS code goes to onSuccess,
            // other codes and non-JSON bodies go to onErrorBean, and a body without code triggers
            // nothing.
            request.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // As in GET, a reply missing code ends here without any callback, so
                            // onEnd is not reached.
                            if (jsonObject.has("code")) {
                                String status = jsonObject.getString("code");
                                if (status == null || !status.equals("SUCCESS")) {
                                    StatusValues values = new StatusValues();
                                    values.setStatus(status);
                                    if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        values.setMsg(jsonObject.optString("msg"));
                                    } else {
                                        // The whole JSON object stands in for an empty msg so that
                                        // onError still fires.
                                        values.setMsg(jsonObject.toString());
                                    }
                                    onRequestExecute.onErrorBean(values);
                                } else {
                                    onRequestExecute.onSuccess(response.body());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            StatusValues values = new StatusValues();
                            values.setStatus("ERROR");
                            values.setMsg(body);
                            onRequestExecute.onErrorBean(values);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // As for GET, every failure reaches onErrorBean here, including timeouts.
                    if (onRequestExecute != null) {
                        StatusValues values = new StatusValues();
                        values.setStatus("ERROR");
                        values.setMsg(response.message());
                        onRequestExecute.onErrorBean(values);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***********
     * delete 请求
     **********/
    public static void httpDeleteRequest(String tag, String url, HttpParams params,
                                         OnRequestExecute onRequestExecute) {
        try {
            // Token built with the POST suffix; as in GET, the bearer header below is sent even
            // when the stored token is empty.
            params.put("access_token", Md5Utils.md5(tag + Utils.getCurrentDate() + "YOUR_TOKEN_SALT"));
            DeleteRequest request;
            request = OkGo.delete(url)
                    .tag(tag)
                    .headers("Authori-zation", "Bearer " + Constant.getToken())
                    .headers("version", "v3")
                    .params(params);
            // Start, success and error handling are identical to the GET and POST helpers.
            request.execute(new StringCallback() {
                @Override
                public void onStart(
                        Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // No code key means no callback, as in the other helpers.
                            if (jsonObject.has("code")) {
                                String status = jsonObject.getString("code");
                                if (status == null || !status.equals("SUCCESS")) {
                                    StatusValues values = new StatusValues();
                                    values.setStatus(status);
                                    if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        values.setMsg(jsonObject.optString("msg"));
                                    } else {
                                        values.setMsg(jsonObject.toString());
                                    }
                                    onRequestExecute.onErrorBean(values);
                                } else {
                                    onRequestExecute.onSuccess(response.body());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            StatusValues values = new StatusValues();
                            values.setStatus("ERROR");
                            values.setMsg(body);
                            onRequestExecute.onErrorBean(values);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (onRequestExecute != null) {
                        StatusValues values = new StatusValues();
                        // Transport failures map to status ERROR with the response message, as in
                        // GET and POST.
                        values.setStatus("ERROR");
                        values.setMsg(response.message());
                        onRequestExecute.onErrorBean(values);
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***********
     * put 请求
     **********/
    public static void httpPutRequest(String tag, String url, HttpParams params,
                                      OnRequestExecute onRequestExecute) {
        try {
            // Same token recipe as POST and DELETE; the header below is sent even with an empty
            // token, as in GET and DELETE.
            params.put("access_token", Md5Utils.md5(tag + Utils.getCurrentDate() + "YOUR_TOKEN_SALT"));
            PutRequest request;
            request = OkGo.put(url)
                    .tag(tag)
                    .headers("Authori-zation", "Bearer " + Constant.getToken())
                    .headers("version", "v3")
                    .params(params);
            // Reply routing is identical to the other three helpers.
            request.execute(new StringCallback() {
                @Override
                public void onStart(
                        Request<String, ? extends Request> request) {
                    super.onStart(request);
                    if (onRequestExecute != null) {
                        onRequestExecute.onStart();
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (onRequestExecute != null) {
                        String body = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // Without a code key no callback runs, so the caller's onEnd is
                            // skipped.
                            if (jsonObject.has("code")) {
                                String status = jsonObject.getString("code");
                                if (status == null || !status.equals("SUCCESS")) {
                                    StatusValues values = new StatusValues();
                                    values.setStatus(status);
                                    if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                        values.setMsg(jsonObject.optString("msg"));
                                    } else {
                                        values.setMsg(jsonObject.toString());
                                    }
                                    onRequestExecute.onErrorBean(values);
                                } else {
                                    onRequestExecute.onSuccess(response.body());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            StatusValues values = new StatusValues();
                            values.setStatus("ERROR");
                            values.setMsg(body);
                            onRequestExecute.onErrorBean(values);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (onRequestExecute != null) {
                        StatusValues values = new StatusValues();
                        // ERROR triggers neither a screen nor the logout in onErrorBean.
                        values.setStatus("ERROR");
                        values.setMsg(response.message());
                        onRequestExecute.onErrorBean(values);
                    }
                }
            });
        } catch (Exception e) {
            // Failures before execute, such as null params, end here with no callback invoked.
            e.printStackTrace();
        }


    }


    /**
     * Upload callback that gets the raw OkGo Response with no code check, plus progress updates
     * while the body is sent.
     */
    public interface OnUploadRequestExecute {

        void onStart();

        void onSuccess(Response<String> response);

        /**
         * Called repeatedly with OkGo's Progress as the upload advances.
         */
        void uploadProgress(Progress progress);

        void onError(Response<String> response);
    }

    /**
     * Download counterpart, whose Response carries the saved File instead of a String.
     */
    public interface OnDownloadRequestExecute {

        void onStart();

        void onSuccess(Response<File> response);

        void downloadProgress(Progress progress);

        void onError(Response<File> response);
    }
}
