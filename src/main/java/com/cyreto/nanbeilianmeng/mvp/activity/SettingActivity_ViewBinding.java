/*
 * Connects SettingActivity's annotated fields and its onViewClicked handler to views under a root
 * view, and undoes that in unbind. For each id, a required lookup fails with a message naming the
 * field or method if the id is missing from the layout. The view is then cast into the activity's
 * field and kept in a private field of this class. Each clickable view gets a debouncing listener
 * that forwards the view to onViewClicked. unbind clears the activity's fields first, then removes
 * every listener, and refuses a second call.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null once unbind runs, which is how a repeat unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners even though the
   * button_login_out and tv_zhuxiao views have no activity field.
   */
  private View tvDlmmView;
  private View tvTxmmView;
  private View tvYinhangkView;
  private View tvFacebookView;
  private View tvYinsiView;
  private View tvAboutUsView;
  private View tvLianxiUsView;
  private View llGengxinView;
  private View llCacheView;
  private View buttonLoginOutView;
  private View tvZhuxiaoView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The text argument is used only in the error message when the id is absent. It names both the
    // field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_dlmm, "field 'tvDlmm' and method 'onViewClicked'");
    // castView checks the type and fails with the field name if the view is not a TextView.
    target.tvDlmm = Utils.castView(view, R.id.tv_dlmm, "field 'tvDlmm'", TextView.class);
    tvDlmmView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txmm, "field 'tvTxmm' and method 'onViewClicked'");
    target.tvTxmm = Utils.castView(view, R.id.tv_txmm, "field 'tvTxmm'", TextView.class);
    tvTxmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinhangk, "field 'tvYinhangk' and method 'onViewClicked'");
    target.tvYinhangk = Utils.castView(view, R.id.tv_yinhangk, "field 'tvYinhangk'", TextView.class);
    tvYinhangkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facebook, "field 'tvFacebook' and method 'onViewClicked'");
    target.tvFacebook = Utils.castView(view, R.id.tv_facebook, "field 'tvFacebook'", TextView.class);
    tvFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lianxi_us, "field 'tvLianxiUs' and method 'onViewClicked'");
    target.tvLianxiUs = Utils.castView(view, R.id.tv_lianxi_us, "field 'tvLianxiUs'", TextView.class);
    tvLianxiUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gengxin, "field 'llGengxin' and method 'onViewClicked'");
    target.llGengxin = Utils.castView(view, R.id.ll_gengxin, "field 'llGengxin'", LinearLayout.class);
    llGengxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cache is display-only: it is looked up and cast in one step and gets no click listener.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'onViewClicked'");
    target.llCache = Utils.castView(view, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    llCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtVistion and mSwitch are display fields too; the switch's change listener is attached in
    // initView, not here.
    target.txtVistion = Utils.findRequiredViewAsType(source, R.id.txt_vistion, "field 'txtVistion'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    // button_login_out is bound only for its click handler. SettingActivity has no field for it,
    // so nothing is assigned to target.
    view = Utils.findRequiredView(source, R.id.button_login_out, "method 'onViewClicked'");
    buttonLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_zhuxiao is likewise bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "method 'onViewClicked'");
    tvZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before anything else, so a later call fails the null check
    // above.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // lives on.
    target.tvDlmm = null;
    target.tvTxmm = null;
    target.tvYinhangk = null;
    target.tvFacebook = null;
    target.tvYinsi = null;
    target.tvAboutUs = null;
    target.tvLianxiUs = null;
    target.llGengxin = null;
    target.tvCache = null;
    target.llCache = null;
    target.txtVistion = null;
    target.mSwitch = null;

    // Each listener holds the activity through its forwarding call. Removing the listeners cuts
    // that link before the stored views are released.
    tvDlmmView.setOnClickListener(null);
    tvDlmmView = null;
    tvTxmmView.setOnClickListener(null);
    tvTxmmView = null;
    tvYinhangkView.setOnClickListener(null);
    tvYinhangkView = null;
    tvFacebookView.setOnClickListener(null);
    tvFacebookView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvLianxiUsView.setOnClickListener(null);
    tvLianxiUsView = null;
    llGengxinView.setOnClickListener(null);
    llGengxinView = null;
    llCacheView.setOnClickListener(null);
    llCacheView = null;
    buttonLoginOutView.setOnClickListener(null);
    buttonLoginOutView = null;
    tvZhuxiaoView.setOnClickListener(null);
    tvZhuxiaoView = null;
  }
}
