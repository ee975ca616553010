/*
 * Binds WithdrawalActivity's views. The constructor looks up each id under the source view, casts
 * it, stores it in the activity's field, and routes clicks on txt_quanbu and btn_pay to
 * onViewClicked. It keeps those two views so unbind can remove their listeners and null every
 * bound field. Unbind also drops the target, so a second unbind throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View txtQuanbuView;
  private View btnPayView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.txt_quanbu, "field 'txtQuanbu' and method 'onViewClicked'");
    target.txtQuanbu = Utils.castView(view, R.id.txt_quanbu, "field 'txtQuanbu'", TextView.class);
    txtQuanbuView = view;
    // Debounces rapid repeat taps before forwarding the click to onViewClicked, which avoids
    // opening several password dialogs from one press of btn_pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtKetixian = Utils.findRequiredViewAsType(source, R.id.txt_ketixian, "field 'txtKetixian'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTixianPrice = Utils.findRequiredViewAsType(source, R.id.txt_tixian_price, "field 'txtTixianPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Clearing target on the first call makes any later unbind fail instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuanbu = null;
    target.txtKetixian = null;
    target.recyclerView = null;
    target.btnPay = null;
    target.txtTixianPrice = null;

    txtQuanbuView.setOnClickListener(null);
    txtQuanbuView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
