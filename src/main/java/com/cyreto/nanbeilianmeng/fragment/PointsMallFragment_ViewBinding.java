/*
 * Finds the points mall fragment's eight views in the inflated source view and assigns them to its
 * fields. Clicks on the recommend text and the sort layout are routed to the fragment's
 * onViewClicked through debouncing listeners. Those two views are kept so unbind can remove their
 * listeners after clearing the fragment's fields.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PointsMallFragment_ViewBinding implements Unbinder {
  private PointsMallFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment's own field is nulled separately.
   */
  private View txtTuijianClickView;

  private View layPaixuClickView;

  public PointsMallFragment_ViewBinding(final PointsMallFragment target, View source) {
    this.target = target;

    View view;
    target.txtPointNumber = Utils.findRequiredViewAsType(source, R.id.txt_point_number, "field 'txtPointNumber'", TextView.class);
    target.txtTodayPoints = Utils.findRequiredViewAsType(source, R.id.txt_today_points, "field 'txtTodayPoints'", TextView.class);
    // Looked up once and used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.txt_tuijian, "field 'txtTuijian' and method 'onViewClicked'");
    target.txtTuijian = Utils.castView(view, R.id.txt_tuijian, "field 'txtTuijian'", TextView.class);
    txtTuijianClickView = view;
    // The debouncing listener drops a second click that lands before the main looper re-enables
    // clicks, so a fast double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtPaixu = Utils.findRequiredViewAsType(source, R.id.txt_paixu, "field 'txtPaixu'", TextView.class);
    target.imgPaixu = Utils.findRequiredViewAsType(source, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_paixu, "field 'layPaixu' and method 'onViewClicked'");
    target.layPaixu = Utils.castView(view, R.id.lay_paixu, "field 'layPaixu'", LinearLayout.class);
    layPaixuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointsMallFragment target = this.target;
    // The first unbind nulls target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPointNumber = null;
    target.txtTodayPoints = null;
    target.txtTuijian = null;
    target.txtPaixu = null;
    target.imgPaixu = null;
    target.layPaixu = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners removes the views' references to the fragment through the anonymous
    // listeners.
    txtTuijianClickView.setOnClickListener(null);
    txtTuijianClickView = null;
    layPaixuClickView.setOnClickListener(null);
    layPaixuClickView = null;
  }
}
