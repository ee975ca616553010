/*
 * Binds the views of the order detail layout to fields of MyOrderDetailActivity, mostly TextViews
 * paired by name with RelativeLayout or LinearLayout rows, plus two RecyclerViews. Three of them,
 * txtLianxiKeufu, txtBtnGray and txtBtnYellow, also forward clicks to the activity's
 * onViewClicked, so that method has to branch on the clicked view's id. The constructor looks up
 * every view in one pass and stops at the first one that is missing or of the wrong type. unbind
 * clears the fields and listeners and may run only once.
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

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  /**
   * The three click views are kept apart from the target so unbind can detach their listeners
   * after the target's fields are already cleared.
   */
  private View txtLianxiKeufuView;

  private View txtBtnGrayView;

  private View txtBtnYellowView;

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable widget: findRequiredView fetches it, castView checks its
    // type, and the same reference is then stored and given a listener.
    View view;
    // Each required lookup throws IllegalStateException with this field description if the id is
    // absent, so a layout that lacks any of these ids fails during binding.
    target.imgOrderState = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'imgOrderState'", ImageView.class);
    target.txtStateName = Utils.findRequiredViewAsType(source, R.id.txt_state_name, "field 'txtStateName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_all_price, "field 'txtAllPrice'", TextView.class);
    // The rb fields are typed as RelativeLayout and the lay fields as LinearLayout, so changing a
    // container's type in the layout breaks the cast here.
    target.rbAllPrice = Utils.findRequiredViewAsType(source, R.id.rb_all_price, "field 'rbAllPrice'", RelativeLayout.class);
    target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
    target.rbJifen = Utils.findRequiredViewAsType(source, R.id.rb_jifen, "field 'rbJifen'", RelativeLayout.class);
    target.txtYouhuijuan = Utils.findRequiredViewAsType(source, R.id.txt_youhuijuan, "field 'txtYouhuijuan'", TextView.class);
    target.rbYouhuijuan = Utils.findRequiredViewAsType(source, R.id.rb_youhuijuan, "field 'rbYouhuijuan'", RelativeLayout.class);
    target.txtShifuPrice = Utils.findRequiredViewAsType(source, R.id.txt_shifu_price, "field 'txtShifuPrice'", TextView.class);
    target.rbShifuPrice = Utils.findRequiredViewAsType(source, R.id.rb_shifu_price, "field 'rbShifuPrice'", RelativeLayout.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.txtBianhao = Utils.findRequiredViewAsType(source, R.id.txt_bianhao, "field 'txtBianhao'", TextView.class);
    target.txtFukuan = Utils.findRequiredViewAsType(source, R.id.txt_fukuan, "field 'txtFukuan'", TextView.class);
    target.layFukuan = Utils.findRequiredViewAsType(source, R.id.lay_fukuan, "field 'layFukuan'", LinearLayout.class);
    target.txtPayWay = Utils.findRequiredViewAsType(source, R.id.txt_pay_way, "field 'txtPayWay'", TextView.class);
    target.layPayWay = Utils.findRequiredViewAsType(source, R.id.lay_pay_way, "field 'layPayWay'", LinearLayout.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    target.layPayTime = Utils.findRequiredViewAsType(source, R.id.lay_pay_time, "field 'layPayTime'", LinearLayout.class);
    target.txtFapiao = Utils.findRequiredViewAsType(source, R.id.txt_fapiao, "field 'txtFapiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_lianxi_keufu, "field 'txtLianxiKeufu' and method 'onViewClicked'");
    target.txtLianxiKeufu = Utils.castView(view, R.id.txt_lianxi_keufu, "field 'txtLianxiKeufu'", TextView.class);
    txtLianxiKeufuView = view;
    // Debounced so repeated fast taps are not all delivered, and each of these three listeners
    // calls the same onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_btn_gray, "field 'txtBtnGray' and method 'onViewClicked'");
    target.txtBtnGray = Utils.castView(view, R.id.txt_btn_gray, "field 'txtBtnGray'", TextView.class);
    txtBtnGrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_btn_yellow, "field 'txtBtnYellow' and method 'onViewClicked'");
    target.txtBtnYellow = Utils.castView(view, R.id.txt_btn_yellow, "field 'txtBtnYellow'", TextView.class);
    txtBtnYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups is independent of the click bindings above, and a missing id is
    // reported for the first field that fails, in this order.
    target.txtFukuanName = Utils.findRequiredViewAsType(source, R.id.txt_fukuan_name, "field 'txtFukuanName'", TextView.class);
    target.txtShifuName = Utils.findRequiredViewAsType(source, R.id.txt_shifu_name, "field 'txtShifuName'", TextView.class);
    target.layRemark = Utils.findRequiredViewAsType(source, R.id.lay_remark, "field 'layRemark'", LinearLayout.class);
    target.txtPriceLine = Utils.findRequiredViewAsType(source, R.id.txt_price_line, "field 'txtPriceLine'", TextView.class);
    target.giveRecyclerView = Utils.findRequiredViewAsType(source, R.id.give_recyclerView, "field 'giveRecyclerView'", RecyclerView.class);
    target.layGive = Utils.findRequiredViewAsType(source, R.id.lay_give, "field 'layGive'", LinearLayout.class);
    target.txtZhekou = Utils.findRequiredViewAsType(source, R.id.txt_zhekou, "field 'txtZhekou'", TextView.class);
    target.rbZhekou = Utils.findRequiredViewAsType(source, R.id.rb_zhekou, "field 'rbZhekou'", RelativeLayout.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.rl_zk = Utils.findRequiredViewAsType(source, R.id.rl_zk, "field 'rl_zk'", RelativeLayout.class);
    target.rl_zk_price = Utils.findRequiredViewAsType(source, R.id.rl_zk_price, "field 'rl_zk_price'", RelativeLayout.class);
    target.tv_zk_price = Utils.findRequiredViewAsType(source, R.id.tv_zk_price, "field 'tv_zk_price'", TextView.class);
    target.tv_hyzk = Utils.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'tv_hyzk'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // Throws on a second unbind, so callers must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    // Every bound field is nulled, so the activity keeps no view references from this binding
    // after unbinding.
    target.imgOrderState = null;
    target.txtStateName = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.tvUserAddress = null;
    target.recyclerView = null;
    target.txtAllPrice = null;
    target.rbAllPrice = null;
    target.txtJifen = null;
    target.rbJifen = null;
    target.txtYouhuijuan = null;
    target.rbYouhuijuan = null;
    target.txtShifuPrice = null;
    target.rbShifuPrice = null;
    target.txtRemark = null;
    target.txtBianhao = null;
    target.txtFukuan = null;
    target.layFukuan = null;
    target.txtPayWay = null;
    target.layPayWay = null;
    target.txtPayTime = null;
    target.layPayTime = null;
    target.txtFapiao = null;
    target.txtLianxiKeufu = null;
    target.txtBtnGray = null;
    target.txtBtnYellow = null;
    target.txtFukuanName = null;
    target.txtShifuName = null;
    target.layRemark = null;
    target.txtPriceLine = null;
    target.giveRecyclerView = null;
    target.layGive = null;
    target.txtZhekou = null;
    target.rbZhekou = null;
    target.tvYf = null;
    target.rl_zk = null;
    target.rl_zk_price = null;
    target.tv_zk_price = null;
    target.tv_hyzk = null;

    // Listeners are removed through the kept views, not the target fields, because those fields
    // were just set to null.
    txtLianxiKeufuView.setOnClickListener(null);
    txtLianxiKeufuView = null;
    txtBtnGrayView.setOnClickListener(null);
    txtBtnGrayView = null;
    txtBtnYellowView.setOnClickListener(null);
    txtBtnYellowView = null;
  }
}
