/*
 * Binds list_sort_1 and list_sort_2 into SortFragment's mListView1 and mListView2 without
 * listeners; unbind clears both fields once and throws if called again.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class SortFragment_ViewBinding implements Unbinder {
    private SortFragment target;

    public SortFragment_ViewBinding(final SortFragment target, View source) {
        this.target = target;

        target.mListView1 = Utils.findRequiredViewAsType(source, R.id.list_sort_1, "field 'mListView1'", ListView.class);
        target.mListView2 = Utils.findRequiredViewAsType(source, R.id.list_sort_2, "field 'mListView2'", ListView.class);
    }

    @Override
    public void unbind() {
        SortFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding on to the list views.
        target.mListView1 = null;
        target.mListView2 = null;
    }
}
