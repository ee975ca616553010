/*
 * Generated ButterKnife binder for OrderListPinTuanDialog: it finds the close image and the list
 * under the dialog's decor view and assigns them to the dialog's fields. unbind clears both fields
 * and can run only once.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class OrderListPinTuanDialog_ViewBinding implements Unbinder {
  private OrderListPinTuanDialog target;

  public OrderListPinTuanDialog_ViewBinding(OrderListPinTuanDialog target) {
    // The decor view is the root of the dialog window, so lookups succeed only after the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListPinTuanDialog_ViewBinding(OrderListPinTuanDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    // findRequiredViewAsType throws if the id is missing from the layout or if the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderListPinTuanDialog target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.recyclerView = null;
  }
}
