package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;

/**
 * <p>
 * Description: 搜索筛选
 */
public class SearchScreenModel extends BaseMVPModel {

}
