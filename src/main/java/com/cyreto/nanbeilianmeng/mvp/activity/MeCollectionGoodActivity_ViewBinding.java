/*
 * Finds the collected-goods screen's list and refresh layout in a source view by id, stores them
 * in the activity, and nulls them again in unbind. The one-argument constructor searches the
 * window's decor view. unbind may run once; a second call throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MeCollectionGoodActivity_ViewBinding implements Unbinder {
  private MeCollectionGoodActivity target;

  @UiThread
  public MeCollectionGoodActivity_ViewBinding(MeCollectionGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeCollectionGoodActivity_ViewBinding(MeCollectionGoodActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout mismatch
    // fails during binding rather than on first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCollectionGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
