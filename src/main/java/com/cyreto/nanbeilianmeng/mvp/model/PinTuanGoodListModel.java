package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;

/**
 * Carries no members beyond what BaseMVPModel provides.
 */
public class PinTuanGoodListModel  extends BaseMVPModel {

}
