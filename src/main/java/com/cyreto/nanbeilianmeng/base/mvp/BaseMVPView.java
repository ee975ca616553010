/*
 * Screen operations a presenter calls: loading state, toasts, closing, and network and login
 * checks.
 */
package com.cyreto.nanbeilianmeng.base.mvp;

public interface BaseMVPView {

    void loading(boolean b);

    void finishMe();

    void ToastShowShort(String msg);

    boolean isNetworkConnected();

    boolean isLogin();
}
