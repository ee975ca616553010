/*
 * Presenter with no requests of its own; it only supplies a new SearchScreenModel to
 * BaseMVPPresenter through createModel.
 */
package com.cyreto.nanbeilianmeng.mvp.presenter;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPPresenter;
import com.cyreto.nanbeilianmeng.mvp.iview.SearchScreenView;
import com.cyreto.nanbeilianmeng.mvp.model.SearchScreenModel;

public class SearchScreenPresenter extends BaseMVPPresenter<SearchScreenView, SearchScreenModel> {

    @Override
    protected SearchScreenModel createModel() {
        return new SearchScreenModel();
    }


}
