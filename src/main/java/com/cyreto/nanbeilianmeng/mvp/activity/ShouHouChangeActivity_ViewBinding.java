/*
 * Connects the activity's layout views to its fields and its click handler, and undoes that link.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id, casts it and stores it in the matching activity field. For the six
 * clickable ids it also keeps the view and installs a debouncing listener that forwards to
 * onViewClicked. unbind nulls every field and listener and works once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class ShouHouChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private ShouHouChangeActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View imgBackView;
  private View btnNextView;
  private View confirmLineitemView;
  private View txtShouhouFangshiView;
  private View txtYunyinView;
  private View btnTijiaoView;

  @UiThread
  public ShouHouChangeActivity_ViewBinding(ShouHouChangeActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouHouChangeActivity_ViewBinding(final ShouHouChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the layout; castView then
    // checks the view's type before it is assigned.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the combined find-and-cast call and are not kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.rb_titlebar_title, "field 'rbTitlebarTitle'", RelativeLayout.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsSize = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goodsSize'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsUtil = Utils.findRequiredViewAsType(source, R.id.goods_util, "field 'goodsUtil'", TextView.class);
    target.goodsBuyNum = Utils.findRequiredViewAsType(source, R.id.goods_buyNum, "field 'goodsBuyNum'", TextView.class);
    target.goodsData = Utils.findRequiredViewAsType(source, R.id.goods_data, "field 'goodsData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_lineitem, "field 'confirmLineitem' and method 'onViewClicked'");
    target.confirmLineitem = Utils.castView(view, R.id.confirm_lineitem, "field 'confirmLineitem'", LinearLayout.class);
    confirmLineitemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_shouhou_fangshi, "field 'txtShouhouFangshi' and method 'onViewClicked'");
    target.txtShouhouFangshi = Utils.castView(view, R.id.txt_shouhou_fangshi, "field 'txtShouhouFangshi'", TextView.class);
    txtShouhouFangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_yunyin, "field 'txtYunyin' and method 'onViewClicked'");
    target.txtYunyin = Utils.castView(view, R.id.txt_yunyin, "field 'txtYunyin'", TextView.class);
    txtYunyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTuikuanPrice = Utils.findRequiredViewAsType(source, R.id.txt_tuikuan_price, "field 'txtTuikuanPrice'", TextView.class);
    target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
    target.edtTuikuanShuoming = Utils.findRequiredViewAsType(source, R.id.edt_tuikuan_shuoming, "field 'edtTuikuanShuoming'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", TextView.class);
    btnTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouHouChangeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the guard instead of touching the views.
    this.target = null;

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
    target.txtShouhouFangshi = null;
    target.txtYunyin = null;
    target.txtTuikuanPrice = null;
    target.txtJifen = null;
    target.edtTuikuanShuoming = null;
    target.recyclerView = null;
    target.btnTijiao = null;

    // Each anonymous listener captures the activity, so removing them stops the views from holding
    // the activity after unbinding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    confirmLineitemView.setOnClickListener(null);
    confirmLineitemView = null;
    txtShouhouFangshiView.setOnClickListener(null);
    txtShouhouFangshiView = null;
    txtYunyinView.setOnClickListener(null);
    txtYunyinView = null;
    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
  }
}
