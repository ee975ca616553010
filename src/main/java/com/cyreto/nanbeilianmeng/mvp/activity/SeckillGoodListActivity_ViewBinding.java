/*
 * Connects SeckillGoodListActivity's two lists, the refresh layout and the tv_cuoguo view to the
 * activity's layout, and routes clicks on tv_cuoguo to onViewClicked. unbind nulls those fields
 * and detaches the listener.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeckillGoodListActivity_ViewBinding implements Unbinder {
  private SeckillGoodListActivity target;

  private View tvCuoguoView;

  public SeckillGoodListActivity_ViewBinding(SeckillGoodListActivity target) {
    // Views are looked up under the window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SeckillGoodListActivity_ViewBinding(final SeckillGoodListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_recyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    // The clicked view is both cast into tvCuoguo and kept in tvCuoguoView so unbind can remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cuoguo, "field 'tvCuoguo' and method 'onViewClicked'");
    target.tvCuoguo = Utils.castView(view, R.id.tv_cuoguo, "field 'tvCuoguo'", TextView.class);
    tvCuoguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view passed to doClick is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SeckillGoodListActivity target = this.target;
    // Calling unbind a second time throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.timeRecyclerView = null;
    target.tvCuoguo = null;

    tvCuoguoView.setOnClickListener(null);
    tvCuoguoView = null;
  }
}
