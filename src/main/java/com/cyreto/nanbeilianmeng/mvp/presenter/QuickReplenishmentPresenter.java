/*
 * Three requests go through QuickReplenishmentModel: a paged list, an add-to-cart call and a
 * single goods detail lookup. Each one is skipped with a toast when the view reports no network.
 * Each shares the same callback shape: loading switches on at start and off at end, errors are
 * toasted, and success feeds one view method. The add-to-cart and detail calls are independent, so
 * any pairing between them is left to the caller.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.ReplenishmentBean;
import com.cyreto.nanbeilianmeng.mvp.iview.QuickReplenishmentView;
import com.cyreto.nanbeilianmeng.mvp.model.QuickReplenishmentModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class QuickReplenishmentPresenter extends BaseMVPPresenter<QuickReplenishmentView,QuickReplenishmentModel>{
    @Override
    protected QuickReplenishmentModel createModel() {
        return new QuickReplenishmentModel();
    }


    /**
     * pageNo is forwarded as is, so page 4 asks the model for page 4; the list result goes whole
     * to setQuickReplenishment.
     */
    public void postQuickReplenishment(int pageNo){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postQuickReplenishment(pageNo, new OnRequestExecute<ReplenishmentBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(ReplenishmentBean goodsListBean) {
                mView.setQuickReplenishment(goodsListBean);
            }
        });
    }

    /**
     * All five values travel to the model as strings in the order received, including the quantity
     * in mNumber. Nothing is parsed or validated here, so a malformed number reaches the model
     * unchanged.
     */
    public void postAddShopCar(String mSourceId,String mSourceSkuId,
                               String mNumber,String mSouceShpId,String sourceType){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postAddShopCar(mSourceId,mSourceSkuId,mNumber,mSouceShpId,sourceType, new OnRequestExecute<AddCarSuccessBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(AddCarSuccessBean addCarSuccessBean) {
                // The full AddCarSuccessBean goes to seDataShuaxin.
                mView.seDataShuaxin(addCarSuccessBean);
            }
        });
    }

    public void postGetGoodDetail(String mSouceId){
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
            return;
        }
        mModel.postGetGoodDetail(mSouceId, new OnRequestExecute<GoodDetailBean>() {
            @Override
            public void onStart() {
                mView.loading(true);
            }

            @Override
            public void onEnd() {
                mView.loading(false);
            }

            @Override
            public void onError(String msg) {
                mView.ToastShowShort(msg);
            }

            @Override
            public void onSuccessVO(GoodDetailBean goodsDetailBean) {
                // Only getData() of the detail bean reaches setAddShop, so the view never sees the
                // wrapper's other fields.
                mView.setAddShop(goodsDetailBean.getData());
            }
        });
    }

}
