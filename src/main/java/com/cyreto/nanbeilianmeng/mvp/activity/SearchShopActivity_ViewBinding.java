/*
 * Connects SearchShopActivity's fields and its click handler to views found in the activity's
 * layout. The constructor looks up each required view, casts it, stores it on the target and
 * routes clicks on the back and search views to onViewClicked. unbind reverses this: it nulls the
 * fields and detaches the listeners.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchShopActivity_ViewBinding implements Unbinder {
  private SearchShopActivity target;

  /**
   * These keep the clickable views so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View imgBackView;

  private View imgSaarchView;

  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // The window's decor view is the lookup root, so the layout must already be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before its reset runs,
    // then passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSaarch = Utils.findRequiredViewAsType(source, R.id.edit_saarch, "field 'editSaarch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_saarch, "field 'imgSaarch' and method 'onViewClicked'");
    target.imgSaarch = Utils.castView(view, R.id.img_saarch, "field 'imgSaarch'", TextView.class);
    imgSaarchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchShopActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.editSaarch = null;
    target.imgSaarch = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed through the stored views, because the target's fields have already
    // been set to null above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSaarchView.setOnClickListener(null);
    imgSaarchView = null;
  }
}
