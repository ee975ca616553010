/*
 * Binds NewGoodListActivity's list and refresh layout fields to their views by id, using the
 * window's decor view as the root when no other root is given. It installs no click listeners, so
 * unbind only clears the two fields and the target, and it fails if called a second time.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewGoodListActivity_ViewBinding implements Unbinder {
    private NewGoodListActivity target;

    public NewGoodListActivity_ViewBinding(NewGoodListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewGoodListActivity_ViewBinding(NewGoodListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewGoodListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
