/*
 * Declares no members of its own and only extends BaseMVPModel.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;

public class CouponListModel extends BaseMVPModel {
}
