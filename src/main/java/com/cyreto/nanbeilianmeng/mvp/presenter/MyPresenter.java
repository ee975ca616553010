/*
 * Presenter for the personal page that loads the page data and the sign-in data from MyModel,
 * checking the network first and toasting any error. Each successful page load calls
 * setALiasAndTags before passing the data to the view, so the JPush alias and tag are set again on
 * every refresh. Signing in passes only the data part of its SignIndexBean to seSignData.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.MyBean;
import com.cyreto.nanbeilianmeng.bean.SignIndexBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MyView;
import com.cyreto.nanbeilianmeng.mvp.model.MyModel;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

import java.util.HashSet;

public class MyPresenter extends BaseMVPPresenter<MyView, MyModel> {
    @Override
    protected MyModel createModel() {
        return new MyModel();
    }

//请求首页数据
    public void postMyIndex() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postMyIndex(new OnRequestExecute<MyBean>() {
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
            public void onSuccessVO(MyBean bean) {
                // The data part is taken before the push registration runs, and seData receives it
                // only after setALiasAndTags returns.
                MyBean.DataBean data = bean.getData();
                setALiasAndTags();
                mView.seData(data);

            }
        });
    }

    public void postSign() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postSign(new OnRequestExecute<SignIndexBean>() {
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
            public void onSuccessVO(SignIndexBean bean) {
                mView.seSignData(bean.getData());
            }
        });
    }

    /**
     * 设置别名和标签
     */
    public void setALiasAndTags() {
        // With no user id (null or empty), nothing is registered and the push state is left as it
        // is.
        if (!TextUtils.isEmpty(Constant.getUserId())) {
            //如果是STOP状态，恢复推送
            if (JPushInterface.isPushStopped(mView.getContext())) {
                JPushInterface.resumePush(mView.getContext());
            }

            //设置别名
            JPushInterface.setAlias(mView.getContext(), 101, Constant.getUserId());

            //设置标签：组id
            HashSet<String> tags = new HashSet<>();
            tags.add(Constant.getBranchCode());
            JPushInterface.setTags(mView.getContext(), 102, tags);
        }
    }
}
