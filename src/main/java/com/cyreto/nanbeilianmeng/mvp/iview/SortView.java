/*
 * Declares a screen that receives an ArrayList of SortPrimary entries, not a wrapping bean, and
 * supplies an Android Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.SortPrimary;

import java.util.ArrayList;

public interface SortView extends BaseMVPView{
    void setSort(ArrayList<SortPrimary> sortPrimaryList);
    public Context getContext();
}
