/*
 * Looks up the balance screen's views in a source view hierarchy by resource id, stores them in
 * the target activity's fields, and sends clicks on three of them to the activity's single
 * onViewClicked handler. The one-argument constructor searches the window's decor view, so it only
 * finds the views once the activity's content view has been set. unbind may run once: it removes
 * the three click listeners and nulls every field it filled, and a second call throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class MeBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields it must clear; set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private MeBalanceActivity target;

  /**
   * The three clickable views are held only so unbind can remove their listeners.
   */
  private View view7f0906e2;

  private View view7f09076c;

  private View view7f0902dd;

  @UiThread
  public MeBalanceActivity_ViewBinding(MeBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeBalanceActivity_ViewBinding(final MeBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout that drops or changes one of these views fails here at bind time.
    target.txtYue = Utils.findRequiredViewAsType(source, R.id.txt_yue, "field 'txtYue'", TextView.class);
    target.txtUnti = Utils.findRequiredViewAsType(source, R.id.txt_unti, "field 'txtUnti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_chongzhi, "field 'txtChongzhi' and method 'onViewClicked'");
    target.txtChongzhi = Utils.castView(view, R.id.txt_chongzhi, "field 'txtChongzhi'", TextView.class);
    view7f0906e2 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tixian, "field 'txtTixian' and method 'onViewClicked'");
    target.txtTixian = Utils.castView(view, R.id.txt_tixian, "field 'txtTixian'", TextView.class);
    view7f09076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jiaoyijilv, "field 'layJiaoyijilv' and method 'onViewClicked'");
    target.layJiaoyijilv = Utils.castView(view, R.id.lay_jiaoyijilv, "field 'layJiaoyijilv'", LinearLayout.class);
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layShuoiming = Utils.findRequiredViewAsType(source, R.id.lay_shuoiming, "field 'layShuoiming'", LinearLayout.class);
    target.txtShuoiming = Utils.findRequiredViewAsType(source, R.id.txt_shuoiming, "field 'txtShuoiming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeBalanceActivity target = this.target;
    // The target is cleared before any field is touched, so a second unbind always hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtYue = null;
    target.txtUnti = null;
    target.txtChongzhi = null;
    target.txtTixian = null;
    target.layJiaoyijilv = null;
    target.layShuoiming = null;
    target.txtShuoiming = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f0906e2.setOnClickListener(null);
    view7f0906e2 = null;
    view7f09076c.setOnClickListener(null);
    view7f09076c = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
  }
}
