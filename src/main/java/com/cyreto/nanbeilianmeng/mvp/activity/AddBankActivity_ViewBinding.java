/*
 * Binds the bank-card screen's views into AddBankActivity's fields and sends clicks on the code,
 * submit and agreement views to the activity's onViewClicked. The constructor searches the given
 * root for each id and casts the view to its declared widget type. A missing or wrongly typed view
 * fails binding, with the quoted description in the error. unbind undoes the work: it clears the
 * fields and the three listeners, and a second call throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * These three views are kept so that unbind can still reach them after the activity's fields
   * have been set to null.
   */
  private View tvCodeView;
  private View btnLoginView;
  private View txtXieyiView;

  /**
   * The activity window's decor view is the search root, so every bound id must be inside the
   * activity's content.
   */
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    // findRequiredView and castView are used here instead of one typed lookup, because the untyped
    // view is also needed for the listener and for tvCodeView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, and the activity tells them apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectCheckbox = Utils.findRequiredViewAsType(source, R.id.select_checkbox, "field 'selectCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_xieyi, "field 'txtXieyi' and method 'onViewClicked'");
    target.txtXieyi = Utils.castView(view, R.id.txt_xieyi, "field 'txtXieyi'", TextView.class);
    txtXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is read and set to null first, so a repeated unbind hits the null check and
    // throws.
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCaptcha = null;
    target.tvCode = null;
    target.etBank = null;
    target.etCard = null;
    target.etName = null;
    target.btnLogin = null;
    target.selectCheckbox = null;
    target.txtXieyi = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    txtXieyiView.setOnClickListener(null);
    txtXieyiView = null;
  }
}
