/*
 * Implements the ButterKnife `Unbinder` contract by hand for `OrderTuanDialog`. The constructor
 * looks up each required view by resource id in one pass and stores it straight into the dialog's
 * fields. `unbind()` later clears those same fields, in the same order, so the dialog stops
 * holding its views. The binding must be built after the dialog's content view exists, because
 * every lookup is required. It can be unbound only once.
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

public class OrderTuanDialog_ViewBinding implements Unbinder {
  private OrderTuanDialog target;

  /**
   * Binds against the dialog's window decor view. The dialog must already have a content view set,
   * or the lookups below find nothing.
   */
  public OrderTuanDialog_ViewBinding(OrderTuanDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each `findRequiredViewAsType` call fails with an exception naming the field if the id is
   * absent or the view has a different class. A layout missing any one of these ids therefore
   * aborts binding.
   */
  public OrderTuanDialog_ViewBinding(OrderTuanDialog target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtPintuan = Utils.findRequiredViewAsType(source, R.id.txt_pintuan, "field 'txtPintuan'", TextView.class);
    target.layCount = Utils.findRequiredViewAsType(source, R.id.lay_count, "field 'layCount'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.llPintuan = Utils.findRequiredViewAsType(source, R.id.ll_pintuan, "field 'llPintuan'", LinearLayout.class);
    target.llPutong = Utils.findRequiredViewAsType(source, R.id.ll_putong, "field 'llPutong'", LinearLayout.class);
    // The field name and the resource id spelling differ here. Keep both as they are, or the
    // lookup and the field will no longer match.
    target.tvYiping = Utils.findRequiredViewAsType(source, R.id.tv_yipin, "field 'tvYiping'", TextView.class);
    target.tvHaisheng = Utils.findRequiredViewAsType(source, R.id.tv_haisheng, "field 'tvHaisheng'", TextView.class);
    target.ll_pintuan2 = Utils.findRequiredViewAsType(source, R.id.ll_pintuan2, "field 'll_pintuan2'", LinearLayout.class);
    target.tv_gg_name = Utils.findRequiredViewAsType(source, R.id.tv_gg_name, "field 'tv_gg_name'", TextView.class);
    target.tv_gg_intro = Utils.findRequiredViewAsType(source, R.id.tv_gg_intro, "field 'tv_gg_intro'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // The `checkBox` field is bound to the id `check`, not to an id spelled like the field.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check, "field 'checkBox'", CheckBox.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the member, so the fields can still be nulled
    // through it.
    OrderTuanDialog target = this.target;
    // A second call, or a call after clearing, finds `target` null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor. A field added there must also be cleared
    // here.
    target.imgClose = null;
    target.recyclerView = null;
    target.txtNumber = null;
    target.txtTime = null;
    target.txtPintuan = null;
    target.layCount = null;
    target.txtName = null;
    target.llPintuan = null;
    target.llPutong = null;
    target.tvYiping = null;
    target.tvHaisheng = null;
    target.ll_pintuan2 = null;
    target.tv_gg_name = null;
    target.tv_gg_intro = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.checkBox = null;
    target.et_num = null;
  }
}
