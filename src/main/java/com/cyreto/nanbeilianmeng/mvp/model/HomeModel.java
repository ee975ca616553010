/*
 * Posts the requests for the home and member screens: a paged flash-sale listing, the home index
 * data, recording the user's current region and the member center index. Each call builds its own
 * HttpParams and delegates to OkGoUtils.httpPostRequest with a fixed tag and URL, keeping no state
 * between calls.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class HomeModel extends BaseMVPModel {

    /**
     * start_id is added only when startId is non-empty, so null or "" requests the listing without
     * a specific sale; page is always sent.
     */
    public void postSearchOrder(String startId, int page, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/miao/index";
        String tag = "miao/index";
        HttpParams params = new HttpParams();

        if (!TextUtils.isEmpty(startId)) {  //设置商品秒杀活动id
            params.put("start_id", startId);
        }

        params.put("page", page);  //页数
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    public void postHomeIndex(OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/index/index";
        String tag = "index/index";
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * The region id is sent under the key now_address.
     */
    public void postMemAddress(String region_id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/addressrecord";
        String tag = "mem/addressrecord";
        HttpParams p = new HttpParams();
        p.put("now_address", region_id);
        OkGoUtils.httpPostRequest(tag, url, p, onRequestExecute);

    }

    /**
     * Posts empty params to mem/index.
     */
    public void postMyIndex(OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/mem/index";
        String tag = "mem/index";
        HttpParams p = new HttpParams();
        OkGoUtils.httpPostRequest(tag, url, p, onRequestExecute);
    }
}
