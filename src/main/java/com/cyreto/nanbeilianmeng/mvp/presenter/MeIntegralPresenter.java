/*
 * Pairs MeIntegralView with a new MeIntegralModel and adds no requests, so it offers only what
 * BaseMVPPresenter provides.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.MeIntegralView;
import com.cyreto.nanbeilianmeng.mvp.model.MeIntegralModel;

public class MeIntegralPresenter extends BaseMVPPresenter<MeIntegralView, MeIntegralModel> {

    public MeIntegralPresenter() {
    }

    @Override
    protected MeIntegralModel createModel() {
        return new MeIntegralModel();
    }
}
