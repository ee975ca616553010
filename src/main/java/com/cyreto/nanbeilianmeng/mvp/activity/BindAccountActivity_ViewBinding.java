/*
 * Binds the three LinearLayout rows of BindAccountActivity (lay_wx, lay_ali, lay_bank) into its
 * fields. Each row gets a debouncing click listener that passes the clicked view to the shared
 * onViewClicked, which then switches on the view's id. Each row's view is also kept in a private
 * field so that unbind can detach its listener. unbind clears the target and its fields, and it
 * throws if called a second time.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
    private BindAccountActivity target;

    /**
     * One holder per clickable row, kept only so unbind can detach each listener.
     */
    private View view7f09030d;
    private View view7f0902b1;
    private View view7f0902b4;

    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
        this.target = target;

        View view;
        // Each view is looked up once, then cast for the field and reused for the listener, so the
        // field and the listener refer to the same row.
        view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
        target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
        view7f09030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets the single handler tell the rows apart with getId().
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_ali, "field 'layAli' and method 'onViewClicked'");
        target.layAli = Utils.castView(view, R.id.lay_ali, "field 'layAli'", LinearLayout.class);
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_bank, "field 'layBank' and method 'onViewClicked'");
        target.layBank = Utils.castView(view, R.id.lay_bank, "field 'layBank'", LinearLayout.class);
        view7f0902b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindAccountActivity target = this.target;
        // Clearing target first makes any repeated unbind fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layWx = null;
        target.layAli = null;
        target.layBank = null;

        // Removing the listeners drops their references to the captured target activity.
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f0902b4.setOnClickListener(null);
        view7f0902b4 = null;
    }
}
