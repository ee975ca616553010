/*
 * Generated ButterKnife binder for OrderAddShopCarDialog: the constructor looks up the four bound
 * views under the dialog's decor view, assigns them to the dialog's fields and attaches debounced
 * click listeners that call onViewClicked. unbind clears those fields and listeners and can run
 * only once.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class OrderAddShopCarDialog_ViewBinding implements Unbinder {
  private OrderAddShopCarDialog target;

  private View txtBackView;
  private View txtJiesuanView;

  public OrderAddShopCarDialog_ViewBinding(OrderAddShopCarDialog target) {
    // The decor view is the root of the dialog's window, so lookups succeed only after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrderAddShopCarDialog_ViewBinding(final OrderAddShopCarDialog target, View source) {
    this.target = target;

    View view;
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onViewClicked'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    txtBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one another, then
    // forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_jiesuan, "field 'txtJiesuan' and method 'onViewClicked'");
    target.txtJiesuan = Utils.castView(view, R.id.txt_jiesuan, "field 'txtJiesuan'", TextView.class);
    txtJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderAddShopCarDialog target = this.target;
    // A second unbind finds target already null and throws, which makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.recyclerView = null;
    target.txtBack = null;
    target.txtJiesuan = null;

    // The listeners are removed so the retained views no longer reference the dialog after
    // unbinding.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtJiesuanView.setOnClickListener(null);
    txtJiesuanView = null;
  }
}
