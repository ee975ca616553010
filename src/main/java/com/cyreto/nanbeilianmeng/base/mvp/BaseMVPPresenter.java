/*
 * Base presenter that builds its model at construction and holds its view from attachView until
 * detachView, which clears the weak view reference and cancels the model's requests.
 */
package com.cyreto.nanbeilianmeng.base.mvp;

import java.lang.ref.WeakReference;

/**
 * Presenter基类
 */
public abstract class BaseMVPPresenter<V extends BaseMVPView, M extends BaseMVPModel> {
    protected M mModel;
    protected WeakReference<V> mViewRef;
    protected V mView;

    public BaseMVPPresenter() {

        // This runs before subclass field initializers, so createModel must not rely on them.
        this.mModel = createModel();
    }


    public void attachView(V mView) {
        mViewRef = new WeakReference<>(mView);
        this.mView = mViewRef.get();
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }

        if (mModel != null) {
            mModel.onDestroy();
        }
    }

    protected abstract M createModel();
}
