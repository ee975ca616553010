/*
 * Base callback driven by the request helpers: it turns a successful JSON body into the subclass's
 * type T. On errors it reports the message, opens a screen for three exact status codes, and logs
 * the user out when the status contains TOKEN. T is read from the subclass's generic superclass at
 * construction. onEnd follows every onSuccess and every onErrorBean.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.cyreto.nanbeilianmeng.base.BaseApplication;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.activity.LoginActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RealNameActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RealPhoneActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class OnRequestExecute<T> {

    public Type mType;

    /**
     * For new OnRequestExecute<UserVO>() {...} the generic superclass is OnRequestExecute<UserVO>,
     * giving UserVO. A subclass without type arguments has a plain Class superclass and falls back
     * to String. Only the direct superclass is read.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            return String.class;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public OnRequestExecute() {
        mType = getSuperclassTypeParameter(getClass());
        // Runs before the subclass's field initialisers and constructor body, so those fields are
        // still unset inside this onStart.
        onStart();
    }

    public abstract void onStart();


    public abstract void onSuccessVO(T returnVO);

    public void onSuccess(String returnVO) {
        // With T as String the body is passed through unparsed; otherwise Gson maps the whole body
        // object onto mType.
        if (mType == String.class) {
            onSuccessVO((T) returnVO);
        } else {
            T returnvo = new Gson().fromJson(returnVO, mType);
            onSuccessVO(returnvo);
        }
        onEnd();
    }

    public abstract void onError(String message);

    public abstract void onEnd();

    public void onErrorBean(StatusValues values) {
        Intent intent = new Intent();
        // Started from the application context, which is why each screen needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (values.getStatus().equals("SIGN_ERROR")) {
            intent.setClass(BaseApplication.getContext(), WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", "");
            intent.putExtra("title", "签约");
            BaseApplication.getContext().startActivity(intent);
        } else if (values.getStatus().equals("AUTH_ERROR")) {
            intent.setClass(BaseApplication.getContext(), RealNameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getContext().startActivity(intent);
        } else if (values.getStatus().equals("MOBILE_ERROR")) {
            intent.setClass(BaseApplication.getContext(), RealPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getContext().startActivity(intent);
        }
        String message = values.getMsg();
        // An empty message skips onError, but onEnd still runs.
        if (!TextUtils.isEmpty(message)) {
            onError(message);
        }
        onEnd();
        // Matched by substring, so the caller's onEnd has already run when the logout is
        // scheduled.
        if (values.getStatus().contains("TOKEN")) {
            handleTokenFailure();
        }
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so callbacks must be
     * created on a thread that has one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    JPushInterface.deleteAlias(BaseApplication.getContext(), 101);
                    JPushInterface.cleanTags(BaseApplication.getContext(), 102);
                    Constant.setToken("");
                    Constant.setPhone("");
                    Constant.setHeardImage("");
                    Constant.setName("");
                    Constant.setUserId("");
                    Intent intent = new Intent();
                    intent.setClass(BaseApplication.getContext(), LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every existing activity, so back cannot
                    // return to a logged-in screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    BaseApplication.getContext().startActivity(intent);
                    break;
            }
        }
    };

    /**
     * The worker thread only posts message 11, so the logout runs on the handler's thread; each
     * call posts another logout.
     */
    public synchronized void handleTokenFailure() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(11);
            }
        }).start();
    }


}
