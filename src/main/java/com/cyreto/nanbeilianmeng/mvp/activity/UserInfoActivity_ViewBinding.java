/*
 * Connects UserInfoActivity's fields to views in its layout and routes clicks on the avatar, area,
 * save and sex views to onViewClicked. The constructor looks each view up by id, failing when one
 * is missing or of the wrong type. It keeps the four clickable views so that unbind can detach
 * their listeners. unbind clears the activity's view fields and those listeners once; a second
 * call throws.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private UserInfoActivity target;

  private View view7f09020e;

  private View view7f0906d6;

  private View view7f0900c8;

  private View view7f09077f;

  public UserInfoActivity_ViewBinding(UserInfoActivity userInfoActivity) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(userInfoActivity, userInfoActivity.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity userInfoActivity, View view) {
    this.target = userInfoActivity;
    this.view7f09020e = Utils.findRequiredView(view, R.id.image_head, "field 'imageHead' and method 'onViewClicked'");
    userInfoActivity.imageHead = Utils.castView(this.view7f09020e, R.id.image_head, "field 'imageHead'", RoundedImageView.class);
    // DebouncingOnClickListener drops a click that comes while an earlier one is still pending, so
    // a rapid double tap reaches onViewClicked once.
    this.view7f09020e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        userInfoActivity.onViewClicked(view);
      }
    });
    userInfoActivity.txtNikeName = Utils.findRequiredViewAsType(view, R.id.txt_nike_name, "field 'txtNikeName'", EditText.class);
    userInfoActivity.txtUserPhone = Utils.findRequiredViewAsType(view, R.id.txt_user_phone, "field 'txtUserPhone'", TextView.class);
    this.view7f0906d6 = Utils.findRequiredView(view, R.id.txt_area, "field 'txtArea' and method 'onViewClicked'");
    userInfoActivity.txtArea = Utils.castView(this.view7f0906d6, R.id.txt_area, "field 'txtArea'", TextView.class);
    this.view7f0906d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        userInfoActivity.onViewClicked(view);
      }
    });
    userInfoActivity.txtDetailAddress = Utils.findRequiredViewAsType(view, R.id.txt_detail_address, "field 'txtDetailAddress'", EditText.class);
    this.view7f0900c8 = Utils.findRequiredView(view, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    userInfoActivity.btnSave = Utils.castView(this.view7f0900c8, R.id.btn_save, "field 'btnSave'", TextView.class);
    this.view7f0900c8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        userInfoActivity.onViewClicked(view);
      }
    });
    this.view7f09077f = Utils.findRequiredView(view, R.id.txt_user_sex, "field 'txtUserSex' and method 'onViewClicked'");
    userInfoActivity.txtUserSex = Utils.castView(this.view7f09077f, R.id.txt_user_sex, "field 'txtUserSex'", TextView.class);
    this.view7f09077f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        userInfoActivity.onViewClicked(view);
      }
    });
  }

  /**
   * Clears the activity's view references and removes each click listener, so the views no longer
   * hold the activity.
   */
  @Override
  public void unbind() {
    UserInfoActivity userInfoActivity = this.target;
    if (userInfoActivity != null) {
      this.target = null;
      userInfoActivity.imageHead = null;
      userInfoActivity.txtNikeName = null;
      userInfoActivity.txtUserPhone = null;
      userInfoActivity.txtArea = null;
      userInfoActivity.txtDetailAddress = null;
      userInfoActivity.btnSave = null;
      userInfoActivity.txtUserSex = null;
      this.view7f09020e.setOnClickListener(null);
      this.view7f09020e = null;
      this.view7f0906d6.setOnClickListener(null);
      this.view7f0906d6 = null;
      this.view7f0900c8.setOnClickListener(null);
      this.view7f0900c8 = null;
      this.view7f09077f.setOnClickListener(null);
      this.view7f09077f = null;
      return;
    }
    // Reached only when target is already null, which means unbind has run before.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
