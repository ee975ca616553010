/*
 * Fills MyCaiWuGuanLiActivity's magicIndicator and mViewPager from a root view, and clears them
 * again in unbind.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCaiWuGuanLiActivity_ViewBinding implements Unbinder {
  private MyCaiWuGuanLiActivity target;

  @UiThread
  public MyCaiWuGuanLiActivity_ViewBinding(MyCaiWuGuanLiActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCaiWuGuanLiActivity_ViewBinding(MyCaiWuGuanLiActivity target, View source) {
    this.target = target;

    // Both lookups are required, so the binding fails at once if either id is missing from the
    // layout.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_Pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCaiWuGuanLiActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
