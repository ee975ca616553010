/*
 * Links PinPaiListActivity to its layout: it looks up each view by id, assigns it to the matching
 * activity field, and attaches click listeners to four views that all forward to onViewClicked.
 * The clickable views are kept in fields so unbind can remove their listeners later. unbind clears
 * the activity's view fields and those listeners, and may run only once per binding.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.widgt.SideBarLayoutNew;

public class PinPaiListActivity_ViewBinding implements Unbinder {
  private PinPaiListActivity target;

  private View imgBackView;

  private View txtAllView;

  private View txtDailiView;

  private View imgSaarchView;

  @UiThread
  public PinPaiListActivity_ViewBinding(PinPaiListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinPaiListActivity_ViewBinding(final PinPaiListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and its message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been reset, so onViewClicked does not run twice for a double tap.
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
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBarLayoutNew.class);
    target.tuiJianRecyclerView = Utils.findRequiredViewAsType(source, R.id.tui_jian_recyclerView, "field 'tuiJianRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_all, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txt_all, "field 'txtAll'", TextView.class);
    txtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_daili, "field 'txtDaili' and method 'onViewClicked'");
    target.txtDaili = Utils.castView(view, R.id.txt_daili, "field 'txtDaili'", TextView.class);
    txtDailiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinPaiListActivity target = this.target;
    // A second unbind fails here, because target is set to null before any fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.editSaarch = null;
    target.imgSaarch = null;
    target.recyclerView = null;
    target.sidebar = null;
    target.tuiJianRecyclerView = null;
    target.txtAll = null;
    target.txtDaili = null;

    // Removes the listeners, which refer to the activity, so the views no longer call into it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    txtDailiView.setOnClickListener(null);
    txtDailiView = null;
    imgSaarchView.setOnClickListener(null);
    imgSaarchView = null;
  }
}
