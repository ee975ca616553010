/*
 * Wires the activity's contact-screen views and routes taps on three of them to the activity's
 * single onViewClicked handler, then undoes all of it in unbind. The constructor looks up each
 * view by resource id under the given root, assigns it to the activity's field, and also keeps
 * each tappable view in its own field so unbind can detach its listener. After bindings are
 * cleared, a second unbind call throws because target is already null.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class LiXiUsActivity_ViewBinding implements Unbinder {
    private LiXiUsActivity target;

    /**
     * Tappable views are kept here because unbind nulls the activity's fields first and still
     * needs these references to remove the listeners.
     */
    private View view7f090233;
    private View view7f09022d;
    private View view7f0902e1;

    public LiXiUsActivity_ViewBinding(LiXiUsActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public LiXiUsActivity_ViewBinding(final LiXiUsActivity target, View source) {
        this.target = target;

        View view;
        target.txtGonghuoPhone = Utils.findRequiredViewAsType(source, R.id.txt_gonghuo_phone, "field 'txtGonghuoPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_gonghuo_acll, "field 'imgGonghuoAcll' and method 'onViewClicked'");
        target.imgGonghuoAcll = Utils.castView(view, R.id.img_gonghuo_acll, "field 'imgGonghuoAcll'", ImageView.class);
        view7f090233 = view;
        // All three listeners call the same onViewClicked, so the activity must tell the sources
        // apart by the view id of the argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtCaigouPhone = Utils.findRequiredViewAsType(source, R.id.txt_caigou_phone, "field 'txtCaigouPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_caigou_call, "field 'imgCaigouCall' and method 'onViewClicked'");
        target.imgCaigouCall = Utils.castView(view, R.id.img_caigou_call, "field 'imgCaigouCall'", ImageView.class);
        view7f09022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The whole LinearLayout row is tappable, not just an icon inside it.
        view = Utils.findRequiredView(source, R.id.lay_kefu_call, "field 'layKefuCall' and method 'onViewClicked'");
        target.layKefuCall = Utils.castView(view, R.id.lay_kefu_call, "field 'layKefuCall'", LinearLayout.class);
        view7f0902e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These text views get no listener, so they have no counterpart among the saved view
        // fields and only need their field nulled in unbind.
        target.txtKefuTime = Utils.findRequiredViewAsType(source, R.id.txt_kefu_time, "field 'txtKefuTime'", TextView.class);
        target.txtKefuPhone = Utils.findRequiredViewAsType(source, R.id.txt_kefu_phone, "field 'txtKefuPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied and the field nulled before any other clearing, so a repeated call
        // fails at the check instead of clearing twice.
        LiXiUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtGonghuoPhone = null;
        target.imgGonghuoAcll = null;
        target.txtCaigouPhone = null;
        target.imgCaigouCall = null;
        target.layKefuCall = null;
        target.txtKefuTime = null;
        target.txtKefuPhone = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, so the
        // views no longer keep it reachable.
        view7f090233.setOnClickListener(null);
        view7f090233 = null;
        view7f09022d.setOnClickListener(null);
        view7f09022d = null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
    }
}
