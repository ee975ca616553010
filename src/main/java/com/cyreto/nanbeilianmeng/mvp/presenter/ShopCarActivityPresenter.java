/*
 * Binds ShopCarActivityView to a new ShopCarActivityModel through createModel and defines no
 * request methods, so its behaviour comes from BaseMVPPresenter.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.ShopCarActivityView;
import com.cyreto.nanbeilianmeng.mvp.model.ShopCarActivityModel;

public class ShopCarActivityPresenter extends BaseMVPPresenter<ShopCarActivityView, ShopCarActivityModel> {

	@Override
	protected ShopCarActivityModel createModel() {
		return new ShopCarActivityModel();
	}

}
