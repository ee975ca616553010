/*
 * Looks up the activity's RecyclerView and SmartRefreshLayout by id and assigns them to its
 * fields, failing if either view is missing or of the wrong type. Unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollageGoodListActivity_ViewBinding implements Unbinder {
    private CollageGoodListActivity target;

    public CollageGoodListActivity_ViewBinding(CollageGoodListActivity target) {
        // The decor view is the lookup root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CollageGoodListActivity_ViewBinding(CollageGoodListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollageGoodListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
