/*
 * Binds the views of the order screen to MyOrderActivity fields and routes clicks on the back
 * image and on the search text view to the activity's onViewClicked. The constructor does every
 * lookup at once, and unbind reverses it, so an instance serves a single bind and unbind.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back image after the target fields
   * are cleared.
   */
  private View imgBackView;

  private View imgSaarchView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_Pager, "field 'mViewPager'", ViewPager.class);
    // A required lookup throws IllegalStateException that names this description when the id is
    // absent, and castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, and both
    // click views share onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSaarch = Utils.findRequiredViewAsType(source, R.id.edit_saarch, "field 'editSaarch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_saar, "field 'imgSaarch' and method 'onViewClicked'");
    target.imgSaarch = Utils.castView(view, R.id.img_saar, "field 'imgSaarch'", TextView.class);
    imgSaarchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.imgBack = null;
    target.editSaarch = null;
    target.imgSaarch = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSaarchView.setOnClickListener(null);
    imgSaarchView = null;
  }
}
