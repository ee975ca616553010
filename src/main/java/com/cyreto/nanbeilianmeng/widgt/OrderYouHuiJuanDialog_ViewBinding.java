/*
 * Hand-written ButterKnife binding for `OrderYouHuiJuanDialog`. It fetches the close icon, two
 * recycler views and two section layouts from a source view into the dialog's fields. `unbind()`
 * clears those five fields, and can be called at most once.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class OrderYouHuiJuanDialog_ViewBinding implements Unbinder {
  private OrderYouHuiJuanDialog target;

  public OrderYouHuiJuanDialog_ViewBinding(OrderYouHuiJuanDialog target) {
    // Searches the decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderYouHuiJuanDialog_ViewBinding(OrderYouHuiJuanDialog target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, naming the field that failed.
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lingqurecyclerView = Utils.findRequiredViewAsType(source, R.id.lingqurecyclerView, "field 'lingqurecyclerView'", RecyclerView.class);
    target.layMy = Utils.findRequiredViewAsType(source, R.id.lay_my, "field 'layMy'", LinearLayout.class);
    target.layLingqu = Utils.findRequiredViewAsType(source, R.id.lay_lingqu, "field 'layLingqu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderYouHuiJuanDialog target = this.target;
    // A repeated unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.recyclerView = null;
    target.lingqurecyclerView = null;
    target.layMy = null;
    target.layLingqu = null;
  }
}
