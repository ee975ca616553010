/*
 * Connects MyAddressListActivity's @BindView fields and its add-button handler to views found
 * under a root view. unbind undoes both and can run only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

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

public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  private View btnAddNewAddressView;

  @UiThread
  public MyAddressListActivity_ViewBinding(MyAddressListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressListActivity_ViewBinding(final MyAddressListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The add button is found once and kept in btnAddNewAddressView so unbind can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.btn_add_new_address, "field 'btnAddNewAddress' and method 'onViewClicked'");
    target.btnAddNewAddress = Utils.castView(view, R.id.btn_add_new_address, "field 'btnAddNewAddress'", TextView.class);
    btnAddNewAddressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked, so one
    // burst of taps opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnAddNewAddress = null;

    // Detaching the listener drops its reference to the activity along with the view.
    btnAddNewAddressView.setOnClickListener(null);
    btnAddNewAddressView = null;
  }
}
