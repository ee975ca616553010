/*
 * Presenter for the order payment screen, driving requests on OrderPayModel to load payment
 * details, place a payment and confirm a payment. postPayOrder picks its callback by the payway
 * string, so the same model call is given a callback typed for a WeChat, Alipay, syb or plain
 * status result, and each type lands in a different view method. postPayConfirmpay and its syb
 * variant send type, order_id and paysn and pass the outcome to seDataSuccess or seDataSybSuccess.
 * Every request is skipped with a network toast when offline and toggles the loading state in
 * onStart and onEnd.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.PayIndexBean;
import com.cyreto.nanbeilianmeng.bean.PaySybBean;
import com.cyreto.nanbeilianmeng.bean.RechargeAliPaybean;
import com.cyreto.nanbeilianmeng.bean.RechargeWXPaybean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.OrderPayView;
import com.cyreto.nanbeilianmeng.mvp.model.OrderPayModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class OrderPayPresenter extends BaseMVPPresenter<OrderPayView, OrderPayModel> {
    @Override
    protected OrderPayModel createModel() {
        return new OrderPayModel();
    }

    //请求订单详情
    public void postPayDetail(String type, String order_id) {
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
                // The whole PayIndexBean goes to seDataDetail; the view takes what it needs from
                // it.
                mView.seDataDetail(bean);
            }
        });
    }

    /**
     * pay_password and invoice_id are passed through unchanged in every branch; the network check
     * runs once, before the branch is picked.
     */
    public void postPayOrder(String type, String order_id, String payway, String pay_password, String invoice_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // Putting the constant first in equals keeps a null payway from throwing: a null matches
        // none of the named branches and falls to the final else.
        if ("weixin".equals(payway)) {
            mModel.postPayOrder(type, order_id, payway, pay_password, invoice_id, new OnRequestExecute<RechargeWXPaybean>() {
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
                public void onSuccessVO(RechargeWXPaybean bean) {
                    // Only the data part of the WeChat response reaches the view.
                    mView.setRechargeWXPay(bean.getData());
                }
            });
        } else if ("alipay".equals(payway)){
            // Alipay uses the same model call and arguments; only the callback's bean type and the
            // view method differ.
            mModel.postPayOrder(type, order_id, payway, pay_password, invoice_id, new OnRequestExecute<RechargeAliPaybean>() {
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
                public void onSuccessVO(RechargeAliPaybean bean) {
                    mView.setRechargeAliPay(bean.getData());
                }
            });
        } else  if ("syb".equals(payway)) {
            // For syb the result is a plain StatusValues, but it goes to seDataSyb instead of
            // seData.
            mModel.postPayOrder(type, order_id, payway, pay_password, invoice_id, new OnRequestExecute<StatusValues>() {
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
                public void onSuccessVO(StatusValues values) {
                    mView.seDataSyb(values);
                }
            });
        } else  {
            // Any other payway, including null or a spelling that differs only in case, is sent to
            // the server as given, and its StatusValues result goes to seData.
            mModel.postPayOrder(type, order_id, payway, pay_password, invoice_id, new OnRequestExecute<StatusValues>() {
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
                public void onSuccessVO(StatusValues values) {
                    mView.seData(values);

                }
            });
        }
    }


    //修改订单状态支付成功
    public void postPayConfirmpay(String type, String order_id, String paysn) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // type, order_id and paysn are forwarded unchanged; success is reported through
        // seDataSuccess.
        mModel.postPayConfirmpay(type, order_id, paysn, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO(StatusValues values) {
                mView.seDataSuccess(values);

            }
        });
    }

    //修改订单状态支付成功（syb支付）
    public void postPayConfirmpaySyb(String type, String order_id, String paysn) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        // The syb confirmation uses its own model method and expects a PaySybBean, which goes to
        // seDataSybSuccess.
        mModel.postPayConfirmpaySyb(type, order_id, paysn, new OnRequestExecute<PaySybBean>() {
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
            public void onSuccessVO(PaySybBean values) {
                mView.seDataSybSuccess(values);

            }
        });
    }
}
