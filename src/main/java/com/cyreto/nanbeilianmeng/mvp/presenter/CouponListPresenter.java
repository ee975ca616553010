/*
 * Pairs CouponListView with a new CouponListModel. The class defines no request methods, only the
 * model factory.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.CouponListView;
import com.cyreto.nanbeilianmeng.mvp.model.CouponListModel;

public class CouponListPresenter extends BaseMVPPresenter<CouponListView, CouponListModel> {
    @Override
    protected CouponListModel createModel() {
        return new CouponListModel();
    }
}
