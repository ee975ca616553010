/*
 * Supplies a new ChangePassWordModel to the base presenter through createModel, binding it to the
 * password change view with no requests of its own.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePassWordView;
import com.cyreto.nanbeilianmeng.mvp.model.ChangePassWordModel;

public class ChangePassWordPresenter extends BaseMVPPresenter<ChangePassWordView, ChangePassWordModel>{

    @Override
    protected ChangePassWordModel createModel() {
        return new ChangePassWordModel();
    }
}
