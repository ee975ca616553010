/*
 * Binds the modify button and the three password EditTexts of ChangeLoginPassWordActivity into its
 * fields. Only the button gets a debouncing listener, which calls the no-argument onViewClicked.
 * unbind clears the fields, detaches that listener and refuses a second call.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class ChangeLoginPassWordActivity_ViewBinding implements Unbinder {
    private ChangeLoginPassWordActivity target;

    /**
     * Kept so unbind can clear the modify button's listener.
     */
    private View view7f0900c0;

    public ChangeLoginPassWordActivity_ViewBinding(ChangeLoginPassWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeLoginPassWordActivity_ViewBinding(final ChangeLoginPassWordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_mod, "field 'btnMod' and method 'onViewClicked'");
        target.btnMod = Utils.castView(view, R.id.btn_mod, "field 'btnMod'", Button.class);
        view7f0900c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view argument because only one view is routed to it.
                target.onViewClicked();
            }
        });
        // The EditTexts are assigned after the button's listener is set, but this constructor
        // finishes before any click is delivered, so the handler always finds them bound.
        target.txtOldPass = Utils.findRequiredViewAsType(source, R.id.txt_old_pass, "field 'txtOldPass'", EditText.class);
        target.txtNewPass = Utils.findRequiredViewAsType(source, R.id.txt_new_pass, "field 'txtNewPass'", EditText.class);
        target.txtAgainPass = Utils.findRequiredViewAsType(source, R.id.txt_again_pass, "field 'txtAgainPass'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangeLoginPassWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMod = null;
        target.txtOldPass = null;
        target.txtNewPass = null;
        target.txtAgainPass = null;

        // Detaching the listener drops its reference to the captured target activity.
        view7f0900c0.setOnClickListener(null);
        view7f0900c0 = null;
    }
}
