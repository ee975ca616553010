/*
 * Paged list requests for the home tabs: stores, home index, stores by area, goods, store
 * activities and the discover feed. Every method puts the page number under page and posts through
 * OkGoUtils.httpPostRequest, and some add one extra field. Nothing is stored between calls, so
 * each page request stands alone.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class HomeViewPagerModel extends BaseMVPModel {
    public void postSearchShop(int p, int storeOrderBy, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/store/index";
        String tag = "store/index";
        HttpParams params = new HttpParams();
        params.put("page", p);  //页数
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);

    }

    /**
     * Same tag and URL as HomeModel.postHomeIndex, but this version adds the page number.
     */
    public void postHomeIndex(int p, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/index/index";
        String tag = "index/index";
        HttpParams params = new HttpParams();
        params.put("page", p);  //页数
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);

    }
    /**
     * The area id arrives as a String and is sent under type next to page, for example page 2 with
     * type "5".
     */
    public void postArea(int p, String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/index/store";
        String tag = "index/store";
        HttpParams params = new HttpParams();
        params.put("page", p);  //页数
        params.put("type", id);  //区域id
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);

    }

    public void postHomeIndexGood(int p, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/index/good";
        String tag = "index/good";
        HttpParams params = new HttpParams();
        params.put("page", p);  //页数
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * tui is sent as an int next to page; per its inline note it marks recommended activities.
     */
    public void postHuoDongShop(int page, int tui, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/index/storeact";
        String tag = "index/storeact";
        HttpParams params = new HttpParams();
        params.put("page", page);  //页数
        params.put("tui", tui);  //是否推荐
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * i goes out under type next to page, so one endpoint serves several discover lists.
     */
    public void posFindList(int page, int i, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/index/discover";
        String tag = "index/discover";
        HttpParams params = new HttpParams();
        params.put("page", page);  //页数
        params.put("type", i);  //类型
        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);

    }
}
