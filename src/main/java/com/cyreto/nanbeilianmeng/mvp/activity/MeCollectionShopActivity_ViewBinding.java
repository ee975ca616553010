/*
 * Finds the collected-shops screen's list and refresh layout in a source view by id, stores them
 * in the activity, and clears them in unbind. The one-argument constructor searches the window's
 * decor view. unbind may run once; a second call throws.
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

public class MeCollectionShopActivity_ViewBinding implements Unbinder {
  private MeCollectionShopActivity target;

  @UiThread
  public MeCollectionShopActivity_ViewBinding(MeCollectionShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeCollectionShopActivity_ViewBinding(MeCollectionShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so a layout mismatch
    // fails during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCollectionShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
