/*
 * View contract whose implementer supplies a Context and receives goods, TuanBen, PointGoodBean,
 * coupon, collect and add-to-cart results, each through its own callback, plus a chat call that
 * carries two plain strings.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.PointGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.TuanBen;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;

public interface GoodDetailActivityView extends BaseMVPView {
    Context getContext();
    void seGoodData(GoodDetailBean.DataBean bean);
    /**
     * Both int arguments arrive alongside the TuanBen payload; the caller and the implementer set
     * their meaning, not this interface.
     */
    void seTuanData( int cankao,TuanBen.DataBean bean,int isJinHuo);
    void seGoodDataJinHuo(GoodDetailBean.DataBean bean);
    void setlingQuCoupnn(YouHuiSuccessBean bean);
    void seCollect(StatusValues bb);

    void setPointGoodData(PointGoodBean.DataBean dataBean);
    void setAddShopCar(int kaoDian,AddCarSuccessBean addCarSuccessBean);

    void setAddchat(String userId,String goodID);


}
