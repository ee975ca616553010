/*
 * Serves a goods detail screen through GoodDetailActivityModel: goods and point goods details,
 * group details, collecting, adding to the cart, postAddOrder, postShenQing, addChat and
 * lingQuCoupnn. Every public method follows one pattern. It checks the view's network state and,
 * if offline, toasts network_not_connected without calling the model. Otherwise it passes an
 * OnRequestExecute callback whose start and end toggle the loading indicator and whose error text
 * is toasted. The methods differ only in how the success result reaches the view, and some carry a
 * caller value such as index or FLAG into the final callback so the view can match the reply to
 * its request.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.PointGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.TuanBen;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.iview.GoodDetailActivityView;
import com.cyreto.nanbeilianmeng.mvp.model.GoodDetailActivityModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class GoodDetailActivityPresenter extends BaseMVPPresenter<GoodDetailActivityView, GoodDetailActivityModel> {

    /**
     * Returns a new GoodDetailActivityModel each time the base class asks for one.
     */
    @Override
    protected GoodDetailActivityModel createModel() {
        return new GoodDetailActivityModel();
    }

    /**
     * Requests the detail for goods_id and passes only the DataBean from getData() to seGoodData.
     */
    public void postGoodDate(String goods_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postGoodDate(goods_id, new OnRequestExecute<GoodDetailBean>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(GoodDetailBean makeRcListBean) {
                    final GoodDetailBean.DataBean data = makeRcListBean.getData();
                    mView.seGoodData(data);
                }
            });
        }
    }

    /**
     * Sends the same model request as postGoodDate with the same goods_id, but delivers the
     * DataBean to seGoodDataJinHuo instead. The view can therefore treat the two results
     * differently although the server call is identical.
     */
    public void postGoodDateJinHuo(String goods_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postGoodDate(goods_id, new OnRequestExecute<GoodDetailBean>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(GoodDetailBean makeRcListBean) {
                    final GoodDetailBean.DataBean data = makeRcListBean.getData();
                    mView.seGoodDataJinHuo(data);
                }
            });
        }
    }

    /**
     * Uses the model's separate postJiFenGoodDate call; the PointGoodBean result is unwrapped with
     * getData() and sent to setPointGoodData.
     */
    public void postJiFenGoodDate(String goods_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postJiFenGoodDate(goods_id, new OnRequestExecute<PointGoodBean>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(PointGoodBean makeRcListBean) {
                    mView.setPointGoodData(makeRcListBean.getData());
                }
            });
        }
    }

    /**
     * index goes both to the model and back to the view, while number never reaches the model and
     * is only echoed to seTuanData. Both are final so the anonymous callback can capture them. For
     * example, postPinTuanDetail(2, groupId, 5) ends with seTuanData(2, data, 5) when the reply
     * arrives, so the view knows which position and count the data belongs to.
     */
    public void postPinTuanDetail(final int index,String groupId, final int number) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postPinTuanDetail(index,groupId, new OnRequestExecute<TuanBen>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(TuanBen tuanBen) {
                    mView.seTuanData(index,tuanBen.getData(), number);
                }
            });
        }
    }

    /**
     * The whole StatusValues reaches seCollect, so the view reads the outcome of the collect
     * request from it.
     */
    public void postCollect(String goods_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postCollect(goods_id, new OnRequestExecute<StatusValues>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(StatusValues statusValues) {
                    mView.seCollect(statusValues);
                }
            });
        }
    }

    /**
     * FLAG is sent to the model with the other cart fields and is also captured by the callback,
     * which is why it is final, so setAddShopCar learns which kind of request produced the reply.
     * The quantity and option arguments are strings passed along without checks.
     */
    public void postAddShopCar(final String goods_id, String spec_id, String num, String option_id1, String option_num1, final int FLAG) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postAddShopCar(goods_id, spec_id, num, option_id1, option_num1, FLAG, new OnRequestExecute<AddCarSuccessBean>() {
                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(AddCarSuccessBean addCarSuccessBean) {
                    mView.setAddShopCar(FLAG, addCarSuccessBean);
                }
            });
        }
    }

    /**
     * Has no dedicated view method: on success the server message from getMsg() is shown as a
     * toast and nothing else changes on screen.
     */
    public void postAddOrder(String goods_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postAddOrder(goods_id, new OnRequestExecute<StatusValues>() {

                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(StatusValues statusValues) {
                    mView.ToastShowShort(statusValues.getMsg());
                }
            });
        }
    }

    /**
     * Same shape as postAddOrder: list_id goes to the model and the success message is only
     * toasted. The callback parameter is named youHuiSuccessBean but holds a StatusValues.
     */
    public void postShenQing(String list_id) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.postShenQing(list_id, new OnRequestExecute<StatusValues>() {
                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(StatusValues youHuiSuccessBean) {
                    mView.ToastShowShort(youHuiSuccessBean.getMsg());
                }
            });
        }
    }

    /**
     * Calls the model's addchat. On success, the group id and name passed to setAddchat are read
     * back from the response data rather than taken from the arguments.
     */
    public void addChat(String groupId, String groupName) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.addchat(groupId, groupName, new OnRequestExecute<YouHuiSuccessBean>() {
                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(YouHuiSuccessBean youHuiSuccessBean) {
                    mView.setAddchat(youHuiSuccessBean.getData().getGroup_id(),youHuiSuccessBean.getData().getGroup_name());
                }
            });
        }
    }

    /**
     * couponId goes to the model, and the whole YouHuiSuccessBean is handed to setlingQuCoupnn,
     * which leaves message and state handling to the view.
     */
    public void lingQuCoupnn(String couponId) {
        if (!mView.isNetworkConnected()) {
            mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
        } else {
            mModel.lingQuCoupnn(couponId, new OnRequestExecute<YouHuiSuccessBean>() {
                @Override
                public void onStart() {
                    mView.loading(true);
                }

                @Override
                public void onEnd() {
                    mView.loading(false);
                }

                @Override
                public void onError(String json) {
                    mView.ToastShowShort(json);
                }

                @Override
                public void onSuccessVO(YouHuiSuccessBean youHuiSuccessBean) {
                    mView.setlingQuCoupnn(youHuiSuccessBean);
                }
            });
        }
    }

}
