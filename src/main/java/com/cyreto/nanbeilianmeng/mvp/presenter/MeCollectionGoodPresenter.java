/*
 * Connects a MeCollectionGoodView to two requests on MeCollectionGoodModel: a paged list fetch
 * whose data goes to setCollectionGood, and a delete by id whose StatusValues result goes to
 * setCollectDel. Both follow the same order: a connectivity check that toasts and returns early,
 * then a callback that turns loading on in onStart and off in onEnd and toasts any error message.
 * The presenter keeps no page counter or list, so the view chooses which page to ask for and what
 * to reload after a delete.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.CollectGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MeCollectionGoodView;
import com.cyreto.nanbeilianmeng.mvp.model.MeCollectionGoodModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MeCollectionGoodPresenter extends BaseMVPPresenter<MeCollectionGoodView, MeCollectionGoodModel> {

    public MeCollectionGoodPresenter() {
    }

    @Override
    protected MeCollectionGoodModel createModel() {
        return new MeCollectionGoodModel();
    }

    /**
     * page is forwarded to the model unchanged, with no range check here.
     */
    public void postCollectionGood(int page) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCollectionGood(page, new OnRequestExecute<CollectGoodBean>() {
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
            public void onSuccessVO(CollectGoodBean bean) {
                // The view receives only the response's data part, not the bean that wraps it.
                mView.setCollectionGood(bean.getData());
            }
        });

    }
    /**
     * The id string goes to the model as given; nothing here checks it for null or empty.
     */
    public void postCollectDel(String id) {

        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postCollectDel(id, new OnRequestExecute<StatusValues>() {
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
            public void onSuccessVO( StatusValues bean) {
                // The whole StatusValues object is handed over, leaving the view to read the
                // outcome from it.
                mView.setCollectDel(bean);
            }
        });

    }


}
