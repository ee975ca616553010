/*
 * Handles registration: sending the SMS code, loading region data, looking up one area and
 * submitting the account. Each method checks connectivity, then calls RegisterModel with an
 * OnRequestExecute callback whose onStart and onEnd toggle the loading indicator and whose onError
 * toasts the message. Results are handled differently per call: the sign-up response is written
 * into Constant and closes the screen, the full region list is stored in Constant as JSON without
 * telling the view, and the area and SMS results go to the view.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.LoginBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.RegisterView;
import com.cyreto.nanbeilianmeng.mvp.model.RegisterModel;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class RegisterPresenter extends BaseMVPPresenter<RegisterView, RegisterModel> {

    /**
     * Factory hook from BaseMVPPresenter; each call builds a new RegisterModel.
     */
    @Override
    protected RegisterModel createModel() {
        return new RegisterModel();
    }

    /**
     * 注册信息上传
     */
    public void toRegister(String account, String pwd, String code, String pId, String cId, String aId, String invite_code) {
        if (mView.isNetworkConnected()) {
            // pId, cId and aId are passed straight through with the other fields; nothing is
            // validated here.
            mModel.toRegister(account, pwd, code, pId, cId, aId, invite_code, new OnRequestExecute<LoginBean>() {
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
                public void onSuccessVO(LoginBean bean) {
                    LoginBean.DataBean data = bean.getData();
                    // With null data the success callback does nothing: no token is stored, no
                    // toast shows and the screen stays open.
                    if (data != null) {
                        // Token, phone and avatar are stored before finishMe, so they are already
                        // set when the screen closes.
                        Constant.setToken(data.getToken());
                        Constant.setPhone(data.getMobile());
                        Constant.setHeardImage(data.getImg());
                        mView.finishMe();
                    }
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 省市区处理
     */
    public void postRegionIndex() {
        if (mView.isNetworkConnected()) {
            mModel.postRegionIndex(new OnRequestExecute<AllAddressBean>() {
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
                public void onSuccessVO(AllAddressBean bean) {
                    // The whole bean, wrapper included, is serialized with JsonUtils.GsonString
                    // and kept in Constant; the view gets no callback, so any later reader takes
                    // it from Constant.
                    Constant.setAllAddres(JsonUtils.GsonString(bean));
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 省市区查询
     */
    public void postAreaDetail(String id) {
        if (mView.isNetworkConnected()) {
            mModel.postAreaDetail(id, new OnRequestExecute<AllAddressBean>() {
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
                public void onSuccessVO(AllAddressBean bean) {
                    // The whole AllAddressBean goes to the view, unlike postRegionIndex, which
                    // only caches it.
                    mView.setAreaDetal(bean);
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        }
    }

    /**
     * 注册获取验证码
     */
    public void postRegisterSmsCode(String account) {
        if (mView.isNetworkConnected()) {
            mModel.postRegisterSmsCode(account, new OnRequestExecute<StatusValues>() {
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
                    // SmsCodeFail follows the toast on this path and on the offline path below, so
                    // the view gets the same failure signal whether the request failed or was
                    // never sent.
                    mView.SmsCodeFail();
                }

                @Override
                public void onSuccessVO(StatusValues bean) {
                    // On success the server's own message is toasted, then SmsCodeSuccess is
                    // called.
                    mView.ToastShowShort(bean.getMsg());
                    mView.SmsCodeSuccess();
                }
            });
        } else {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            mView.SmsCodeFail();
        }
    }
}
