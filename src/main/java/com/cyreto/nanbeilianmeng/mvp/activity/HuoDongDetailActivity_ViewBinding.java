/*
 * Binds a HuoDongDetailActivity's twelve annotated view fields from a root view and sends clicks
 * on lay_number and go_pay to the activity's onViewClicked; unbind reverses this once. The
 * one-argument constructor uses the window's decor view as the root, so the activity's layout must
 * already be set when it runs. Only the two clickable views are kept here, because unbind still
 * needs them to detach the listeners after the activity's fields are nulled.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class HuoDongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding is already cleared.
   */
  private HuoDongDetailActivity target;

  /**
   * Kept so unbind can remove the listener from lay_number.
   */
  private View view7f0902e9;

  /**
   * Kept so unbind can remove the listener from go_pay.
   */
  private View view7f0901cd;

  public HuoDongDetailActivity_ViewBinding(HuoDongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoDongDetailActivity_ViewBinding(final HuoDongDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the root or the view is of another
    // type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.giveRecyclerView = Utils.findRequiredViewAsType(source, R.id.give_recyclerView, "field 'giveRecyclerView'", RecyclerView.class);
    target.txtTitleNumber = Utils.findRequiredViewAsType(source, R.id.txt_title_number, "field 'txtTitleNumber'", TextView.class);
    target.layGood = Utils.findRequiredViewAsType(source, R.id.lay_good, "field 'layGood'", LinearLayout.class);
    target.layGive = Utils.findRequiredViewAsType(source, R.id.lay_give, "field 'layGive'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    // lay_number is looked up as a plain View first because it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.lay_number, "field 'layNumber' and method 'onViewClicked'");
    target.layNumber = Utils.castView(view, R.id.lay_number, "field 'layNumber'", LinearLayout.class);
    view7f0902e9 = view;
    // The debouncing listener ignores a click that closely follows another, so a quick double tap
    // is handled as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", LinearLayout.class);
    target.shopBottomLine = Utils.findRequiredViewAsType(source, R.id.shop_bottom_line, "field 'shopBottomLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HuoDongDetailActivity target = this.target;
    // A second call throws rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.giveRecyclerView = null;
    target.txtTitleNumber = null;
    target.layGood = null;
    target.layGive = null;
    target.nestedScrollView = null;
    target.txtNumber = null;
    target.layNumber = null;
    target.totalPrice = null;
    target.goPay = null;
    target.orderInfo = null;
    target.shopBottomLine = null;

    // Listeners are cleared last, through the views held here, since the activity's fields are
    // already null.
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
  }
}
