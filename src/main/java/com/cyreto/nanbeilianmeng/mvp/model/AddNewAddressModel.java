/*
 * Posts address data to the server: saving a shipping address with its full region breakdown, and
 * fetching the street list under a parent region. Both methods fill an OkGo HttpParams form and
 * pass it to OkGoUtils.httpPostRequest together with the result callback.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class AddNewAddressModel extends BaseMVPModel {

    public void postSetAddressAdd(String province, String city, String town, String street, String streetName, String area, String name, String mobile, int is_default, String id,OnRequestExecute execute) {

        HttpParams params = new HttpParams();
        // A null or empty id leaves the key out entirely rather than sending a blank value, so the
        // request carries an id only when the caller supplies one.
        if(!TextUtils.isEmpty(id)){
            params.put("id",id,new boolean[0]);
        }
        params.put("province",province,new boolean[0]);
        params.put("city",city,new boolean[0]);
        params.put("town",town,new boolean[0]);
        params.put("area",area,new boolean[0]);
        params.put("name",name,new boolean[0]);
        params.put("street",street,new boolean[0]);
        params.put("streetName",streetName,new boolean[0]);
        params.put("mobile",mobile,new boolean[0]);
        // is_default is sent as the int it is given; the code does not restrict its range.
        params.put("is_default",is_default,new boolean[0]);

        OkGoUtils.httpPostRequest("address/change", "https://shop.example/api/address/change", params, execute);
    }


    /**
     * pid is the parent region value whose streets are requested from region/getstreet.
     */
    public void postGetstreet(String pid, OnRequestExecute execute) {

        HttpParams params = new HttpParams();
        params.put("pid",pid,new boolean[0]);
        OkGoUtils.httpPostRequest("region/getstreet", "https://shop.example/api/region/getstreet", params, execute);
    }

}
