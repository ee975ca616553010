/*
 * Binds AfterSaleView to a new AfterSaleModel without adding any request methods.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.AfterSaleView;
import com.cyreto.nanbeilianmeng.mvp.model.AfterSaleModel;

public class AfterSalePresenter extends BaseMVPPresenter<AfterSaleView, AfterSaleModel> {
    @Override
    protected AfterSaleModel createModel() {
        return new AfterSaleModel();
    }

}
