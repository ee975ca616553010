/*
 * Declares no members of its own, so everything it offers comes from BaseMVPModel.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;

public class MyYouHuiJuanModel extends BaseMVPModel {

}
