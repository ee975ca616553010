/*
 * Binds SplashDialog's image, video player and skip button fields by view id and routes clicks on
 * the image and the skip button to onViewClicked through debouncing listeners. ButterKnife.bind in
 * the dialog's onCreate locates this class by name and calls the one-argument constructor. unbind
 * clears the fields and listeners, and a second call throws.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cyreto.nanbeilianmeng.R;

public class SplashDialog_ViewBinding implements Unbinder {
  private SplashDialog target;

  private View imgViewSplashClickView;
  private View btnStepTimeClickView;

  public SplashDialog_ViewBinding(SplashDialog target) {
    // Looks views up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SplashDialog_ViewBinding(final SplashDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string appears in that error
    // message.
    view = Utils.findRequiredView(source, R.id.imgView_splash, "field 'imgViewSplash' and method 'onViewClicked'");
    target.imgViewSplash = Utils.castView(view, R.id.imgView_splash, "field 'imgViewSplash'", ImageView.class);
    imgViewSplashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video player is bound as a field only and gets no click listener here.
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.btn_step_time, "field 'btnStepTime' and method 'onViewClicked'");
    target.btnStepTime = Utils.castView(view, R.id.btn_step_time, "field 'btnStepTime'", TextView.class);
    btnStepTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashDialog target = this.target;
    // The target is nulled first, so any later unbind fails fast instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgViewSplash = null;
    target.niceVideoPlayer = null;
    target.btnStepTime = null;

    imgViewSplashClickView.setOnClickListener(null);
    imgViewSplashClickView = null;
    btnStepTimeClickView.setOnClickListener(null);
    btnStepTimeClickView = null;
  }
}
