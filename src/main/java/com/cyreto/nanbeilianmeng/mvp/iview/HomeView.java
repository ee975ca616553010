/*
 * View contract whose implementer supplies an Android Context and receives three payloads: a
 * MiaoShaGoodListBean, a MyBean.DataBean and a HomeIndexBean.DataBean.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.cyreto.nanbeilianmeng.bean.MyBean;

public interface HomeView extends BaseMVPView {
    Context getContext();
    void setGoodList(MiaoShaGoodListBean bean);

    void seMyData(MyBean.DataBean bean);

    void seData(HomeIndexBean.DataBean bean);
}
