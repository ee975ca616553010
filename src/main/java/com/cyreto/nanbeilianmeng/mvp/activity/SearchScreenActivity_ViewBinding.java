/*
 * Connects the filter screen's layout to SearchScreenActivity. Each @BindView field gets its view,
 * and each of the seven clickable views gets a listener that calls onViewClicked. The constructor
 * does every lookup at once and keeps the clickable views, so that unbind can later null the
 * fields and remove every listener it added.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

/**
 * Implements Unbinder, the handle that ButterKnife.bind returns; each instance binds one activity
 * and can be unbound once.
 */
public class SearchScreenActivity_ViewBinding implements Unbinder {
  private SearchScreenActivity target;

  /**
   * Kept only so that unbind can detach the listeners from these views.
   */
  private View leftViewClick;
  private View txtOpenSortClick;
  private View imgOpenSortClick;
  private View txtOpenPinpaiClick;
  private View imgOpenPinpaiClick;
  private View txtChongzhiClick;
  private View txtShuaixuanClick;

  public SearchScreenActivity_ViewBinding(SearchScreenActivity target) {
    // Binding from the activity alone searches its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchScreenActivity_ViewBinding(final SearchScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout. A layout change therefore fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.leftView, "field 'leftView' and method 'onViewClicked'");
    target.leftView = view;
    leftViewClick = view;
    // ButterKnife's debouncing listener drops a click that follows too quickly after another, so a
    // rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_open_sort, "field 'txtOpenSort' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field name if the layout
    // uses another view type.
    target.txtOpenSort = Utils.castView(view, R.id.txt_open_sort, "field 'txtOpenSort'", TextView.class);
    txtOpenSortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open_sort, "field 'imgOpenSort' and method 'onViewClicked'");
    target.imgOpenSort = Utils.castView(view, R.id.img_open_sort, "field 'imgOpenSort'", ImageView.class);
    imgOpenSortClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler views get no click listener, so they are fetched with the typed lookup and not
    // stored for unbind.
    target.sortRecyclerView = Utils.findRequiredViewAsType(source, R.id.sort_recyclerView, "field 'sortRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_open_pinpai, "field 'txtOpenPinpai' and method 'onViewClicked'");
    target.txtOpenPinpai = Utils.castView(view, R.id.txt_open_pinpai, "field 'txtOpenPinpai'", TextView.class);
    txtOpenPinpaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open_pinpai, "field 'imgOpenPinpai' and method 'onViewClicked'");
    target.imgOpenPinpai = Utils.castView(view, R.id.img_open_pinpai, "field 'imgOpenPinpai'", ImageView.class);
    imgOpenPinpaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pinpaiRecyclerView = Utils.findRequiredViewAsType(source, R.id.pinpai_recyclerView, "field 'pinpaiRecyclerView'", RecyclerView.class);
    target.huodongRecyclerView = Utils.findRequiredViewAsType(source, R.id.huodong_recyclerView, "field 'huodongRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_chongzhi, "field 'txtChongzhi' and method 'onViewClicked'");
    target.txtChongzhi = Utils.castView(view, R.id.txt_chongzhi, "field 'txtChongzhi'", TextView.class);
    txtChongzhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_shuaixuan, "field 'txtShuaixuan' and method 'onViewClicked'");
    target.txtShuaixuan = Utils.castView(view, R.id.txt_shuaixuan, "field 'txtShuaixuan'", TextView.class);
    txtShuaixuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchScreenActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftView = null;
    target.txtOpenSort = null;
    target.imgOpenSort = null;
    target.sortRecyclerView = null;
    target.txtOpenPinpai = null;
    target.imgOpenPinpai = null;
    target.pinpaiRecyclerView = null;
    target.huodongRecyclerView = null;
    target.txtChongzhi = null;
    target.txtShuaixuan = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // into it after unbinding.
    leftViewClick.setOnClickListener(null);
    leftViewClick = null;
    txtOpenSortClick.setOnClickListener(null);
    txtOpenSortClick = null;
    imgOpenSortClick.setOnClickListener(null);
    imgOpenSortClick = null;
    txtOpenPinpaiClick.setOnClickListener(null);
    txtOpenPinpaiClick = null;
    imgOpenPinpaiClick.setOnClickListener(null);
    imgOpenPinpaiClick = null;
    txtChongzhiClick.setOnClickListener(null);
    txtChongzhiClick = null;
    txtShuaixuanClick.setOnClickListener(null);
    txtShuaixuanClick = null;
  }
}
