/*
 * Drives the recharge screen: each public method checks connectivity through the view, then hands
 * a request to RechargeModel with an OnRequestExecute callback that turns the request's lifecycle
 * into view calls. onStart shows the loading indicator, onEnd hides it, onError toasts the
 * message, and onSuccessVO forwards the result to one view setter. When offline, no request is
 * made and only the network_not_connected string is toasted. postToPay picks both the response
 * bean type and the view setter from the payment method string.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.RechargeAliPaybean;
import com.cyreto.nanbeilianmeng.bean.RechargeInfoBean;
import com.cyreto.nanbeilianmeng.bean.RechargeWXPaybean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.RechargeView;
import com.cyreto.nanbeilianmeng.mvp.model.RechargeModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class RechargePresenter extends BaseMVPPresenter<RechargeView, RechargeModel> {

    /**
     * Factory hook from BaseMVPPresenter; every call builds a new RechargeModel rather than
     * reusing one.
     */
    @Override
    protected RechargeModel createModel() {
        return new RechargeModel();
    }

    /**
     * 充值充值信息
     */
    public void postRechargeInfo() {
        // Every method here uses this gate: a request goes out only while the view reports a
        // connection, so an offline tap neither starts loading nor reaches the model.
        if (mView.isNetworkConnected()) {
            mModel.postRechargeInfo(new OnRequestExecute<RechargeInfoBean>() {
                @Override
                public void onStart() {
                    // Paired with onEnd below; whether the indicator hides after a failure depends
                    // on the model also calling onEnd on that path.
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
                public void onSuccessVO(RechargeInfoBean bean) {
                    // Only the bean's data part reaches the view, and a null data part is passed
                    // on as null.
                    mView.setRechargeDetail(bean.getData());
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 充值成功确认
     */
    public void postToPayConfirm(String amount, String rId) {
        if (mView.isNetworkConnected()) {
            // This call takes amount before rId, while postToPay takes rId first; swapping them at
            // a call site still compiles because both are Strings.
            mModel.postToPayConfirm(amount, rId, new OnRequestExecute<StatusValues>() {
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
                public void onSuccessVO(StatusValues bean) {
                    // Unlike the detail and pay calls, the whole StatusValues bean goes to the
                    // view, not a data part.
                    mView.setRechargeSuccess(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 充值确定支付
     */
    public void postToPay(String rId, String pay_method, String amount) {
        if (mView.isNetworkConnected()) {
            // Matching is exact and case-sensitive, with the constant on the left of equals, so a
            // null pay_method throws nothing and falls to the last branch. Example: "alipay" sends
            // a RechargeAliPaybean's data to setRechargeAliPay, "weixin" sends a
            // RechargeWXPaybean's data to setRechargeWXPay, and "Alipay" or any other value goes
            // to setRechargeBank.
            if ("alipay".equals(pay_method)){
                mModel.postToPay(rId, pay_method, amount, new OnRequestExecute<RechargeAliPaybean>() {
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
                    public void onSuccessVO(RechargeAliPaybean bean) {
                        mView.setRechargeAliPay(bean.getData());
                    }
                });
            }else if ("weixin".equals(pay_method)){
                // This branch's callback is typed to RechargeWXPaybean, so its data part matches
                // what setRechargeWXPay takes.
                mModel.postToPay(rId, pay_method, amount, new OnRequestExecute<RechargeWXPaybean>() {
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
                    public void onSuccessVO(RechargeWXPaybean paybean) {
                        mView.setRechargeWXPay(paybean.getData());
                    }
                });
            }else {
                // Catch-all branch: it reuses the RechargeAliPaybean callback type but routes the
                // data to setRechargeBank, and pay_method is still forwarded unchanged to the
                // model.
                mModel.postToPay(rId, pay_method, amount, new OnRequestExecute<RechargeAliPaybean>() {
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
                    public void onSuccessVO(RechargeAliPaybean bean) {
                        mView.setRechargeBank(bean.getData());
                    }
                });
            }
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }
}
