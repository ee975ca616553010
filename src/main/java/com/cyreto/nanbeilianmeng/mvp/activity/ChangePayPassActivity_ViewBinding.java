/*
 * Binds two TextViews of ChangePayPassActivity from the layout and routes clicks on both to the
 * activity's onViewClicked, then undoes all of it in unbind. The constructor looks each view up by
 * id, assigns the activity field, keeps the view and installs a debouncing listener. Unbind clears
 * the fields and the listeners and can run only once, since a second call finds target already
 * null and throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class ChangePayPassActivity_ViewBinding implements Unbinder {
    private ChangePayPassActivity target;

    /**
     * Held only so unbind can remove the click listeners that were set on these views.
     */
    private View view2131297935;
    private View view2131297940;

    public ChangePayPassActivity_ViewBinding(ChangePayPassActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePayPassActivity_ViewBinding(final ChangePayPassActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_old_pass_change, "field 'tvOldPassChange' and method 'onViewClicked'");
        target.tvOldPassChange = Utils.castView(view, R.id.tv_old_pass_change, "field 'tvOldPassChange'", TextView.class);
        view2131297935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_change, "field 'tvPhoneChange' and method 'onViewClicked'");
        target.tvPhoneChange = Utils.castView(view, R.id.tv_phone_change, "field 'tvPhoneChange'", TextView.class);
        view2131297940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePayPassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOldPassChange = null;
        target.tvPhoneChange = null;

        view2131297935.setOnClickListener(null);
        view2131297935 = null;
        view2131297940.setOnClickListener(null);
        view2131297940 = null;
    }
}
