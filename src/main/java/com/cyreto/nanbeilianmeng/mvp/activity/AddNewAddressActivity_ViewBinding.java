/*
 * Wires AddNewAddressActivity's fields to views in its layout and routes four clickable views to
 * the activity's single onViewClicked handler. The constructor does all lookups at once, storing
 * typed views in the activity's fields and keeping raw references to the clickable ones here.
 * unbind reverses this: it clears the activity's fields, then detaches the listeners through the
 * kept references. Construction needs the layout already in the window, and unbind may run only
 * once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is set to null there so a second unbind is detected and the binding
   * stops referencing the activity.
   */
  private AddNewAddressActivity target;

  /**
   * Kept beside the typed field so unbind can still detach the click listener after the activity's
   * field has been nulled; the other three View fields serve the same role for their views.
   */
  private View btnSelectAddressView;

  private View layoutDefaultView;

  private View btnAddNewAddressView;

  private View btnSelectJiedaoView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set or the required
   * lookups below fail.
   */
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewAddressActivity_ViewBinding(final AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.edReceiverName = Utils.findRequiredViewAsType(source, R.id.ed_receiver_name, "field 'edReceiverName'", EditText.class);
    target.edReceiverMobile = Utils.findRequiredViewAsType(source, R.id.ed_receiver_mobile, "field 'edReceiverMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select_address, "field 'btnSelectAddress' and method 'onViewClicked'");
    target.btnSelectAddress = Utils.castView(view, R.id.btn_select_address, "field 'btnSelectAddress'", TextView.class);
    btnSelectAddressView = view;
    // All four clickable views forward to the same onViewClicked, so the activity must tell them
    // apart by the clicked view's id; the debouncing listener drops repeat taps that arrive before
    // the main thread gets back to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edDetailAddress = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'edDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_default, "field 'layoutDefault' and method 'onViewClicked'");
    target.layoutDefault = Utils.castView(view, R.id.layout_default, "field 'layoutDefault'", LinearLayout.class);
    layoutDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_address, "field 'btnAddNewAddress' and method 'onViewClicked'");
    target.btnAddNewAddress = Utils.castView(view, R.id.btn_add_new_address, "field 'btnAddNewAddress'", TextView.class);
    btnAddNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_jiedao, "field 'btnSelectJiedao' and method 'onViewClicked'");
    target.btnSelectJiedao = Utils.castView(view, R.id.btn_select_jiedao, "field 'btnSelectJiedao'", TextView.class);
    btnSelectJiedaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edReceiverName = null;
    target.edReceiverMobile = null;
    target.btnSelectAddress = null;
    target.edDetailAddress = null;
    target.layoutDefault = null;
    target.btnAddNewAddress = null;
    target.imgDefault = null;
    target.btnSelectJiedao = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    btnSelectAddressView.setOnClickListener(null);
    btnSelectAddressView = null;
    layoutDefaultView.setOnClickListener(null);
    layoutDefaultView = null;
    btnAddNewAddressView.setOnClickListener(null);
    btnAddNewAddressView = null;
    btnSelectJiedaoView.setOnClickListener(null);
    btnSelectJiedaoView = null;
  }
}
