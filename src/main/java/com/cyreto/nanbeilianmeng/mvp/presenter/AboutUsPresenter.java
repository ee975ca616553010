/*
 * Binds AboutUsView to a new AboutUsModel and defines no requests of its own.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.AboutUsView;
import com.cyreto.nanbeilianmeng.mvp.model.AboutUsModel;

public class AboutUsPresenter extends BaseMVPPresenter<AboutUsView, AboutUsModel> {
    @Override
    protected AboutUsModel createModel() {
        return new AboutUsModel();
    }

}
