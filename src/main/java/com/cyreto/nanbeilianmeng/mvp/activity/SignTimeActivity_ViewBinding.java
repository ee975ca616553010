/*
 * Connects `SignTimeActivity`'s layout to its fields through ButterKnife. The constructor looks up
 * each required view by id, casts it into the matching field, and sends clicks on the previous,
 * next and sign views to `onViewClicked`. `unbind` nulls every field and detaches those three
 * listeners, and it may run once only.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class SignTimeActivity_ViewBinding implements Unbinder {
  private SignTimeActivity target;

  /**
   * These keep the clickable views so `unbind` can detach their listeners after the target's
   * fields have been nulled.
   */
  private View boundBtPreView;
  private View boundBtNextView;
  private View boundTxtDoSignView;

  public SignTimeActivity_ViewBinding(SignTimeActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SignTimeActivity_ViewBinding(final SignTimeActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the id is absent; the description string names the field and
    // method that need it in that error.
    view = Utils.findRequiredView(source, R.id.bt_pre, "field 'btPre' and method 'onViewClicked'");
    target.btPre = Utils.castView(view, R.id.bt_pre, "field 'btPre'", Button.class);
    boundBtPreView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a double tap calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    boundBtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.txtAllJifen = Utils.findRequiredViewAsType(source, R.id.txt_all_jifen, "field 'txtAllJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_do_sign, "field 'txtDoSign' and method 'onViewClicked'");
    target.txtDoSign = Utils.castView(view, R.id.txt_do_sign, "field 'txtDoSign'", TextView.class);
    boundTxtDoSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtJifenToday = Utils.findRequiredViewAsType(source, R.id.txt_jifen_today, "field 'txtJifenToday'", TextView.class);
    target.txtShuoiming = Utils.findRequiredViewAsType(source, R.id.txt_shuoiming, "field 'txtShuoiming'", TextView.class);
    target.txtShuoimingday = Utils.findRequiredViewAsType(source, R.id.txt_shuoimingday, "field 'txtShuoimingday'", TextView.class);
  }

  @Override
  public void unbind() {
    SignTimeActivity target = this.target;
    // A second `unbind` fails here, because `target` was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPre = null;
    target.tvDate = null;
    target.btNext = null;
    target.flContent = null;
    target.txtAllJifen = null;
    target.txtDoSign = null;
    target.txtJifenToday = null;
    target.txtShuoiming = null;
    target.txtShuoimingday = null;

    // Detaching the listeners stops a late click from calling into an activity whose fields are
    // already null.
    boundBtPreView.setOnClickListener(null);
    boundBtPreView = null;
    boundBtNextView.setOnClickListener(null);
    boundBtNextView = null;
    boundTxtDoSignView.setOnClickListener(null);
    boundTxtDoSignView = null;
  }
}
