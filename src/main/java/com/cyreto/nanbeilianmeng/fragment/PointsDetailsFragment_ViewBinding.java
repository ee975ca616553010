/*
 * Binds PointsDetailsFragment's list, refresh layout and two tab labels to views in a root view,
 * and sends clicks on both labels to its onViewClicked. The label views are kept in fields so that
 * unbind can detach their listeners after clearing the fragment's references.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsDetailsFragment_ViewBinding implements Unbinder {
  private PointsDetailsFragment target;

  /**
   * Holds the txt_title view so unbind can remove its click listener.
   */
  private View view7f090768;

  /**
   * Holds the txt_time view for the same purpose.
   */
  private View view7f090766;

  @UiThread
  public PointsDetailsFragment_ViewBinding(final PointsDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The same view serves as the field and as the click source, so findRequiredView is used first
    // and the result is then cast to TextView.
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle' and method 'onViewClicked'");
    target.txtTitle = Utils.castView(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view7f090768 = view;
    // A debouncing listener drops rapid repeat taps; onViewClicked then tells the labels apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = Utils.castView(view, R.id.txt_time, "field 'txtTime'", TextView.class);
    view7f090766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsDetailsFragment target = this.target;
    // Throws on a second call, because target is nulled below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.txtTitle = null;
    target.txtTime = null;

    // Listeners are removed so the views stop calling into a fragment whose bindings are cleared.
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
    view7f090766.setOnClickListener(null);
    view7f090766 = null;
  }
}
