/*
 * Pairs SettingView with a SettingModel and adds no requests; its only work is building the model
 * in createModel.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.SettingView;
import com.cyreto.nanbeilianmeng.mvp.model.SettingModel;

public class SettingPresenter extends BaseMVPPresenter<SettingView, SettingModel> {

	@Override
	protected SettingModel createModel() {
		return new SettingModel();
	}

}
