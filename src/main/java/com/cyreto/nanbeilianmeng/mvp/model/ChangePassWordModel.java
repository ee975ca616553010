/*
 * Declares no members of its own and relies entirely on what BaseMVPModel supplies.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;

public class ChangePassWordModel extends BaseMVPModel {
}
