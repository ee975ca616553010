/*
 * Binds an order-confirmation layout into the activity's fields. Twenty-eight views are looked up
 * by id and stored. Three of them, conf_reladdress, conf_relnoaddress and go_pay, also get
 * debounced click listeners that forward to the activity's onViewClicked. The binding can start
 * from the activity's window or from a given root view, and either way it must be created after
 * the layout is set, because every lookup is required. unbind clears all fields and listeners and
 * can run only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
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

/**
 * Holds the activity until unbind, plus the three listener views, which it needs in order to
 * detach them later.
 */
public class ConfirmOrderPinTuanActivityActivity_ViewBinding implements Unbinder {
    private ConfirmOrderPinTuanActivityActivity target;

    private View confReladdressView;
    private View confRelnoaddressView;
    private View goPayView;

    /**
     * Uses the window's decor view as the root, so it works only after setContentView; before
     * that, the required lookups fail.
     */
    public ConfirmOrderPinTuanActivityActivity_ViewBinding(ConfirmOrderPinTuanActivityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Finds, casts and stores each view, and adds a listener for three of the ids; a missing id or
     * a wrong class throws with the quoted field name in the message.
     */
    public ConfirmOrderPinTuanActivityActivity_ViewBinding(final ConfirmOrderPinTuanActivityActivity target, View source) {
        this.target = target;

        View view;
        target.confTextname = Utils.findRequiredViewAsType(source, R.id.conf_textname, "field 'confTextname'", TextView.class);
        target.confTextphone = Utils.findRequiredViewAsType(source, R.id.conf_textphone, "field 'confTextphone'", TextView.class);
        target.confTextaddress = Utils.findRequiredViewAsType(source, R.id.conf_textaddress, "field 'confTextaddress'", TextView.class);
        target.confRightarrow = Utils.findRequiredViewAsType(source, R.id.conf_rightarrow, "field 'confRightarrow'", ImageView.class);
        // Found untyped so that the same object can be cast into the field, kept for unbind and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.conf_reladdress, "field 'confReladdress' and method 'onViewClicked'");
        target.confReladdress = Utils.castView(view, R.id.conf_reladdress, "field 'confReladdress'", LinearLayout.class);
        confReladdressView = view;
        // The debounce gate is shared by every ButterKnife debounced listener, so a second tap
        // right after the first, on this view or another bound one, is ignored until the next
        // main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.conf_relnoaddress, "field 'confRelnoaddress' and method 'onViewClicked'");
        target.confRelnoaddress = Utils.castView(view, R.id.conf_relnoaddress, "field 'confRelnoaddress'", LinearLayout.class);
        confRelnoaddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a listener are only assigned; several are typed as LinearLayout or
        // RelativeLayout here, so the activity's field types must accept these classes.
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
        target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
        goPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.confLinok = Utils.findRequiredViewAsType(source, R.id.conf_linok, "field 'confLinok'", LinearLayout.class);
        target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
        target.layShuoiming = Utils.findRequiredViewAsType(source, R.id.lay_shuoiming, "field 'layShuoiming'", LinearLayout.class);
        target.txtShuoiming = Utils.findRequiredViewAsType(source, R.id.txt_shuoiming, "field 'txtShuoiming'", TextView.class);
        target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", TextView.class);
        target.layJifen = Utils.findRequiredViewAsType(source, R.id.lay_jifen, "field 'layJifen'", RelativeLayout.class);
        target.confRelpay = Utils.findRequiredViewAsType(source, R.id.conf_relpay, "field 'confRelpay'", RelativeLayout.class);
        target.itemConfirmHeji = Utils.findRequiredViewAsType(source, R.id.item_confirm_heji, "field 'itemConfirmHeji'", LinearLayout.class);
        target.itemConfirmHejinum = Utils.findRequiredViewAsType(source, R.id.item_confirm_hejinum, "field 'itemConfirmHejinum'", TextView.class);
        // itemConfirmRemark is the only EditText bound here.
        target.itemConfirmRemark = Utils.findRequiredViewAsType(source, R.id.item_confirm_remark, "field 'itemConfirmRemark'", EditText.class);
        target.lineConfirmRemark = Utils.findRequiredViewAsType(source, R.id.line_confirm_remark, "field 'lineConfirmRemark'", TextView.class);
        target.rbConfirmRemark = Utils.findRequiredViewAsType(source, R.id.rb_confirm_remark, "field 'rbConfirmRemark'", RelativeLayout.class);
        target.itemConfirmYunfei = Utils.findRequiredViewAsType(source, R.id.item_confirm_yunfei, "field 'itemConfirmYunfei'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.giveRecyclerView = Utils.findRequiredViewAsType(source, R.id.give_recyclerView, "field 'giveRecyclerView'", RecyclerView.class);
        target.layGive = Utils.findRequiredViewAsType(source, R.id.lay_give, "field 'layGive'", LinearLayout.class);
        target.layDetail = Utils.findRequiredViewAsType(source, R.id.lay_detail, "field 'layDetail'", LinearLayout.class);
        target.layoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layoutShop'", LinearLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    }

    /**
     * Valid only once; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
        ConfirmOrderPinTuanActivityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer points at its views, and any later use of these fields
        // in the activity reads null.
        target.confTextname = null;
        target.confTextphone = null;
        target.confTextaddress = null;
        target.confRightarrow = null;
        target.confReladdress = null;
        target.confRelnoaddress = null;
        target.totalPrice = null;
        target.goPay = null;
        target.confLinok = null;
        target.txtJifen = null;
        target.layShuoiming = null;
        target.txtShuoiming = null;
        target.totalNumber = null;
        target.layJifen = null;
        target.confRelpay = null;
        target.itemConfirmHeji = null;
        target.itemConfirmHejinum = null;
        target.itemConfirmRemark = null;
        target.lineConfirmRemark = null;
        target.rbConfirmRemark = null;
        target.itemConfirmYunfei = null;
        target.recyclerView = null;
        target.giveRecyclerView = null;
        target.layGive = null;
        target.layDetail = null;
        target.layoutShop = null;
        target.tvShopName = null;
        target.imgShop = null;

        // Listeners are removed through the kept views, because the activity's fields are already
        // null at this point.
        confReladdressView.setOnClickListener(null);
        confReladdressView = null;
        confRelnoaddressView.setOnClickListener(null);
        confRelnoaddressView = null;
        goPayView.setOnClickListener(null);
        goPayView = null;
    }
}
