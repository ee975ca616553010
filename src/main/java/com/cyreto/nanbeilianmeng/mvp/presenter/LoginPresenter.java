/*
 * Handles the login flow: requesting an SMS code, logging in with mobile and code, registering the
 * signed-in user with JPush, and caching the region list. Every network method returns with a
 * toast when offline; otherwise it wraps a LoginModel call whose callbacks toggle loading and
 * toast errors. A successful login writes the token, phone numbers, avatar URL, name and member id
 * into Constant. It then reads the id back to set the JPush alias and tags, opens MainActivity and
 * finishes the login view. That order matters because push registration only runs once Constant
 * holds a user id.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.cyreto.nanbeilianmeng.MainActivity;
import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.LoginBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.LoginView;
import com.cyreto.nanbeilianmeng.mvp.model.LoginModel;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

import java.util.HashSet;

public class LoginPresenter extends BaseMVPPresenter<LoginView, LoginModel> {
    @Override
    protected LoginModel createModel() {
        return new LoginModel();
    }

    public void toLogin(String mobile, String sms_code) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.toLogin(mobile,sms_code, new OnRequestExecute<LoginBean>() {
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
                // A response without data stores nothing and opens no screen, leaving the user on
                // the login view with no message.
                if (data!=null){

                    String photo;
                    // Image values beginning with "http" are kept as is; anything else, including
                    // an empty value, is treated as a path and prefixed with the fixed media base,
                    // so an empty image gives just the base.
                    if (!TextUtils.isEmpty(data.getImg())&&data.getImg().startsWith("http")){
                        photo=data.getImg();
                    }else {
                        photo="https://media.example"+data.getImg();
                    }
                    Constant.setToken(data.getToken());
                    Constant.setPhone(data.getMobile());
                    // The same mobile is stored as both the current and the old phone.
                    Constant.setOldPhone(data.getMobile());
                    Constant.setHeardImage(photo);
                    Constant.setName(data.getName());
                    Constant.setUserId(data.getMem_id());
                    // Must follow setUserId, since setALiasAndTags reads the id from Constant and
                    // skips registration when it is empty.
                    setALiasAndTags();
                    mView.getContext().startActivity(new Intent(mView.getContext(),
                            MainActivity.class));
                    // MainActivity is started before the login view is asked to finish, so the
                    // main screen takes its place.
                    mView.finishMe();
                }
            }
        });
    }

    /**
     * Binds push delivery to the signed-in user. When a user id is stored, it resumes push if it
     * was stopped, then uses that id both as the alias and as the only tag. The 101 and 102
     * arguments are JPush sequence numbers, returned in its result callbacks so the alias and tag
     * outcomes can be told apart. With no stored user id nothing is changed.
     */
    public void setALiasAndTags() {
        if (!TextUtils.isEmpty(Constant.getUserId())) {

            if (JPushInterface.isPushStopped(mView.getContext())) {
                JPushInterface.resumePush(mView.getContext());
            }

            JPushInterface.setAlias(mView.getContext(), 101, Constant.getUserId());
            HashSet<String> tagsSet = new HashSet<String>();
            tagsSet.add(Constant.getUserId());
            JPushInterface.setTags(mView.getContext(), 102, tagsSet);
        }
    }

    public void postLogiSmsCode(String mobile) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postLogiSmsCode( mobile, new OnRequestExecute<StatusValues>() {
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
                // Shows the server's own message first, then tells the view the code was sent.
                mView.ToastShowShort(bean.getMsg());
                mView.SmsCodeSuccess();
            }
        });
    }


    public void postRegionIndex() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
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
                // Serialises the whole response with Gson into a JSON string cached in Constant;
                // the view is not updated.
                Constant.setAllAddres(JsonUtils.GsonString(bean));
            }
        });
    }

}
