/*
 * Connects ApplyAfterSalesServiceActivity's forty view fields to views in its layout. Every lookup
 * is required, and six clickable views also get debouncing click listeners that all call the
 * activity's single onViewClicked. Those six are also kept in this class's *Clickable fields, so
 * unbind can null every field on the activity first and then detach the listeners. Construction
 * needs the layout already in the window, and unbind may run only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class ApplyAfterSalesServiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; clearing it there both frees the activity and marks the binding as used up.
   */
  private ApplyAfterSalesServiceActivity target;

  /**
   * Each is the raw view behind one clickable field, held apart from the typed field so its
   * listener can still be removed in unbind.
   */
  private View imgBackClickable;
  private View btnNextClickable;
  private View confirmLineitemClickable;
  private View btnTijiaoClickable;
  private View txtYunyinClickable;
  private View txtBufaDanweiClickable;

  /**
   * Uses the decor view as the search root, so every id below must exist in the activity's current
   * layout.
   */
  public ApplyAfterSalesServiceActivity_ViewBinding(ApplyAfterSalesServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAfterSalesServiceActivity_ViewBinding(final ApplyAfterSalesServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and type check are split so the same View can also be kept untyped for unbind; both
    // steps throw with the quoted description if the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread gets back to
    // it; the tapped view is passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a handler need only the one-step typed lookup.
    target.rbTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.rb_titlebar_title, "field 'rbTitlebarTitle'", RelativeLayout.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsSize = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goodsSize'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsUtil = Utils.findRequiredViewAsType(source, R.id.goods_util, "field 'goodsUtil'", TextView.class);
    target.goodsBuyNum = Utils.findRequiredViewAsType(source, R.id.goods_buyNum, "field 'goodsBuyNum'", TextView.class);
    target.goodsData = Utils.findRequiredViewAsType(source, R.id.goods_data, "field 'goodsData'", RelativeLayout.class);
    // confirmLineitem is a LinearLayout, so taps anywhere in that row reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirm_lineitem, "field 'confirmLineitem' and method 'onViewClicked'");
    target.confirmLineitem = Utils.castView(view, R.id.confirm_lineitem, "field 'confirmLineitem'", LinearLayout.class);
    confirmLineitemClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_price, "field 'txtTuikuanPrice'", TextView.class);
    target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
    target.edtTuikuanShuoming = Utils.findRequiredViewAsType(source, R.id.edt_tuikuan_shuoming, "field 'edtTuikuanShuoming'", EditText.class);
    // recyclerView and fanshiRecyclerView, bound below, are two separate lists with distinct ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", TextView.class);
    btnTijiaoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fanshiRecyclerView = Utils.findRequiredViewAsType(source, R.id.fanshi_recyclerView, "field 'fanshiRecyclerView'", RecyclerView.class);
    // txtYunyin is clickable, while the other text views in the rows that follow are not.
    view = Utils.findRequiredView(source, R.id.txt_yunyin, "field 'txtYunyin' and method 'onViewClicked'");
    target.txtYunyin = Utils.castView(view, R.id.txt_yunyin, "field 'txtYunyin'", TextView.class);
    txtYunyinClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layYuanyin = Utils.findRequiredViewAsType(source, R.id.lay_yuanyin, "field 'layYuanyin'", LinearLayout.class);
    target.viewYuanyin = Utils.findRequiredViewAsType(source, R.id.view_yuanyin, "field 'viewYuanyin'", TextView.class);
    target.layTuikuanJine = Utils.findRequiredViewAsType(source, R.id.lay_tuikuan_jine, "field 'layTuikuanJine'", LinearLayout.class);
    target.viewTuikuanJine = Utils.findRequiredViewAsType(source, R.id.view_tuikuan_jine, "field 'viewTuikuanJine'", TextView.class);
    target.layTuikuanShuoming = Utils.findRequiredViewAsType(source, R.id.lay_tuikuan_shuoming, "field 'layTuikuanShuoming'", LinearLayout.class);
    target.viewTuikuanShuoming = Utils.findRequiredViewAsType(source, R.id.view_tuikuan_shuoming, "field 'viewTuikuanShuoming'", TextView.class);
    // The bufa fields mix an editable quantity, a note label and editor, and a clickable unit
    // view, each with its own container.
    target.edtBufaShuliang = Utils.findRequiredViewAsType(source, R.id.edt_bufa_shuliang, "field 'edtBufaShuliang'", EditText.class);
    target.layBufaShuliang = Utils.findRequiredViewAsType(source, R.id.lay_bufa_shuliang, "field 'layBufaShuliang'", LinearLayout.class);
    target.viewBufaShuliang = Utils.findRequiredViewAsType(source, R.id.view_bufa_shuliang, "field 'viewBufaShuliang'", TextView.class);
    target.txtBufaShuoming = Utils.findRequiredViewAsType(source, R.id.txt_bufa_shuoming, "field 'txtBufaShuoming'", TextView.class);
    target.edtBufaShuoming = Utils.findRequiredViewAsType(source, R.id.edt_bufa_shuoming, "field 'edtBufaShuoming'", EditText.class);
    target.layBufaShuoming = Utils.findRequiredViewAsType(source, R.id.lay_bufa_shuoming, "field 'layBufaShuoming'", LinearLayout.class);
    // The last of the six clickable views; like the others it calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_bufa_danwei, "field 'txtBufaDanwei' and method 'onViewClicked'");
    target.txtBufaDanwei = Utils.castView(view, R.id.txt_bufa_danwei, "field 'txtBufaDanwei'", TextView.class);
    txtBufaDanweiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layBufaDanwei = Utils.findRequiredViewAsType(source, R.id.lay_bufa_danwei, "field 'layBufaDanwei'", LinearLayout.class);
    target.viewBufaDanwei = Utils.findRequiredViewAsType(source, R.id.view_bufa_danwei, "field 'viewBufaDanwei'", TextView.class);
    target.layTuihuiJifen = Utils.findRequiredViewAsType(source, R.id.lay_tuihui_jifen, "field 'layTuihuiJifen'", LinearLayout.class);
    target.viewTuihuiJifen = Utils.findRequiredViewAsType(source, R.id.view_tuihui_jifen, "field 'viewTuihuiJifen'", TextView.class);
    // Both check boxes are bound without listeners, so any reaction to checking them has to be set
    // up in the activity itself.
    target.quanCheckBox = Utils.findRequiredViewAsType(source, R.id.quan_checkBox, "field 'quanCheckBox'", CheckBox.class);
    target.jinKuanCheckBox = Utils.findRequiredViewAsType(source, R.id.jin_kuan_checkBox, "field 'jinKuanCheckBox'", CheckBox.class);
    // This editable price is separate from the txtTuikuanPrice text view bound earlier; the layout
    // has both.
    target.edtTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.edt_tuikuan_price, "field 'edtTuikuanPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyAfterSalesServiceActivity target = this.target;
    // A second unbind fails here before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind;
    // reading one later gives a NullPointerException.
    target.imgBack = null;
    target.tvTitle = null;
    target.btnNext = null;
    target.rbTitlebarTitle = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSize = null;
    target.priceLogo = null;
    target.goodsPrice = null;
    target.goodsUtil = null;
    target.goodsBuyNum = null;
    target.goodsData = null;
    target.confirmLineitem = null;
    target.txtTuikuanPrice = null;
    target.txtJifen = null;
    target.edtTuikuanShuoming = null;
    target.recyclerView = null;
    target.btnTijiao = null;
    target.fanshiRecyclerView = null;
    target.txtYunyin = null;
    target.layYuanyin = null;
    target.viewYuanyin = null;
    target.layTuikuanJine = null;
    target.viewTuikuanJine = null;
    target.layTuikuanShuoming = null;
    target.viewTuikuanShuoming = null;
    target.edtBufaShuliang = null;
    target.layBufaShuliang = null;
    target.viewBufaShuliang = null;
    target.txtBufaShuoming = null;
    target.edtBufaShuoming = null;
    target.layBufaShuoming = null;
    target.txtBufaDanwei = null;
    target.layBufaDanwei = null;
    target.viewBufaDanwei = null;
    target.layTuihuiJifen = null;
    target.viewTuihuiJifen = null;
    target.quanCheckBox = null;
    target.jinKuanCheckBox = null;
    target.edtTuikuanPrice = null;

    // Listeners are removed through the stored views rather than the activity's fields, because
    // those fields were just set to null above.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    btnNextClickable.setOnClickListener(null);
    btnNextClickable = null;
    confirmLineitemClickable.setOnClickListener(null);
    confirmLineitemClickable = null;
    btnTijiaoClickable.setOnClickListener(null);
    btnTijiaoClickable = null;
    txtYunyinClickable.setOnClickListener(null);
    txtYunyinClickable = null;
    txtBufaDanweiClickable.setOnClickListener(null);
    txtBufaDanweiClickable = null;
  }
}
