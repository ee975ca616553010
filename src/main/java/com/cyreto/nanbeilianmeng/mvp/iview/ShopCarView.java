/*
 * Declares a cart screen that receives the cart data bean, a StatusValues result for deletion and
 * an AddCarSuccessBean, and supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;

public interface ShopCarView extends BaseMVPView{
    void seData(ShopCarBean.DataBean dataBean);
    void seDelectCar(StatusValues dataBean);
    void setAddShopCar(AddCarSuccessBean dataBean);
    Context getContext();

}
