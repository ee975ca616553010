/*
 * Address book requests: a paged list, marking one address as default, and deleting one. Each
 * method posts a single field (page or id) through OkGoUtils.httpPostRequest with its own tag and
 * keeps no state.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class MyAddressListModel extends BaseMVPModel {
    public void postSetAddress(int p, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/address/index";
        String tag = "address/index";
        HttpParams params = new HttpParams();
        params.put("page", p);  //页数

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * Sends the chosen address's id to address/setdefault.
     */
    public void postSetdefault(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/address/setdefault";
        String tag = "address/setdefault";
        HttpParams params = new HttpParams();
        params.put("id", id);

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }

    /**
     * Sends the address id to address/del.
     */
    public void postDelAddress(String id, OnRequestExecute onRequestExecute) {
        String url = "https://mall.example/api/address/del";
        String tag = "address/del";
        HttpParams params = new HttpParams();
        params.put("id", id);

        OkGoUtils.httpPostRequest(tag, url, params, onRequestExecute);
    }
}
