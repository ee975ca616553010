/*
 * Connects MyOrderPinTtunFragment's recyclerView and refreshLayout fields to views found in a
 * given root view, and clears them again on unbind.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyOrderPinTtunFragment_ViewBinding implements Unbinder {
  private MyOrderPinTtunFragment target;

  @UiThread
  public MyOrderPinTtunFragment_ViewBinding(MyOrderPinTtunFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source, and the message names the
    // field it was meant for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderPinTtunFragment target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
