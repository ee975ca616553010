/*
 * Holds no requests of its own; it only extends BaseMVPModel.
 */
package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;

public class MeIntegralModel extends BaseMVPModel {
}
