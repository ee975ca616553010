/*
 * Connects SweepQrcodeActivityActivity to its layout by finding the scan view and the flashlight
 * text view by id and storing them in the activity's fields. It attaches debounced click listeners
 * so both the flashlight and gallery buttons call onViewClicked. unbind reverses this, and it may
 * be called only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cyreto.nanbeilianmeng.R;

public class SweepQrcodeActivityActivity_ViewBinding implements Unbinder {
  private SweepQrcodeActivityActivity target;

  private View openFlashlightView;
  private View chooseQrcodeView;

  public SweepQrcodeActivityActivity_ViewBinding(SweepQrcodeActivityActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SweepQrcodeActivityActivity_ViewBinding(final SweepQrcodeActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is missing or the view has a different
    // type.
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.open_flashlight, "field 'openFlashlight' and method 'onViewClicked'");
    target.openFlashlight = Utils.castView(view, R.id.open_flashlight, "field 'openFlashlight'", TextView.class);
    // The clicked views are kept so unbind can detach their listeners.
    openFlashlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_qrcde_from_gallery, "method 'onViewClicked'");
    chooseQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SweepQrcodeActivityActivity target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;
    target.openFlashlight = null;

    openFlashlightView.setOnClickListener(null);
    openFlashlightView = null;
    chooseQrcodeView.setOnClickListener(null);
    chooseQrcodeView = null;
  }
}
