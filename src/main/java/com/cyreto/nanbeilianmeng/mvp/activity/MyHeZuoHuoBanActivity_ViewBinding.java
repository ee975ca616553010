/*
 * Wires MyHeZuoHuoBanActivity's annotated fields and click handler to views inside a root view,
 * and undoes that on unbind. Each bound view is found by id and cast to its field's type. The four
 * clickable views (withdraw, area, month and withdraw-details) each get a
 * DebouncingOnClickListener that forwards to the one onViewClicked, which then switches on the
 * view id. Those four views are also kept here so unbind can detach their listeners after clearing
 * the target's fields.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyHeZuoHuoBanActivity_ViewBinding implements Unbinder {
  private MyHeZuoHuoBanActivity target;

  private View viewTixian;
  private View viewArea;
  private View viewTime;
  private View viewTixianMingxi;

  public MyHeZuoHuoBanActivity_ViewBinding(MyHeZuoHuoBanActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyHeZuoHuoBanActivity_ViewBinding(final MyHeZuoHuoBanActivity target, View source) {
    this.target = target;

    View view;
    target.txtXiaoshou = Utils.findRequiredViewAsType(source, R.id.txt_xiaoshou, "field 'txtXiaoshou'", TextView.class);
    target.txtShouyi = Utils.findRequiredViewAsType(source, R.id.txt_shouyi, "field 'txtShouyi'", TextView.class);
    target.layShouyi = Utils.findRequiredViewAsType(source, R.id.lay_shouyi, "field 'layShouyi'", LinearLayout.class);
    // findRequiredView fails if the id is not in the layout; the message names both the field and
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.txt_tixian, "field 'txtTixian' and method 'onViewClicked'");
    target.txtTixian = Utils.castView(view, R.id.txt_tixian, "field 'txtTixian'", TextView.class);
    viewTixian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layShuoiming = Utils.findRequiredViewAsType(source, R.id.lay_shuoiming, "field 'layShuoiming'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_area, "field 'txtArea' and method 'onViewClicked'");
    target.txtArea = Utils.castView(view, R.id.txt_area, "field 'txtArea'", TextView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = Utils.castView(view, R.id.txt_time, "field 'txtTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTixianPrice = Utils.findRequiredViewAsType(source, R.id.txt_tixian_price, "field 'txtTixianPrice'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The withdraw-details view has no field in the activity; it is looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.txt_tixian_mingxi, "method 'onViewClicked'");
    viewTixianMingxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHeZuoHuoBanActivity target = this.target;
    // Unbinding works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtXiaoshou = null;
    target.txtShouyi = null;
    target.layShouyi = null;
    target.txtTixian = null;
    target.recyclerView = null;
    target.layShuoiming = null;
    target.txtArea = null;
    target.txtTime = null;
    target.txtTixianPrice = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from still referring to the activity through the
    // anonymous listeners.
    viewTixian.setOnClickListener(null);
    viewTixian = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewTixianMingxi.setOnClickListener(null);
    viewTixianMingxi = null;
  }
}
