/*
 * Binds `SortActivity`'s two list views by id from the activity's decor view, and its `unbind`
 * clears them. It registers no click listeners, and a second `unbind` throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class SortActivity_ViewBinding implements Unbinder {
  private SortActivity target;

  public SortActivity_ViewBinding(SortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortActivity_ViewBinding(SortActivity target, View source) {
    this.target = target;

    // Throws if either list id is missing from the layout.
    target.mListView1 = Utils.findRequiredViewAsType(source, R.id.list_sort_1, "field 'mListView1'", ListView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.list_sort_2, "field 'mListView2'", ListView.class);
  }

  @Override
  public void unbind() {
    SortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView1 = null;
    target.mListView2 = null;
  }
}
