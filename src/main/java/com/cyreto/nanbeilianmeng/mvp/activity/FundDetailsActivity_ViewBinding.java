/*
 * Binds a FundDetailsActivity's views from a root view and routes clicks on three of them to the
 * activity's onViewClicked, then clears everything again in unbind. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content view must already be set
 * when it runs, or the required lookups throw. Each clickable view is kept in its own field so
 * unbind can detach its listener, and unbind may run only once per binding.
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

public class FundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and a null value marks the
   * binding as cleared.
   */
  private FundDetailsActivity target;

  /**
   * Held only so unbind can remove the click listener from the txt_time view.
   */
  private View view7f090766;

  /**
   * Held only so unbind can remove the click listener from the txt_shaixuan view.
   */
  private View view7f09074b;

  /**
   * Held only so unbind can remove the click listener from the txt_fangshi view.
   */
  private View view7f0906f3;

  public FundDetailsActivity_ViewBinding(FundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundDetailsActivity_ViewBinding(final FundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the root or the view has another
    // type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // txt_time is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = Utils.castView(view, R.id.txt_time, "field 'txtTime'", TextView.class);
    view7f090766 = view;
    // DebouncingOnClickListener drops a click that closely follows another; all three listeners
    // pass the clicked view on, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtZhichu = Utils.findRequiredViewAsType(source, R.id.txt_zhichu, "field 'txtZhichu'", TextView.class);
    target.txtShouru = Utils.findRequiredViewAsType(source, R.id.txt_shouru, "field 'txtShouru'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_shaixuan, "field 'txtShaixuan' and method 'onViewClicked'");
    target.txtShaixuan = Utils.castView(view, R.id.txt_shaixuan, "field 'txtShaixuan'", TextView.class);
    view7f09074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fangshi, "field 'txtFangshi' and method 'onViewClicked'");
    target.txtFangshi = Utils.castView(view, R.id.txt_fangshi, "field 'txtFangshi'", TextView.class);
    view7f0906f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FundDetailsActivity target = this.target;
    // A second unbind finds target null and throws instead of working on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.txtTime = null;
    target.txtZhichu = null;
    target.txtShouru = null;
    target.txtShaixuan = null;
    target.txtFangshi = null;

    // Listeners are removed so the views stop holding references to the activity after unbind.
    view7f090766.setOnClickListener(null);
    view7f090766 = null;
    view7f09074b.setOnClickListener(null);
    view7f09074b = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
  }
}
