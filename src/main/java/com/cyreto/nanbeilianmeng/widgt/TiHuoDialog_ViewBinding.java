/*
 * Binds TiHuoDialog's annotated fields to views found under a root view, routes clicks on four of
 * them to onViewClicked, and undoes all of this in unbind. Each required lookup throws an
 * exception naming the field if the view is missing or has the wrong type. Clicks go through
 * DebouncingOnClickListener, which ignores clicks that arrive in quick succession, so a double tap
 * on confirm produces only one onFaHuo call.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class TiHuoDialog_ViewBinding implements Unbinder {
  private TiHuoDialog target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the target's
   * fields have been nulled.
   */
  private View imgCloseView;

  private View imageGoodView;

  private View okTv2View;

  private View okTv3View;

  public TiHuoDialog_ViewBinding(TiHuoDialog target) {
    // Uses the dialog window's decor view as the root, so this form works only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public TiHuoDialog_ViewBinding(final TiHuoDialog target, View source) {
    this.target = target;

    View view;
    // The message string becomes part of the exception text when the view is absent, which points
    // straight to the failing field and method.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handling use findRequiredViewAsType, which finds and casts in one step
    // and keeps no separate view reference.
    target.edtTihuodian = Utils.findRequiredViewAsType(source, R.id.edt_tihuodian, "field 'edtTihuodian'", EditText.class);
    target.edtTihuoPhone = Utils.findRequiredViewAsType(source, R.id.edt_tihuo_phone, "field 'edtTihuoPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_good, "field 'imageGood' and method 'onViewClicked'");
    target.imageGood = Utils.castView(view, R.id.image_good, "field 'imageGood'", ImageView.class);
    imageGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layCount = Utils.findRequiredViewAsType(source, R.id.lay_count, "field 'layCount'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_tv2, "field 'okTv2' and method 'onViewClicked'");
    target.okTv2 = Utils.castView(view, R.id.ok_tv2, "field 'okTv2'", TextView.class);
    okTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv3, "field 'okTv3' and method 'onViewClicked'");
    target.okTv3 = Utils.castView(view, R.id.ok_tv3, "field 'okTv3'", TextView.class);
    okTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup stands alone, so the order of bindings does not change the result.
    target.layTrue1 = Utils.findRequiredViewAsType(source, R.id.lay_true1, "field 'layTrue1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TiHuoDialog target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.edtTihuodian = null;
    target.edtTihuoPhone = null;
    target.imageGood = null;
    target.layCount = null;
    target.line = null;
    target.okTv2 = null;
    target.okTv3 = null;
    target.layTrue1 = null;

    // Removing the listeners stops the views from holding the inner classes, and through them the
    // dialog, after unbinding.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imageGoodView.setOnClickListener(null);
    imageGoodView = null;
    okTv2View.setOnClickListener(null);
    okTv2View = null;
    okTv3View.setOnClickListener(null);
    okTv3View = null;
  }
}
