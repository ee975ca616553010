/*
 * Fills DistributionDetailActivity's recyclerView field and clears it again. The one-argument
 * constructor looks the view up from the activity window's decor view, and the two-argument one
 * from any root the caller passes.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class DistributionDetailActivity_ViewBinding implements Unbinder {
  private DistributionDetailActivity target;

  @UiThread
  public DistributionDetailActivity_ViewBinding(DistributionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionDetailActivity_ViewBinding(DistributionDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
