/*
 * Looks up the twelve views that MyEvaluateActivityActivity binds with @BindView under a root view
 * and assigns them to its fields. unbind clears those same fields and can run only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.hedgehog.ratingbar.RatingBar;

public class MyEvaluateActivityActivity_ViewBinding implements Unbinder {
  private MyEvaluateActivityActivity target;

  @UiThread
  public MyEvaluateActivityActivity_ViewBinding(MyEvaluateActivityActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluateActivityActivity_ViewBinding(MyEvaluateActivityActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of the wrong class fails here with
    // a message naming the field. This keeps layout mistakes out of later code such as initView.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsSize = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goodsSize'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsUtil = Utils.findRequiredViewAsType(source, R.id.goods_util, "field 'goodsUtil'", TextView.class);
    target.goodsBuyNum = Utils.findRequiredViewAsType(source, R.id.goods_buyNum, "field 'goodsBuyNum'", TextView.class);
    target.goodsData = Utils.findRequiredViewAsType(source, R.id.goods_data, "field 'goodsData'", RelativeLayout.class);
    target.confirmLineitem = Utils.findRequiredViewAsType(source, R.id.confirm_lineitem, "field 'confirmLineitem'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateActivityActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no views after
    // unbinding.
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSize = null;
    target.priceLogo = null;
    target.goodsPrice = null;
    target.goodsUtil = null;
    target.goodsBuyNum = null;
    target.goodsData = null;
    target.confirmLineitem = null;
    target.ratingBar = null;
    target.etCount = null;
    target.recyclerView = null;
  }
}
