/*
 * Serves the main screen's requests: caching the region list, fetching a chat token, fetching
 * phone data and loading the shopping cart. Each method toasts and returns when the view reports
 * no network. Otherwise it calls the matching MainModel method with a callback that shows and
 * hides the loading indicator and toasts error messages. On success the callback either caches
 * data in Constant or forwards it to the view. The requests share no presenter state, so they can
 * be issued in any order.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.KeFuBean;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MainView;
import com.cyreto.nanbeilianmeng.mvp.model.MainModel;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class MainPresenter extends BaseMVPPresenter<MainView, MainModel> {
    @Override
    protected MainModel createModel() {
        return new MainModel();
    }
    /**
     * Same as the LoginPresenter version: the region response is stored in Constant as a Gson JSON
     * string rather than shown, so whichever call finishes last overwrites the cached copy.
     */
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
                Constant.setAllAddres(JsonUtils.GsonString(bean));
            }
        });
    }

    public void getChattoken() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.getChatToken(new OnRequestExecute<KeFuBean>() {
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
            public void onSuccessVO(KeFuBean bean) {
                // Only the token string from the KeFuBean data section reaches the view.
                mView.setChatToken(bean.getData().getToken());
            }
        });
    }

    /**
     * Unlike getChattoken, this forwards the whole KeFuBean, so the view reads whatever fields it
     * needs.
     */
    public void postDatePhone() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postDatePhone( new OnRequestExecute<KeFuBean>() {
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
            public void onSuccessVO(KeFuBean bean) {
                mView.setDataPhone(bean);
            }
        });
    }
    public void postShopCarIndex() {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postShopCarIndex(new OnRequestExecute<ShopCarBean>() {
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
            public void onSuccessVO(ShopCarBean bean) {
                // Only ShopCarBean's data section reaches the view; the surrounding response
                // fields are dropped.
                ShopCarBean.DataBean data = bean.getData();
                mView.seData(  data);
            }
        });
    }









}
