/*
 * Connects the footprint activity's view fields and click handler to the views of its layout, and
 * releases them again. The constructor looks up each view by id and fails if a required view is
 * missing or has the wrong type. It routes clicks on the edit button, the back icon and the delete
 * button to onViewClicked through debouncing listeners. unbind nulls the activity's view fields
 * and detaches those listeners, and it can succeed only once for each binding.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FootPrintGoodActivity_ViewBinding implements Unbinder {
  private FootPrintGoodActivity target;

  /**
   * Views that carry listeners are kept here so that unbind can detach them. The other views need
   * no cleanup beyond clearing the activity's fields.
   */
  private View btnNextView;

  private View imgBackView;

  private View goPayView;

  @UiThread
  public FootPrintGoodActivity_ViewBinding(FootPrintGoodActivity target) {
    // Binds against the window's decor view, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintGoodActivity_ViewBinding(final FootPrintGoodActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCheckBox = Utils.findRequiredViewAsType(source, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The activity has no field for the delete button, so only its click is bound, and its view is
    // kept here.
    view = Utils.findRequiredView(source, R.id.go_pay, "method 'onViewClicked'");
    goPayView = view;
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
    FootPrintGoodActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.btnNext = null;
    target.allCheckBox = null;
    target.bottomLine = null;
    target.imgBack = null;
    target.tvTitle = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
  }
}
