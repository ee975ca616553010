/*
 * Presenter for the payment success screen that fetches payment details for a type and order id
 * from PaySuccessModel and hands the whole PayIndexBean to the view's seData. It follows the same
 * pattern as the detail request on the payment screen, with a network check, loading state and
 * error toast.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.PayIndexBean;
import com.cyreto.nanbeilianmeng.mvp.iview.PaySuccessView;
import com.cyreto.nanbeilianmeng.mvp.model.PaySuccessModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class PaySuccessPresenter extends BaseMVPPresenter<PaySuccessView, PaySuccessModel> {
    @Override
    protected PaySuccessModel createModel() {
        return new PaySuccessModel();
    }

    public void postPayDetail(String type, String order_id) {
        // Offline, the toast is shown and no request is made, so seData is never called.
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postPayDetail(type, order_id, new OnRequestExecute<PayIndexBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String erroStr) {
                mView.ToastShowShort(erroStr);

            }

            @Override
            public void onSuccessVO(PayIndexBean bean) {
               mView.seData(bean);
            }
        });

    }
}
