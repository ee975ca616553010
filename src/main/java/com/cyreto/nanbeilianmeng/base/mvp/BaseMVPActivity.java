/*
 * Base activity that connects a subclass's layout to its presenter. onCreate creates and attaches
 * the presenter, sets the layout, binds views and inflates an empty-state view, and only then
 * calls initView. onDestroy detaches the presenter and releases the bindings.
 */
package com.cyreto.nanbeilianmeng.base.mvp;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseActivity;

public abstract class BaseMVPActivity<P extends BaseMVPPresenter> extends BaseActivity implements BaseMVPView {
    protected P mPresenter;
    protected View emptyView;
    private Unbinder mUnbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, so it already holds this view when
        // BaseActivity's own creation code runs.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(getContentViewX());
        mUnbinder = ButterKnife.bind(this);
        emptyView = getLayoutInflater().inflate(R.layout.no_data_view, null);
        initView();
    }

    protected abstract int getContentViewX();

    protected abstract void initView();


    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
