package com.cyreto.nanbeilianmeng.mvp.model;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPModel;

/**
 * <p>
 * Description: 设置
 */
public class SettingModel extends BaseMVPModel {

}
