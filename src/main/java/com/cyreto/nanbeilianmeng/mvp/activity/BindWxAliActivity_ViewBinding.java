/*
 * Attaches BindWxAliActivity to its layout. The name EditText is only looked up and assigned. The
 * QR image and the bind button also get debouncing listeners that pass the clicked view to
 * onViewClicked. Holding those two views lets unbind remove their listeners after clearing the
 * activity's fields.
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

public class BindWxAliActivity_ViewBinding implements Unbinder {
    private BindWxAliActivity target;

    /**
     * Holders for the image view and the bind button view, needed only to detach their listeners
     * in unbind.
     */
    private View view7f090230;
    private View view7f0900b7;

    public BindWxAliActivity_ViewBinding(BindWxAliActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindWxAliActivity_ViewBinding(final BindWxAliActivity target, View source) {
        this.target = target;

        View view;
        // txtName has no click handler, so it is fetched directly as an EditText.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
        target.imgCode = Utils.castView(view, R.id.img_code, "field 'imgCode'", ImageView.class);
        view7f090230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same handler, which separates image taps from bind taps
                // by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
        view7f0900b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindWxAliActivity target = this.target;
        // A second unbind throws here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.imgCode = null;
        target.btnBind = null;

        view7f090230.setOnClickListener(null);
        view7f090230 = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
    }
}
