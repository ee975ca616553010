/*
 * Supplies a new ApplyForInvoicingModel through the createModel hook to tie the invoicing view to
 * its model; it declares no request methods of its own.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.ApplyForInvoicingView;
import com.cyreto.nanbeilianmeng.mvp.model.ApplyForInvoicingModel;

public class ApplyForInvoicingPresenter extends BaseMVPPresenter<ApplyForInvoicingView, ApplyForInvoicingModel>{

    @Override
    protected ApplyForInvoicingModel createModel() {
        return new ApplyForInvoicingModel();
    }
}
