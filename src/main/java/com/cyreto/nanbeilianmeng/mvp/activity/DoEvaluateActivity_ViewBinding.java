/*
 * Fills DoEvaluateActivity's view fields and routes clicks on the item row to onViewClicked;
 * unbind clears every field and removes that listener. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one any root the caller passes. Each lookup
 * goes through Butter Knife's required-view helpers, which carry a field description used in the
 * error when the view is missing or has the wrong type.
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
import com.hedgehog.ratingbar.RatingBar;

public class DoEvaluateActivity_ViewBinding implements Unbinder {
  private DoEvaluateActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View confirmLineitemView;

  @UiThread
  public DoEvaluateActivity_ViewBinding(DoEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoEvaluateActivity_ViewBinding(final DoEvaluateActivity target, View source) {
    this.target = target;

    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsSize = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goodsSize'", TextView.class);
    target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsUtil = Utils.findRequiredViewAsType(source, R.id.goods_util, "field 'goodsUtil'", TextView.class);
    target.goodsBuyNum = Utils.findRequiredViewAsType(source, R.id.goods_buyNum, "field 'goodsBuyNum'", TextView.class);
    target.goodsData = Utils.findRequiredViewAsType(source, R.id.goods_data, "field 'goodsData'", RelativeLayout.class);
    // The item row is found first as a plain View and then cast, because the same view backs both
    // a field and a click method; its description names both for error messages.
    View view = Utils.findRequiredView(source, R.id.confirm_lineitem, "field 'confirmLineitem' and method 'onViewClicked'");
    target.confirmLineitem = Utils.castView(view, R.id.confirm_lineitem, "field 'confirmLineitem'", LinearLayout.class);
    confirmLineitemView = view;
    // Butter Knife's debouncing listener ignores a click that comes right after another and passes
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are bound the same way as the header views, each checked against its
    // declared type.
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoEvaluateActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.goodsName = null;
    target.goodsSize = null;
    target.priceLogo = null;
    target.goodsPrice = null;
    target.goodsUtil = null;
    target.goodsBuyNum = null;
    target.goodsData = null;
    target.confirmLineitem = null;
    target.etCount = null;
    target.recyclerView = null;
    target.ratingBar = null;

    // Removing the listener means the item row no longer holds a reference back to the activity
    // through the anonymous click handler.
    confirmLineitemView.setOnClickListener(null);
    confirmLineitemView = null;
  }
}
