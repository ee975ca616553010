/*
 * Binds the phone-verification views and routes clicks on the SMS link and the submit button to
 * the one onViewClicked method, which tells them apart by view id. The two clickable views are
 * also kept in their own fields so unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class ChangePassWordPhoneActivity_ViewBinding implements Unbinder {
  private ChangePassWordPhoneActivity target;

  private View txtGetSmsView;

  private View buttonView;

  public ChangePassWordPhoneActivity_ViewBinding(ChangePassWordPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassWordPhoneActivity_ViewBinding(final ChangePassWordPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtUserSmscode = Utils.findRequiredViewAsType(source, R.id.txt_user_smscode, "field 'txtUserSmscode'", EditText.class);
    // The message names both the field and the method, so a missing view points at either binding.
    view = Utils.findRequiredView(source, R.id.txt_get_sms, "field 'txtGetSms' and method 'onViewClicked'");
    target.txtGetSms = Utils.castView(view, R.id.txt_get_sms, "field 'txtGetSms'", TextView.class);
    txtGetSmsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not send two code requests or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for the submit button once the SMS link has been stored in
    // its own field.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassWordPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.txtUserSmscode = null;
    target.txtGetSms = null;
    target.button = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // released activity.
    txtGetSmsView.setOnClickListener(null);
    txtGetSmsView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
