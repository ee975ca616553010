/*
 * Finds the purchase order fragment's seventeen views in the inflated source view and assigns them
 * to its fields. Five of them route clicks to the fragment's onViewClicked: the select-all
 * checkbox, the pay button, the delete icon, the next button and the refresh text. Each of those
 * five views is also kept in a field of its own. unbind nulls every fragment field, then uses
 * those kept views to remove the click listeners. A second unbind call throws.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.widgt.NotScrollExpandableListViewView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchaseOrderFragment_ViewBinding implements Unbinder {
  private PurchaseOrderFragment target;

  /**
   * Together with the next four fields, holds a view whose listener unbind must clear; these are
   * set in the constructor and read only in unbind.
   */
  private View allCheckBoxClickView;

  private View goPayClickView;

  private View delGoodsClickView;

  private View btnNextClickView;

  private View txtShuaxinClickView;

  public PurchaseOrderFragment_ViewBinding(final PurchaseOrderFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has a different type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NotScrollExpandableListViewView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Left as a plain View with no cast, so any view type with this id is accepted.
    target.shopBottomView = Utils.findRequiredView(source, R.id.shop_bottom_view, "field 'shopBottomView'");
    // The checkbox click goes to onViewClicked like the other four click views, so the fragment
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.all_checkBox, "field 'allCheckBox' and method 'onViewClicked'");
    target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
    allCheckBoxClickView = view;
    // Debouncing ignores a click that lands before clicks are re-enabled on the main looper, so a
    // double tap on pay or delete runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
    goPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_goods, "field 'delGoods' and method 'onViewClicked'");
    target.delGoods = Utils.castView(view, R.id.del_goods, "field 'delGoods'", ImageView.class);
    delGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", LinearLayout.class);
    target.shopBottomLine = Utils.findRequiredViewAsType(source, R.id.shop_bottom_line, "field 'shopBottomLine'", LinearLayout.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_shuaxin, "field 'txtShuaxin' and method 'onViewClicked'");
    target.txtShuaxin = Utils.castView(view, R.id.txt_shuaxin, "field 'txtShuaxin'", TextView.class);
    txtShuaxinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The refresh header is bound separately from the refresh layout that contains it.
    target.refreshLayoutHeard = Utils.findRequiredViewAsType(source, R.id.refreshLayout_Heard, "field 'refreshLayoutHeard'", ClassicsHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PurchaseOrderFragment target = this.target;
    // target is nulled on the first call, so a second call fails here rather than touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.listView = null;
    target.refreshLayout = null;
    target.shopBottomView = null;
    target.allCheckBox = null;
    target.totalPrice = null;
    target.goPay = null;
    target.delGoods = null;
    target.orderInfo = null;
    target.shopBottomLine = null;
    target.llCart = null;
    target.tvTitle = null;
    target.btnNext = null;
    target.layoutEmpty = null;
    target.txtShuaxin = null;
    target.refreshLayoutHeard = null;
    target.recyclerView = null;

    // Listeners are cleared after the fields, using the locally kept views, because the fragment's
    // fields are already null at this point.
    allCheckBoxClickView.setOnClickListener(null);
    allCheckBoxClickView = null;
    goPayClickView.setOnClickListener(null);
    goPayClickView = null;
    delGoodsClickView.setOnClickListener(null);
    delGoodsClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    txtShuaxinClickView.setOnClickListener(null);
    txtShuaxinClickView = null;
  }
}
