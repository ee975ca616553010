/*
 * Connects TiXianListActivity's title bar, total-amount text, recycler view and refresh layout
 * fields to the views with the matching ids under the given root. Each lookup requires the view to
 * exist and have the declared type. unbind nulls all four fields and may be called only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TiXianListActivity_ViewBinding implements Unbinder {
  private TiXianListActivity target;

  public TiXianListActivity_ViewBinding(TiXianListActivity target) {
    // Looks up the views starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianListActivity_ViewBinding(TiXianListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view's class differs,
    // so a mismatch shows up at bind time and not as a null field later.
    target.rbTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.rb_titlebar_title, "field 'rbTitlebarTitle'", RelativeLayout.class);
    target.txtTixianPrice = Utils.findRequiredViewAsType(source, R.id.txt_tixian_price, "field 'txtTixianPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TiXianListActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTitlebarTitle = null;
    target.txtTixianPrice = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
