/*
 * Connects TeJiaGoodListActivity's recycler view and refresh layout fields to the views with the
 * matching ids under the given root. unbind clears those fields and throws if it is called a
 * second time.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeJiaGoodListActivity_ViewBinding implements Unbinder {
  private TeJiaGoodListActivity target;

  public TeJiaGoodListActivity_ViewBinding(TeJiaGoodListActivity target) {
    // The whole window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TeJiaGoodListActivity_ViewBinding(TeJiaGoodListActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes the lookup throw instead of leaving the
    // field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeJiaGoodListActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
