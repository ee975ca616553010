/*
 * View contract whose implementer supplies a Context and receives ShopCarBean data, a chat token
 * as a plain String, and a KeFuBean.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.KeFuBean;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;

public interface MainView extends BaseMVPView {
    Context getContext();
    void seData(ShopCarBean.DataBean bean);
    void setChatToken(String bean);
    void setDataPhone(KeFuBean bean);

}
