/*
 * Base fragment counterpart of the MVP activity base. onCreateView creates a presenter, stores the
 * host activity as mContext and attaches the presenter before delegating view creation to the
 * superclass. onViewCreated binds views and inflates the empty-state view. onDestroyView detaches
 * the presenter and unbinds. It also answers the view contract's network and login checks.
 */
package com.cyreto.nanbeilianmeng.base.mvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseFragment;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.ToolNetwork;

public abstract class BaseMVPFragment<P extends BaseMVPPresenter> extends BaseFragment implements BaseMVPView {
    protected P mPresenter;
    protected View emptyView;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // A new presenter is created each time the fragment's view is created, which pairs with
        // the detach in onDestroyView.
        mPresenter = createPresenter();
        mContext = getActivity();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        emptyView = getLayoutInflater().inflate(R.layout.no_data_view, null);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected abstract P createPresenter();

    @Override
    public boolean isNetworkConnected() {
        return ToolNetwork.isNetworkConnected(getContext());
    }

    @Override
    public boolean isLogin() {
        // Logged in means the token is non-empty: both null and a zero-length token count as
        // logged out.
        return !TextUtils.isEmpty(Constant.getToken());
    }

    @Override
    public void finishMe() {

    }


}
