/*
 * Assigns TimeOutMiaoActivity's recyclerView and refreshLayout by looking up their ids under a
 * root view, and clears them in unbind. The one-argument constructor uses the window's decor view
 * as that root.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TimeOutMiaoActivity_ViewBinding implements Unbinder {
  private TimeOutMiaoActivity target;

  public TimeOutMiaoActivity_ViewBinding(TimeOutMiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeOutMiaoActivity_ViewBinding(TimeOutMiaoActivity target, View source) {
    this.target = target;

    // Looks up the id and casts the view to the given class; the quoted field name is used in the
    // error raised if the view is absent.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TimeOutMiaoActivity target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
