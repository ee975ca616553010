/*
 * Pairs MyCaiWuGuanLiView with a new MyCaiWuGuanLiModel and declares no request methods, so only
 * BaseMVPPresenter's behaviour applies.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.MyCaiWuGuanLiView;
import com.cyreto.nanbeilianmeng.mvp.model.MyCaiWuGuanLiModel;

public class MyCaiWuGuanLiPresenter extends BaseMVPPresenter<MyCaiWuGuanLiView, MyCaiWuGuanLiModel> {

    public MyCaiWuGuanLiPresenter() {
    }

    @Override
    protected MyCaiWuGuanLiModel createModel() {
        return new MyCaiWuGuanLiModel();
    }
}
