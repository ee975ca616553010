/*
 * Posts a wanted-goods listing and uploads a local image file, each through OkGoUtils with the
 * caller's callback. postDoZhaoHuo always sends nine core fields and adds five optional ones only
 * when non-empty. postUpload sends a File, while postDoZhaoHuo takes img as a string, so an image
 * reaches the listing only as a value the caller passes in.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import android.text.TextUtils;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class MyZhaoHuoModel extends BaseMVPModel {

    /**
     * 求货发布
     */
    public void postDoZhaoHuo(String catId,String name,String brand, String model, String guige, String number,
                              String num, String priceMin, String priceMax, String needLevel, String elseInro,
                              String img, String intro, String mobile, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        params.put("brand", brand);
        params.put("model", model);
        params.put("guige", guige);
        params.put("price_min", priceMin);
        params.put("price_max", priceMax);
        params.put("need_level", needLevel);
        params.put("cat_id", catId);
        params.put("name", name);
        params.put("num", num);
        // TextUtils.isEmpty is true for null or "". So with number null and intro "boxed", intro
        // is the only one of these five that is sent. The nine fields above are put even when
        // empty.
        if(!TextUtils.isEmpty(number)){
            params.put("number", number);
        }
        if(!TextUtils.isEmpty(elseInro)){
            params.put("else_inro",elseInro);
        }
        if(!TextUtils.isEmpty(intro)){
            params.put("intro", intro);
        }
        if(!TextUtils.isEmpty(mobile)){
            params.put("mobile",mobile);
        }
        if(!TextUtils.isEmpty(img)){
            params.put("img",img);
        }
        OkGoUtils.httpPostRequest("mem/addfind", "https://shop.example/api/mem/addfind", params, execute);
    }

    /**
     * 上传图片
     */
    public void postUpload(String filePath, OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        // Unlike RealNameModel.postUpload, no flag is sent, only the file under "file".
        params.put("file", new File(filePath));
        OkGoUtils.httpPostRequest("upload/upload", "https://shop.example/api/upload/upload", params, execute);
    }

}
