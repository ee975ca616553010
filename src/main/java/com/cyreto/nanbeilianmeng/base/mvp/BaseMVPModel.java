/*
 * Base model that gives each subclass its own request headers, request params and a tag holding
 * its class name, all created in the constructor.
 */
package com.cyreto.nanbeilianmeng.base.mvp;

import com.cyreto.nanbeilianmeng.base.BaseUrl;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

/**
 * Model基类
 */
public abstract class BaseMVPModel {
    protected static final String API_URl = BaseUrl.BASEURL;
    protected HttpHeaders mHeaders;
    String TAG;
    protected HttpParams mParams;


    public BaseMVPModel() {
        if (mParams == null) {
            mParams = new HttpParams();
        }
        if (mHeaders == null) {
            mHeaders = new HttpHeaders();
        }

            TAG = getClass().getSimpleName();


    }

    /**
     * Cancels OkGo requests tagged with this model instance; the presenter's detachView calls
     * this.
     */
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);
    }
}
