/*
 * Binds the group-buy order list activity's tab bar and ViewPager by id, and clears both on
 * unbind. A missing or wrongly typed view throws during construction.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyPinTuanOrderActivity_ViewBinding implements Unbinder {
    private MyPinTuanOrderActivity target;

    public MyPinTuanOrderActivity_ViewBinding(MyPinTuanOrderActivity target) {
        // Looks the ids up in the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyPinTuanOrderActivity_ViewBinding(MyPinTuanOrderActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_Pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyPinTuanOrderActivity target = this.target;
        // Lets unbind run only once; a second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
