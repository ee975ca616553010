/*
 * Connects a RegisterActivity to the views of its layout and sends clicks from five of them to its
 * one onViewClicked handler, using ButterKnife's helpers. The constructor finds each view by id
 * under the source view, casts it to the field's type and stores it on the activity. It also keeps
 * the five clickable views in fields here, so that unbind can later remove their listeners. unbind
 * nulls every view field it set on the activity and clears those listeners, and it may run only
 * once per binding.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the other ...ClickView
   * fields serve the same purpose for their views.
   */
  private View buttonClickView;

  private View txtAreaClickView;

  private View txtSmsCodeClickView;

  private View txtTologinClickView;

  private View layJiedaoClickView;

  /**
   * Searches the window's decor view, so each id may sit anywhere in the activity's whole view
   * tree. The content view must already be set when this runs, or the required lookups fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.txtXieyi = Utils.findRequiredViewAsType(source, R.id.txt_xieyi, "field 'txtXieyi'", TextView.class);
    // Clickable views are first found untyped, so that the same View can be cast into the field
    // and also be given a listener. The description string goes into the exception message if the
    // id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely, so
    // a quick double tap reaches onViewClicked once. The tapped view is passed on as it is.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_area, "field 'txtArea' and method 'onViewClicked'");
    target.txtArea = Utils.castView(view, R.id.txt_area, "field 'txtArea'", TextView.class);
    txtAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_detail_address, "field 'txtDetailAddress'", EditText.class);
    target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txt_user_phone, "field 'txtUserPhone'", EditText.class);
    target.txtUserSmscode = Utils.findRequiredViewAsType(source, R.id.txt_user_smscode, "field 'txtUserSmscode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_sms_code, "field 'txtSmsCode' and method 'onViewClicked'");
    target.txtSmsCode = Utils.castView(view, R.id.txt_sms_code, "field 'txtSmsCode'", TextView.class);
    txtSmsCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtYaoqingCode = Utils.findRequiredViewAsType(source, R.id.txt_yaoqing_code, "field 'txtYaoqingCode'", EditText.class);
    target.selectCheckbox = Utils.findRequiredViewAsType(source, R.id.select_checkbox, "field 'selectCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_tologin, "field 'txtTologin' and method 'onViewClicked'");
    target.txtTologin = Utils.castView(view, R.id.txt_tologin, "field 'txtTologin'", TextView.class);
    txtTologinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", EditText.class);
    target.txtJiedao = Utils.findRequiredViewAsType(source, R.id.txt_jiedao, "field 'txtJiedao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_jiedao, "field 'layJiedao' and method 'onViewClicked'");
    target.layJiedao = Utils.castView(view, R.id.lay_jiedao, "field 'layJiedao'", LinearLayout.class);
    layJiedaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before any other work, so a second call
    // sees null and throws instead of touching the activity again.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtXieyi = null;
    target.button = null;
    target.txtArea = null;
    target.txtDetailAddress = null;
    target.txtUserPhone = null;
    target.txtUserSmscode = null;
    target.txtSmsCode = null;
    target.txtYaoqingCode = null;
    target.selectCheckbox = null;
    target.txtTologin = null;
    target.txtName = null;
    target.txtJiedao = null;
    target.layJiedao = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which these
    // views would otherwise keep holding after unbind.
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
    txtAreaClickView.setOnClickListener(null);
    txtAreaClickView = null;
    txtSmsCodeClickView.setOnClickListener(null);
    txtSmsCodeClickView = null;
    txtTologinClickView.setOnClickListener(null);
    txtTologinClickView = null;
    layJiedaoClickView.setOnClickListener(null);
    layJiedaoClickView = null;
  }
}
