/*
 * Connects BankListActivity to its layout. It looks up the RecyclerView, the add button and the
 * SmartRefreshLayout by id, stores them in the activity's fields, and routes add-button clicks to
 * onViewClicked through a debouncing listener, which suppresses repeated clicks in quick
 * succession. unbind reverses all of this and may run only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BankListActivity_ViewBinding implements Unbinder {
    private BankListActivity target;

    /**
     * Kept so that unbind can remove the click listener from the add button.
     */
    private View view7f0900b4;

    public BankListActivity_ViewBinding(BankListActivity target) {
        // The one-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BankListActivity_ViewBinding(final BankListActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView variants throw, quoting the description string, if the id is
        // missing from the layout. A renamed view therefore fails at bind time rather than later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_new_address, "field 'btnAddNewBank' and method 'onViewClicked'");
        target.btnAddNewBank = Utils.castView(view, R.id.btn_add_new_address, "field 'btnAddNewBank'", TextView.class);
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BankListActivity target = this.target;
        // target is cleared before the fields are reset, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnAddNewBank = null;
        target.refreshLayout = null;

        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
    }
}
