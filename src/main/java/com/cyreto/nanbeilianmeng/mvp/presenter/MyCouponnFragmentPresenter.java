/*
 * Fetches a paged list filtered by an integer type for a MyCouponnFragmentView. postCoupnn checks
 * connectivity, toasting and returning early when offline. Otherwise it calls the model's
 * postCoupnnList with a callback that toggles loading in onStart and onEnd and toasts errors.
 * Unlike most presenters here, it passes the whole CouponListBean to setCoupnn rather than just
 * its data part.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MyCouponnFragmentView;
import com.cyreto.nanbeilianmeng.mvp.model.MyCouponnFragmentModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MyCouponnFragmentPresenter extends BaseMVPPresenter<MyCouponnFragmentView, MyCouponnFragmentModel> {

    public MyCouponnFragmentPresenter() {
    }

    @Override
    protected MyCouponnFragmentModel createModel() {
        return new MyCouponnFragmentModel();
    }

    /**
     * type and page are forwarded unchanged; the meaning of each type value is left to the model
     * and the server.
     */
    public void postCoupnn(int type,int page) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCoupnnList(type, page, new OnRequestExecute<CouponListBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String message) {
                mView.ToastShowShort(message);
            }

            @Override
            public void onSuccessVO(CouponListBean bean) {
                // The full bean is passed, so the view can read any top-level fields as well as
                // the data.
                mView.setCoupnn(bean);
            }
        });
    }
}
