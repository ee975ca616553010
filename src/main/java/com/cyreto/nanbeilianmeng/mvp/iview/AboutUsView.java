/*
 * Adds no members to BaseMVPView; implementers use only the base view methods.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;

public interface  AboutUsView extends BaseMVPView {


}
