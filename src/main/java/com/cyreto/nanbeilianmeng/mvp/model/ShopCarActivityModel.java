package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;

/**
 * <p>
 * Description: 购物车Activity
 */
public class ShopCarActivityModel extends BaseMVPModel {

}
