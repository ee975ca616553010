/*
 * Binds `SpecialEventActivity`'s grid, refresh layout and header image to its fields. It looks
 * each one up by id from the window's decor view, throwing if any is missing. `unbind` nulls the
 * three fields, registers or detaches no listeners, and a second call throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialEventActivity_ViewBinding implements Unbinder {
  private SpecialEventActivity target;

  public SpecialEventActivity_ViewBinding(SpecialEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialEventActivity_ViewBinding(SpecialEventActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpecialEventActivity target = this.target;
    // The first `unbind` nulls `target`, so any repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.imageTop = null;
  }
}
