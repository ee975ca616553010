/*
 * Binds six TiXianDialog fields to views found under a root view and routes clicks on the month
 * and confirm texts to onViewClicked through debounced listeners. unbind nulls those fields and
 * removes both listeners. imgClose gets no listener here, because the dialog sets its own in
 * onCreate.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class TiXianDialog_ViewBinding implements Unbinder {
  private TiXianDialog target;

  private View txtTixianTimeView;

  private View txtTixianView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public TiXianDialog_ViewBinding(TiXianDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiXianDialog_ViewBinding(final TiXianDialog target, View source) {
    this.target = target;

    View view;
    // imgClose and recyclerView are only found and cast, since no click method is attached to
    // them.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_tixian_time, "field 'txtTixianTime' and method 'onViewClicked'");
    target.txtTixianTime = Utils.castView(view, R.id.txt_tixian_time, "field 'txtTixianTime'", TextView.class);
    txtTixianTimeView = view;
    // Debouncing ignores rapid repeat taps, so the listener's month request fires once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTixianPrice = Utils.findRequiredViewAsType(source, R.id.txt_tixian_price, "field 'txtTixianPrice'", TextView.class);
    target.txtTixianFree = Utils.findRequiredViewAsType(source, R.id.txt_tixian_free, "field 'txtTixianFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_tixian, "field 'txtTixian' and method 'onViewClicked'");
    target.txtTixian = Utils.castView(view, R.id.txt_tixian, "field 'txtTixian'", TextView.class);
    txtTixianView = view;
    // The same debouncing keeps a quick double tap on confirm from calling onAddTiXian twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiXianDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.recyclerView = null;
    target.txtTixianTime = null;
    target.txtTixianPrice = null;
    target.txtTixianFree = null;
    target.txtTixian = null;

    // Only the two views that received listeners in the constructor are kept and cleared here.
    txtTixianTimeView.setOnClickListener(null);
    txtTixianTimeView = null;
    txtTixianView.setOnClickListener(null);
    txtTixianView = null;
  }
}
