/*
 * Binds the two view fields of MeIntegralActivity, the tab indicator and the pager, to views found
 * under a source view. The one-argument constructor uses the window's decor view as the source.
 * Each lookup throws an exception that names the field if the id is missing or the view has
 * another type. unbind clears both fields and may run only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeIntegralActivity_ViewBinding implements Unbinder {
    private MeIntegralActivity target;

    public MeIntegralActivity_ViewBinding(MeIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeIntegralActivity_ViewBinding(final MeIntegralActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_Pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MeIntegralActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
