/*
 * Binds the views of a refund detail layout onto fields of RefundDetailActivity, wires one click
 * handler, and later releases all of it. The constructor looks up each view by resource id under a
 * root view, casts it to the field's declared type and assigns it to the activity. The btn_sure
 * view is also kept locally so its listener can be removed later. unbind clears the activity's
 * fields and that listener and drops the stored target. Call it at most once after a successful
 * construction, because a second call throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here doubles as the marker that the bindings were
   * already cleared.
   */
  private RefundDetailActivity target;

  /**
   * Kept apart from target.btnSure because unbind nulls that field but still needs the view to
   * detach its click listener.
   */
  private View btnSureView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup below fails.
   */
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent under source or the view
   * is not of the requested class. The quoted field text only feeds that message. A failure stops
   * binding partway, leaving earlier fields assigned.
   */
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsUtil = Utils.findRequiredViewAsType(source, R.id.goods_util, "field 'goodsUtil'", TextView.class);
    target.goodsBuyNum = Utils.findRequiredViewAsType(source, R.id.goods_buyNum, "field 'goodsBuyNum'", TextView.class);
    target.goodsData = Utils.findRequiredViewAsType(source, R.id.goods_data, "field 'goodsData'", RelativeLayout.class);
    target.confirmLineitem = Utils.findRequiredViewAsType(source, R.id.confirm_lineitem, "field 'confirmLineitem'", LinearLayout.class);
    target.txtShouhouFangshi = Utils.findRequiredViewAsType(source, R.id.txt_shouhou_fangshi, "field 'txtShouhouFangshi'", TextView.class);
    target.txtYunyin = Utils.findRequiredViewAsType(source, R.id.txt_yunyin, "field 'txtYunyin'", TextView.class);
    target.txtTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_price, "field 'txtTuikuanPrice'", TextView.class);
    target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
    target.edtTuikuanShuoming = Utils.findRequiredViewAsType(source, R.id.edt_tuikuan_shuoming, "field 'edtTuikuanShuoming'", TextView.class);
    target.gvProduct = Utils.findRequiredViewAsType(source, R.id.gv_product, "field 'gvProduct'", NotScrollGridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tyoeLogo = Utils.findRequiredViewAsType(source, R.id.tyoe_logo, "field 'tyoeLogo'", ImageView.class);
    target.txtTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'txtTypeName'", TextView.class);
    target.txtPeiceName = Utils.findRequiredViewAsType(source, R.id.txt_peice_name, "field 'txtPeiceName'", TextView.class);
    // Looked up once and then cast, because the same view backs both the btnSure field and the
    // onViewClicked handler, and the error text names both.
    View view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so this callback
        // still reaches the activity after unbind unless the listener is removed.
        target.onViewClicked();
      }
    });
    // Lookups resume after the click wiring, so a missing id from here on leaves btnSure bound and
    // its listener attached.
    target.goodsSize = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goodsSize'", TextView.class);
    target.layJifen = Utils.findRequiredViewAsType(source, R.id.lay_jifen, "field 'layJifen'", LinearLayout.class);
    target.giveRecyclerView = Utils.findRequiredViewAsType(source, R.id.give_recyclerView, "field 'giveRecyclerView'", RecyclerView.class);
    target.layGive = Utils.findRequiredViewAsType(source, R.id.lay_give, "field 'layGive'", LinearLayout.class);
    target.btnKefuJieru = Utils.findRequiredViewAsType(source, R.id.btn_kefu_jieru, "field 'btnKefuJieru'", TextView.class);
    target.layYuanyin = Utils.findRequiredViewAsType(source, R.id.lay_yuanyin, "field 'layYuanyin'", LinearLayout.class);
    target.viewYuanyin = Utils.findRequiredViewAsType(source, R.id.view_yuanyin, "field 'viewYuanyin'", TextView.class);
    target.txtBufaDanwei = Utils.findRequiredViewAsType(source, R.id.txt_bufa_danwei, "field 'txtBufaDanwei'", TextView.class);
    target.layBufaDanwei = Utils.findRequiredViewAsType(source, R.id.lay_bufa_danwei, "field 'layBufaDanwei'", LinearLayout.class);
    target.viewBufaDanwei = Utils.findRequiredViewAsType(source, R.id.view_bufa_danwei, "field 'viewBufaDanwei'", TextView.class);
    target.txtBufaShuliang = Utils.findRequiredViewAsType(source, R.id.txt_bufa_shuliang, "field 'txtBufaShuliang'", TextView.class);
    target.edtBufaShuliang = Utils.findRequiredViewAsType(source, R.id.edt_bufa_shuliang, "field 'edtBufaShuliang'", TextView.class);
    target.layBufaShuliang = Utils.findRequiredViewAsType(source, R.id.lay_bufa_shuliang, "field 'layBufaShuliang'", LinearLayout.class);
    target.viewBufaShuliang = Utils.findRequiredViewAsType(source, R.id.view_bufa_shuliang, "field 'viewBufaShuliang'", TextView.class);
    target.layTuikuanJine = Utils.findRequiredViewAsType(source, R.id.lay_tuikuan_jine, "field 'layTuikuanJine'", LinearLayout.class);
    target.viewTuikuanJine = Utils.findRequiredViewAsType(source, R.id.view_tuikuan_jine, "field 'viewTuikuanJine'", TextView.class);
    target.viewJifen = Utils.findRequiredViewAsType(source, R.id.view_jifen, "field 'viewJifen'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable.
    RefundDetailActivity target = this.target;
    // Guards against a double unbind; each binding instance supports exactly one successful call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding keeps no reference to the activity once
    // unbind returns.
    this.target = null;

    // Nulling every field drops the activity's references to the bound views; each name here must
    // match one assigned in the constructor.
    target.goodsImage = null;
    target.goodsName = null;
    target.priceLogo = null;
    target.goodsPrice = null;
    target.goodsUtil = null;
    target.goodsBuyNum = null;
    target.goodsData = null;
    target.confirmLineitem = null;
    target.txtShouhouFangshi = null;
    target.txtYunyin = null;
    target.txtTuikuanPrice = null;
    target.txtJifen = null;
    target.edtTuikuanShuoming = null;
    target.gvProduct = null;
    target.recyclerView = null;
    target.tyoeLogo = null;
    target.txtTypeName = null;
    target.txtPeiceName = null;
    target.btnSure = null;
    target.goodsSize = null;
    target.layJifen = null;
    target.giveRecyclerView = null;
    target.layGive = null;
    target.btnKefuJieru = null;
    target.layYuanyin = null;
    target.viewYuanyin = null;
    target.txtBufaDanwei = null;
    target.layBufaDanwei = null;
    target.viewBufaDanwei = null;
    target.txtBufaShuliang = null;
    target.edtBufaShuliang = null;
    target.layBufaShuliang = null;
    target.viewBufaShuliang = null;
    target.layTuikuanJine = null;
    target.viewTuikuanJine = null;
    target.viewJifen = null;

    // Removing the listener drops the anonymous class's captured reference to the activity from
    // the view. btnSureView is always non-null here, since the constructor sets it before any
    // later lookup can fail.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
