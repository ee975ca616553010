/*
 * Finds the points-exchange-record fragment's list and refresh views in the inflated source view
 * and assigns them to its fields. unbind clears those fields and drops the fragment reference.
 * Because the reference is dropped on the first call, a second unbind throws instead of running
 * twice.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsExchangeRecordFragment_ViewBinding implements Unbinder {
  private PointsExchangeRecordFragment target;

  public PointsExchangeRecordFragment_ViewBinding(PointsExchangeRecordFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointsExchangeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
