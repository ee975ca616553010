/*
 * Binds twenty-one views of a BuyGoodDialog to its fields by resource id, and clears them on
 * unbind. It has the same two constructors as the other dialog binder: the one-argument form
 * searches the dialog window's decor view, and the two-argument form searches any given source
 * view. Beyond the fields shared with BuyDirectGoodDialog, it binds the total number and total
 * price texts, a second add button, the shop icon and its count, and the views tv_dw, ll_ddgm and
 * tv_jrdhd.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class BuyGoodDialog_ViewBinding implements Unbinder {
  private BuyGoodDialog target;

  public BuyGoodDialog_ViewBinding(BuyGoodDialog target) {
    // Uses the window decor view, so this binder must be created after the dialog's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyGoodDialog_ViewBinding(BuyGoodDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type. A
    // layout without, for example, txt_add_buy2 makes binding fail immediately.
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.layCount = Utils.findRequiredViewAsType(source, R.id.lay_count, "field 'layCount'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxHeightRecyclerView.class);
    target.txtAllNumber = Utils.findRequiredViewAsType(source, R.id.txt_all_number, "field 'txtAllNumber'", TextView.class);
    target.txtAllPeice = Utils.findRequiredViewAsType(source, R.id.txt_all_peice, "field 'txtAllPeice'", TextView.class);
    target.txtAddBuy = Utils.findRequiredViewAsType(source, R.id.txt_add_buy, "field 'txtAddBuy'", TextView.class);
    target.txtAddBuy2 = Utils.findRequiredViewAsType(source, R.id.txt_add_buy2, "field 'txtAddBuy2'", TextView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.layDialog = Utils.findRequiredViewAsType(source, R.id.lay_dialog, "field 'layDialog'", LinearLayout.class);
    target.txtGuigeName = Utils.findRequiredViewAsType(source, R.id.txt_guige_name, "field 'txtGuigeName'", TextView.class);
    target.imageShop = Utils.findRequiredViewAsType(source, R.id.image_shop, "field 'imageShop'", ImageView.class);
    target.imageShopNumber = Utils.findRequiredViewAsType(source, R.id.image_shop_number, "field 'imageShopNumber'", TextView.class);
    // layGoShop is bound as a RelativeLayout, unlike the LinearLayout containers, so the layout
    // must declare lay_go_shop with that type.
    target.layGoShop = Utils.findRequiredViewAsType(source, R.id.lay_go_shop, "field 'layGoShop'", RelativeLayout.class);
    target.layUtil = Utils.findRequiredViewAsType(source, R.id.lay_util, "field 'layUtil'", LinearLayout.class);
    target.tv_dw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tv_dw'", TextView.class);
    target.ll_ddgm = Utils.findRequiredViewAsType(source, R.id.ll_ddgm, "field 'll_ddgm'", LinearLayout.class);
    target.tv_jrdhd = Utils.findRequiredViewAsType(source, R.id.tv_jrdhd, "field 'tv_jrdhd'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyGoodDialog target = this.target;
    // Unbinding twice throws IllegalStateException. The field is cleared before the views, so the
    // binder stays spent even though the view fields are nulled afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-one fields that the constructor set, so the dialog no longer
    // references those views after unbind.
    target.imageView3 = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtNumber = null;
    target.layCount = null;
    target.recyclerView = null;
    target.txtAllNumber = null;
    target.txtAllPeice = null;
    target.txtAddBuy = null;
    target.txtAddBuy2 = null;
    target.layBottom = null;
    target.imgClose = null;
    target.layDialog = null;
    target.txtGuigeName = null;
    target.imageShop = null;
    target.imageShopNumber = null;
    target.layGoShop = null;
    target.layUtil = null;
    target.tv_dw = null;
    target.ll_ddgm = null;
    target.tv_jrdhd = null;
  }
}
