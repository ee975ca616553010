/*
 * Binds the split input field and password keyboard of ChangePassWordOneActivity by id and clears
 * both again on unbind.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.SplitEditTextView;
import com.cyreto.nanbeilianmeng.widgt.PasswordKeyboardView;

public class ChangePassWordOneActivity_ViewBinding implements Unbinder {
  private ChangePassWordOneActivity target;

  public ChangePassWordOneActivity_ViewBinding(ChangePassWordOneActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassWordOneActivity_ViewBinding(ChangePassWordOneActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the layout lacks the id or the view has another
    // type.
    target.splitEdit1 = Utils.findRequiredViewAsType(source, R.id.splitEdit1, "field 'splitEdit1'", SplitEditTextView.class);
    target.passwordKeyboardView = Utils.findRequiredViewAsType(source, R.id.passwordKeyboardView, "field 'passwordKeyboardView'", PasswordKeyboardView.class);
  }

  @Override
  public void unbind() {
    ChangePassWordOneActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splitEdit1 = null;
    target.passwordKeyboardView = null;
  }
}
