/*
 * Connects MyZhaoHuoActivity's fields to views in its layout and routes clicks to it. The
 * constructor looks up every view by id, failing if a required one is missing, and assigns it to
 * the activity's field. For the category label, the image and the submit button it also installs a
 * click listener that forwards to onViewClicked. Those three views are kept here so unbind can
 * detach their listeners. unbind also nulls every bound field and can run only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.hedgehog.ratingbar.RatingBar;

/**
 * @desc 我要找货
 */
public class MyZhaoHuoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private MyZhaoHuoActivity target;

    /**
     * The views that carry click listeners, kept so unbind can remove those listeners.
     */
    private View view7f0906f5;
    private View view7f09020c;
    private View view7f0900ce;

    public MyZhaoHuoActivity_ViewBinding(MyZhaoHuoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyZhaoHuoActivity_ViewBinding(final MyZhaoHuoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.txt_fenlei, "field 'txtFenlei' and method 'onViewClicked'");
        target.txtFenlei = Utils.castView(view, R.id.txt_fenlei, "field 'txtFenlei'", TextView.class);
        view7f0906f5 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler are found and cast in one step. A missing view or a wrong
        // view type fails with the field name in the message.
        target.edtGoodName = Utils.findRequiredViewAsType(source, R.id.edt_good_name, "field 'edtGoodName'", EditText.class);
        target.edtPinpai = Utils.findRequiredViewAsType(source, R.id.edt_pinpai, "field 'edtPinpai'", EditText.class);
        target.edtXinghao = Utils.findRequiredViewAsType(source, R.id.edt_xinghao, "field 'edtXinghao'", EditText.class);
        target.edtGuige = Utils.findRequiredViewAsType(source, R.id.edt_guige, "field 'edtGuige'", EditText.class);
        target.edtHuohao = Utils.findRequiredViewAsType(source, R.id.edt_huohao, "field 'edtHuohao'", EditText.class);
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
        target.edtCaigouStar = Utils.findRequiredViewAsType(source, R.id.edt_caigou_star, "field 'edtCaigouStar'", EditText.class);
        target.edtCaigouEnd = Utils.findRequiredViewAsType(source, R.id.edt_caigou_end, "field 'edtCaigouEnd'", EditText.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.edtQita = Utils.findRequiredViewAsType(source, R.id.edt_qita, "field 'edtQita'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_good, "field 'imageGood' and method 'onViewClicked'");
        target.imageGood = Utils.castView(view, R.id.image_good, "field 'imageGood'", ImageView.class);
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
        target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", TextView.class);
        view7f0900ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyZhaoHuoActivity target = this.target;
        // A second unbind fails loudly rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtFenlei = null;
        target.edtGoodName = null;
        target.edtPinpai = null;
        target.edtXinghao = null;
        target.edtGuige = null;
        target.edtHuohao = null;
        target.edtNumber = null;
        target.edtCaigouStar = null;
        target.edtCaigouEnd = null;
        target.ratingBar = null;
        target.edtQita = null;
        target.imageGood = null;
        target.edtCount = null;
        target.edtPhone = null;
        target.btnTijiao = null;

        // Detaching the listeners means the views no longer hold this binding and, through it, the
        // activity.
        view7f0906f5.setOnClickListener(null);
        view7f0906f5 = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
    }
}
