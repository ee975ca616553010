/*
 * Binds PaySuccessActivity's amount and pay way text views and its two buttons from a source view.
 * Both button clicks are sent, through debouncing listeners, to the single onViewClicked, which
 * switches on the clicked view's id. unbind nulls the fields and both listeners, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Kept so unbind can detach the order button's click listener.
   */
  private View view7f0906fb;

  /**
   * Kept so unbind can detach the home button's click listener.
   */
  private View view7f0906fa;

  /**
   * With no source given, the activity window's decor view is searched.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.txtPayType = Utils.findRequiredViewAsType(source, R.id.txt_pay_type, "field 'txtPayType'", TextView.class);
    target.txtPayMoney = Utils.findRequiredViewAsType(source, R.id.txt_pay_money, "field 'txtPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_go_order, "field 'txtGoOrder' and method 'onViewClicked'");
    target.txtGoOrder = Utils.castView(view, R.id.txt_go_order, "field 'txtGoOrder'", TextView.class);
    view7f0906fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_go_home, "field 'txtGoHome' and method 'onViewClicked'");
    target.txtGoHome = Utils.castView(view, R.id.txt_go_home, "field 'txtGoHome'", TextView.class);
    view7f0906fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPayType = null;
    target.txtPayMoney = null;
    target.txtGoOrder = null;
    target.txtGoHome = null;

    view7f0906fb.setOnClickListener(null);
    view7f0906fb = null;
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
  }
}
