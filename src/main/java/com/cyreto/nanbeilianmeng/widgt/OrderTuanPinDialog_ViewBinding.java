/*
 * Hand-written ButterKnife binding for `OrderTuanPinDialog`. The constructor pulls eleven required
 * views out of a source view and assigns them to the dialog's package-visible fields. `unbind()`
 * nulls the same eleven fields once. `onCreate` in the dialog calls `ButterKnife.bind(this)`,
 * which locates this class as the dialog's generated binding.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class OrderTuanPinDialog_ViewBinding implements Unbinder {
  private OrderTuanPinDialog target;

  public OrderTuanPinDialog_ViewBinding(OrderTuanPinDialog target) {
    // Uses the window decor view as the search root. This only works after the dialog has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist in the layout with the stated class, or an exception naming the field is
   * thrown.
   */
  public OrderTuanPinDialog_ViewBinding(OrderTuanPinDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.layCount = Utils.findRequiredViewAsType(source, R.id.lay_count, "field 'layCount'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.llPintuan = Utils.findRequiredViewAsType(source, R.id.ll_pintuan, "field 'llPintuan'", LinearLayout.class);
    target.ll_pintuan2 = Utils.findRequiredViewAsType(source, R.id.ll_pintuan2, "field 'll_pintuan2'", LinearLayout.class);
    target.tv_gg_name = Utils.findRequiredViewAsType(source, R.id.tv_gg_name, "field 'tv_gg_name'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // The field `checkBox` maps to the id `check`.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check, "field 'checkBox'", CheckBox.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderTuanPinDialog target = this.target;
    // Guards against unbinding twice: the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later call fail at the guard above.
    this.target = null;

    target.imgClose = null;
    target.recyclerView = null;
    target.txtNumber = null;
    target.layCount = null;
    target.txtName = null;
    target.llPintuan = null;
    target.ll_pintuan2 = null;
    target.tv_gg_name = null;
    target.tv_unit = null;
    target.checkBox = null;
    target.et_num = null;
  }
}
