/*
 * Connects RealNameActivity's view fields and click handler to the inflated layout. The
 * constructor looks up each id under the source view, checks its type and assigns it to the
 * activity. The five clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in fields here. unbind reverses this by clearing the activity's
 * fields and removing those five listeners.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; null marks the bindings as already cleared.
   */
  private RealNameActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View viewImageIdCard;

  private View viewImageIdCardBack;

  private View viewTxtQiyeAddress;

  private View viewImgYingye;

  private View viewBtnTijiao;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Uses the window's decor view as root, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so layout ids and field types must agree.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edtIdCard'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // Each clickable view is fetched once, cast for the activity field and kept for unbinding; the
    // listener passes the clicked view so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.image_id_card, "field 'imageIdCard' and method 'onViewClicked'");
    target.imageIdCard = Utils.castView(view, R.id.image_id_card, "field 'imageIdCard'", ImageView.class);
    viewImageIdCard = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main looper has
    // run once after a click, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_id_card_back, "field 'imageIdCardBack' and method 'onViewClicked'");
    target.imageIdCardBack = Utils.castView(view, R.id.image_id_card_back, "field 'imageIdCardBack'", ImageView.class);
    viewImageIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtQiyeName = Utils.findRequiredViewAsType(source, R.id.edt_qiye_name, "field 'edtQiyeName'", EditText.class);
    target.edtQiyeXinyongdaima = Utils.findRequiredViewAsType(source, R.id.edt_qiye_xinyongdaima, "field 'edtQiyeXinyongdaima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_qiye_address, "field 'txtQiyeAddress' and method 'onViewClicked'");
    target.txtQiyeAddress = Utils.castView(view, R.id.txt_qiye_address, "field 'txtQiyeAddress'", TextView.class);
    viewTxtQiyeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDetailAddress = Utils.findRequiredViewAsType(source, R.id.txt_detail_address, "field 'txtDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_yingye, "field 'imgYingye' and method 'onViewClicked'");
    target.imgYingye = Utils.castView(view, R.id.img_yingye, "field 'imgYingye'", ImageView.class);
    viewImgYingye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", TextView.class);
    viewBtnTijiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtIdCard = null;
    target.edtPhone = null;
    target.imageIdCard = null;
    target.imageIdCardBack = null;
    target.edtQiyeName = null;
    target.edtQiyeXinyongdaima = null;
    target.txtQiyeAddress = null;
    target.txtDetailAddress = null;
    target.imgYingye = null;
    target.btnTijiao = null;

    // Removing the listeners stops the views from holding references that reach the activity.
    viewImageIdCard.setOnClickListener(null);
    viewImageIdCard = null;
    viewImageIdCardBack.setOnClickListener(null);
    viewImageIdCardBack = null;
    viewTxtQiyeAddress.setOnClickListener(null);
    viewTxtQiyeAddress = null;
    viewImgYingye.setOnClickListener(null);
    viewImgYingye = null;
    viewBtnTijiao.setOnClickListener(null);
    viewBtnTijiao = null;
  }
}
