/*
 * Binds thirteen views of a BuyDirectGoodDialog to the dialog's fields by resource id, and clears
 * those fields again on unbind. ButterKnife.bind(this) in the dialog's onCreate creates this
 * binder, so it must run after setContentView or the lookups find nothing.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class BuyDirectGoodDialog_ViewBinding implements Unbinder {
  private BuyDirectGoodDialog target;

  public BuyDirectGoodDialog_ViewBinding(BuyDirectGoodDialog target) {
    // With no source view given, the dialog window's decor view is used, so lookups cover the
    // whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BuyDirectGoodDialog_ViewBinding(BuyDirectGoodDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a changed layout fails at bind time rather than on first use.
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.layCount = Utils.findRequiredViewAsType(source, R.id.lay_count, "field 'layCount'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxHeightRecyclerView.class);
    target.txtAddBuy = Utils.findRequiredViewAsType(source, R.id.txt_add_buy, "field 'txtAddBuy'", TextView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.layDialog = Utils.findRequiredViewAsType(source, R.id.lay_dialog, "field 'layDialog'", LinearLayout.class);
    target.txtGuigeName = Utils.findRequiredViewAsType(source, R.id.txt_guige_name, "field 'txtGuigeName'", TextView.class);
    target.redioGroup = Utils.findRequiredViewAsType(source, R.id.redio_group, "field 'redioGroup'", RadioGroup.class);
    target.layUtil = Utils.findRequiredViewAsType(source, R.id.lay_util, "field 'layUtil'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyDirectGoodDialog target = this.target;
    // A second unbind throws instead of passing silently. Nulling target first makes this binder
    // unusable afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView3 = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtNumber = null;
    target.layCount = null;
    target.recyclerView = null;
    target.txtAddBuy = null;
    target.layBottom = null;
    target.imgClose = null;
    target.layDialog = null;
    target.txtGuigeName = null;
    target.redioGroup = null;
    target.layUtil = null;
  }
}
