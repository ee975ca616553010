/*
 * Backs ShouHouChangeView with three calls to ShouHouChangeModel: postShenQingDetail,
 * postDoShenQing and postUpload. Each first checks the network and toasts network_not_connected
 * when offline, without reaching the model. Otherwise onStart and onEnd toggle the loading state,
 * errors are toasted, and success passes the result to a dedicated view method. postUpload and
 * postDoShenQing are independent here: the presenter does not feed one result into the other.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.ShouHouChangeView;
import com.cyreto.nanbeilianmeng.mvp.model.ShouHouChangeModel;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;

public class ShouHouChangePresenter extends BaseMVPPresenter<ShouHouChangeView, ShouHouChangeModel> {

	@Override
	protected ShouHouChangeModel createModel() {
		return new ShouHouChangeModel();
	}


	/**
	 * Fetches the record with this id; only the DataBean from ShouHouBean reaches seDataDetail.
	 */
	public void postShenQingDetail(String id){
		if (!mView.isNetworkConnected()) {
			mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
			return;
		}

		mModel.postShenQingDetail(id, new OnRequestExecute<ShouHouBean>() {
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
			public void onSuccessVO(ShouHouBean bean) {
				ShouHouBean.DataBean list = bean.getData();
				mView.seDataDetail(list);

			}
		});
	}



	/**
	 * Forwards id, goodId, reason, type and picture to the model in that order, all as strings;
	 * the StatusValues reply goes to seDataShuaxin.
	 */
	public void postDoShenQing(String id, String goodId,String reason	,String type	,String picture){
		if (!mView.isNetworkConnected()) {
			mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
			return;
		}

		mModel.postDoShenQing(id, goodId, reason, type, picture,new OnRequestExecute<StatusValues>() {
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
			public void onSuccessVO(StatusValues bean) {
				mView.seDataShuaxin(bean);

			}
		});

	}


	/**
	 * Sends the file string to the model's postUpload; the whole UploadImageBean reply goes to
	 * seDataImage.
	 */
	public void postUpload(String file){
		if (!mView.isNetworkConnected()) {
			mView.ToastShowShort(mView.getContext().getResources().getString(R.string.network_not_connected));
			return;
		}

		mModel.postUpload(file, new OnRequestExecute<UploadImageBean>() {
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
			public void onSuccessVO(UploadImageBean bean) {
				mView.seDataImage(bean);
			}
		});

	}



}
