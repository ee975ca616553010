/*
 * Wires the login screen's views from a layout root and routes taps on five views to
 * LoginActivity.onViewClicked, then reverses all of it in unbind. The constructor looks up each
 * view by resource id, casts it to the declared field type, and keeps every tappable view in its
 * own field. unbind nulls the activity's fields and then removes each saved listener. A second
 * call throws because target is already null.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * One saved reference per tappable view, so unbind can still reach views that are not stored
     * in any field of the activity.
     */
    private View view7f0900d0;
    private View view7f090762;
    private View view7f090747;
    private View view7f090782;
    private View view7f09030e;

    /**
     * Uses the window's decor view as the search root, covering the whole activity content.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txt_user_phone, "field 'txtUserPhone'", EditText.class);
        target.txtUserSmscode = Utils.findRequiredViewAsType(source, R.id.txt_user_smscode, "field 'txtUserSmscode'", EditText.class);
        target.selectCheckbox = Utils.findRequiredViewAsType(source, R.id.select_checkbox, "field 'selectCheckbox'", CheckBox.class);
        target.txtXieyi = Utils.findRequiredViewAsType(source, R.id.txt_xieyi, "field 'txtXieyi'", TextView.class);
        // For views that are both fields and click targets, the view is looked up once and then
        // cast to the field type, so a view of the wrong type fails at binding time.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        view7f0900d0 = view;
        // Every listener forwards to the same onViewClicked, which switches on the view id to
        // decide what the tap means.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sms_code, "field 'txtSmsCode' and method 'onViewClicked'");
        target.txtSmsCode = Utils.castView(view, R.id.txt_sms_code, "field 'txtSmsCode'", TextView.class);
        view7f090762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
        target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
        view7f090747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_wx_code, "field 'txtWxCode' and method 'onViewClicked'");
        target.txtWxCode = Utils.castView(view, R.id.txt_wx_code, "field 'txtWxCode'", TextView.class);
        view7f090782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WeChat login layout has a listener but no field in the activity, so this saved
        // reference is the only handle to it.
        view = Utils.findRequiredView(source, R.id.lay_wx_login, "method 'onViewClicked'");
        view7f09030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and the field nulled before clearing, so a repeated unbind fails at
        // the check.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtUserPhone = null;
        target.txtUserSmscode = null;
        target.selectCheckbox = null;
        target.txtXieyi = null;
        target.button = null;
        target.txtSmsCode = null;
        target.txtRegister = null;
        target.txtWxCode = null;

        // Detaching the listeners drops their references to the activity, so the views no longer
        // keep it reachable after unbind.
        view7f0900d0.setOnClickListener(null);
        view7f0900d0 = null;
        view7f090762.setOnClickListener(null);
        view7f090762 = null;
        view7f090747.setOnClickListener(null);
        view7f090747 = null;
        view7f090782.setOnClickListener(null);
        view7f090782 = null;
        view7f09030e.setOnClickListener(null);
        view7f09030e = null;
    }
}
