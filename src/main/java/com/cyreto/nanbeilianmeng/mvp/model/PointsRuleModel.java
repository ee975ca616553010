/*
 * Fetches the points rules with a single parameterless POST through OkGoUtils, leaving the
 * response to the callback the caller supplies.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;

public class PointsRuleModel extends BaseMVPModel {

    /**
     * 积分规则
     */
    public void postPointRule(OnRequestExecute execute) {
        HttpParams params = new HttpParams();
        OkGoUtils.httpPostRequest("integral/rule", "https://shop.example/api/integral/rule", params, execute);
    }


}
