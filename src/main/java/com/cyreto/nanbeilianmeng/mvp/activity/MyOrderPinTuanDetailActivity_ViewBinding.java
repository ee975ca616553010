/*
 * Connects the order-detail activity's fields to the views in its layout and routes three of those
 * views' clicks into the activity. Both constructors look up every required view by id under a
 * root view, cast it to the field's type and store it on the target. The three clickable views are
 * kept in this object's own fields, each with a debounced listener that calls the activity's
 * single onViewClicked. unbind reverses all of this once: it nulls every target field and detaches
 * the three listeners, so it has to be called after binding and only one time.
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

public class MyOrderPinTuanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here is how unbind detects that
     * the bindings were already cleared.
     */
    private MyOrderPinTuanDetailActivity target;

    /**
     * Holds the confirm_lineitem view only so unbind can remove its click listener; the target's
     * own field is nulled before that step runs.
     */
    private View view7f090116;
    private View view7f0906d9;
    private View view7f0906db;

    public MyOrderPinTuanDetailActivity_ViewBinding(MyOrderPinTuanDetailActivity target) {
        // Searches the window's decor view, so every id is looked up across the whole window; this
        // must run after the activity's content view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderPinTuanDetailActivity_ViewBinding(final MyOrderPinTuanDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view
        // is not of the given class, and puts the quoted field description into the message.
        target.imgOrderState = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'imgOrderState'", ImageView.class);
        target.txtStateName = Utils.findRequiredViewAsType(source, R.id.txt_state_name, "field 'txtStateName'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.goodsSize = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goodsSize'", TextView.class);
        target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
        target.goodsBuyNum = Utils.findRequiredViewAsType(source, R.id.goods_buyNum, "field 'goodsBuyNum'", TextView.class);
        target.goodsData = Utils.findRequiredViewAsType(source, R.id.goods_data, "field 'goodsData'", RelativeLayout.class);
        // Fetched as a plain View first because the same object is needed twice: cast into the
        // target's LinearLayout field and kept here to carry the click listener.
        View view = Utils.findRequiredView(source, R.id.confirm_lineitem, "field 'confirmLineitem' and method 'onViewClicked'");
        target.confirmLineitem = Utils.castView(view, R.id.confirm_lineitem, "field 'confirmLineitem'", LinearLayout.class);
        view7f090116 = view;
        // The debouncing listener drops a repeated tap that comes in before the previous debounced
        // click has finished, then forwards the view to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onViewClicked, so the activity has to
                // tell them apart by the view it receives, for example by its id.
                target.onViewClicked(p0);
            }
        });
        target.txtAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_all_price, "field 'txtAllPrice'", TextView.class);
        target.rbAllPrice = Utils.findRequiredViewAsType(source, R.id.rb_all_price, "field 'rbAllPrice'", RelativeLayout.class);
        target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
        target.rbJifen = Utils.findRequiredViewAsType(source, R.id.rb_jifen, "field 'rbJifen'", RelativeLayout.class);
        target.txtShifuPrice = Utils.findRequiredViewAsType(source, R.id.txt_shifu_price, "field 'txtShifuPrice'", TextView.class);
        target.txtShifuName = Utils.findRequiredViewAsType(source, R.id.txt_shifu_name, "field 'txtShifuName'", TextView.class);
        target.rbShifuPrice = Utils.findRequiredViewAsType(source, R.id.rb_shifu_price, "field 'rbShifuPrice'", RelativeLayout.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
        target.txtBianhao = Utils.findRequiredViewAsType(source, R.id.txt_bianhao, "field 'txtBianhao'", TextView.class);
        target.txtFukuanName = Utils.findRequiredViewAsType(source, R.id.txt_fukuan_name, "field 'txtFukuanName'", TextView.class);
        target.txtFukuan = Utils.findRequiredViewAsType(source, R.id.txt_fukuan, "field 'txtFukuan'", TextView.class);
        target.layFukuan = Utils.findRequiredViewAsType(source, R.id.lay_fukuan, "field 'layFukuan'", LinearLayout.class);
        target.txtPayWay = Utils.findRequiredViewAsType(source, R.id.txt_pay_way, "field 'txtPayWay'", TextView.class);
        target.layPayWay = Utils.findRequiredViewAsType(source, R.id.lay_pay_way, "field 'layPayWay'", LinearLayout.class);
        target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
        target.layPayTime = Utils.findRequiredViewAsType(source, R.id.lay_pay_time, "field 'layPayTime'", LinearLayout.class);
        // Same pattern as confirm_lineitem: one lookup, a cast into the TextView field, a saved
        // reference for unbind and a debounced listener.
        View view2 = Utils.findRequiredView(source, R.id.txt_btn_gray, "field 'txtBtnGray' and method 'onViewClicked'");
        target.txtBtnGray = Utils.castView(view2, R.id.txt_btn_gray, "field 'txtBtnGray'", TextView.class);
        view7f0906d9 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.txt_btn_yellow, "field 'txtBtnYellow' and method 'onViewClicked'");
        target.txtBtnYellow = Utils.castView(view1, R.id.txt_btn_yellow, "field 'txtBtnYellow'", TextView.class);
        view7f0906db = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without listeners; a missing id among them still throws,
        // just like the views above.
        target.ll_pintuan2 = Utils.findRequiredViewAsType(source, R.id.ll_pintuan2, "field 'll_pintuan2'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.txtPintuanName = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_name, "field 'txtPintuanName'", TextView.class);
        target.txtPintuanName2 = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_name2, "field 'txtPintuanName2'", TextView.class);
        target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
        target.tv_quanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tv_quanbu'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first, while the local still lets each
        // view field on the activity be nulled.
        MyOrderPinTuanDetailActivity target = this.target;
        // A second call, or a call after the first has finished, fails at once rather than
        // touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgOrderState = null;
        target.txtStateName = null;
        target.tvUserName = null;
        target.tvUserMobile = null;
        target.tvUserAddress = null;
        target.goodsImage = null;
        target.goodsName = null;
        target.goodsSize = null;
        target.priceLogo = null;
        target.goodsPrice = null;
        target.goodsBuyNum = null;
        target.goodsData = null;
        target.confirmLineitem = null;
        target.txtAllPrice = null;
        target.rbAllPrice = null;
        target.txtJifen = null;
        target.rbJifen = null;
        target.txtShifuPrice = null;
        target.txtShifuName = null;
        target.rbShifuPrice = null;
        target.txtRemark = null;
        target.txtBianhao = null;
        target.txtFukuanName = null;
        target.txtFukuan = null;
        target.layFukuan = null;
        target.txtPayWay = null;
        target.layPayWay = null;
        target.txtPayTime = null;
        target.layPayTime = null;
        target.txtBtnGray = null;
        target.txtBtnYellow = null;
        target.ll_pintuan2 = null;
        target.recyclerView = null;
        target.txtPintuanName = null;
        target.txtPintuanName2 = null;
        target.tv_guige = null;
        target.tv_quanbu = null;

        // The anonymous listeners capture the final target, so leaving them on the views would
        // keep the activity reachable through its views; removing them and dropping the saved
        // views breaks that link.
        view7f090116.setOnClickListener(null);
        view7f090116 = null;
        view7f0906d9.setOnClickListener(null);
        view7f0906d9 = null;
        view7f0906db.setOnClickListener(null);
        view7f0906db = null;
    }
}
