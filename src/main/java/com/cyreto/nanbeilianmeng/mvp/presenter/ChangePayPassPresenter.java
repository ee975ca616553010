/*
 * Binds the pay password change view to a new ChangePayPassModel through createModel and adds no
 * request methods.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.ChangePayPassView;
import com.cyreto.nanbeilianmeng.mvp.model.ChangePayPassModel;

public class ChangePayPassPresenter extends BaseMVPPresenter<ChangePayPassView, ChangePayPassModel>{

    @Override
    protected ChangePayPassModel createModel() {
        return new ChangePayPassModel();
    }
}
