/*
 * Connects the activity's recyclerView and refreshLayout fields to views found by id inside a
 * source view, which defaults to the window's decor view. unbind later nulls those fields and the
 * held activity.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuickReplenishmentActivity_ViewBinding implements Unbinder {
  private QuickReplenishmentActivity target;

  @UiThread
  public QuickReplenishmentActivity_ViewBinding(QuickReplenishmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickReplenishmentActivity_ViewBinding(QuickReplenishmentActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the stated type; the quoted field
    // name identifies the field when it fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickReplenishmentActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
