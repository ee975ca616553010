/*
 * Looks up the five views of FindDetailActivity by id under a root view (by default the window's
 * decor view) and assigns them to its fields; a missing id or a wrong type fails at once. unbind
 * nulls those fields and throws if it is called a second time.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class FindDetailActivity_ViewBinding implements Unbinder {
  private FindDetailActivity target;

  public FindDetailActivity_ViewBinding(FindDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No click handlers are bound here, so only the target needs to be kept for unbind.
   */
  public FindDetailActivity_ViewBinding(FindDetailActivity target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FindDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imageView5 = null;
    target.txtTime = null;
    target.txtContent = null;
    target.webView = null;
  }
}
