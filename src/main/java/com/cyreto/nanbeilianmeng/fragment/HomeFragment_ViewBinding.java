/*
 * Connects the home screen fragment to the views of an already-inflated layout. The constructor
 * looks up each view by resource id and stores it in a field of the fragment. For fifteen of these
 * views it also attaches a debounced click listener that forwards to the fragment's onViewClicked,
 * and keeps its own reference to each of them. unbind undoes this by clearing every fragment field
 * and then detaching every listener, and it may run only once per binding. The fragment must not
 * use these fields before the constructor finishes or after unbind, and onViewClicked has to tell
 * the fifteen sources apart by the clicked view.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder so the owner can keep the binding and call unbind when its
 * views go away.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private HomeFragment target;

    /**
     * These views got a click listener, and they are kept here only so unbind can remove those
     * listeners; the fragment's own fields cannot serve for this because unbind nulls them first.
     */
    private View editTextTextPersonNameView;
    private View imgSearchView;
    private View imgSweepView;
    private View layFenleiView;
    private View layLingjuanView;
    private View layXinpinView;
    private View layJifenView;
    private View layMiaoshaView;
    private View layPintuanView;
    private View layPinpaiView;
    private View layTejiaView;
    private View llZcView;
    private View imageTopView;
    private View txtAreaView;
    private View txtAfterView;

    /**
     * Needs an already-inflated root, normally the view the fragment built in onCreateView; there
     * is no one-argument form, so every lookup starts from source. Every lookup is required: a
     * missing id makes ButterKnife throw IllegalStateException, a view of another class fails the
     * cast, and the quoted text names the field in that message.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step; it is used for views that need no
        // listener.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Views that get a listener are found untyped first, so the same View object can be cast
        // into the field, stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.ll_zc, "field 'll_zc' and method 'onViewClicked'");
        target.ll_zc = Utils.castView(view, R.id.ll_zc, "field 'll_zc'", LinearLayout.class);
        llZcView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // runs, and that gate is shared by all such listeners, so two quick taps on different
        // entries run only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the clicked view itself, not its id, to the same handler.
                target.onViewClicked(p0);
            }
        });
        // Every lookup marked 'and method' repeats the ll_zc steps: find, cast into the fragment
        // field, keep in a field here, add the forwarding listener.
        view = Utils.findRequiredView(source, R.id.txt_after, "field 'txtAfter' and method 'onViewClicked'");
        target.txtAfter = Utils.castView(view, R.id.txt_after, "field 'txtAfter'", TextView.class);
        txtAfterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener are only assigned; unbind nulls them but has nothing to
        // detach for them.
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
        target.rv_send = Utils.findRequiredViewAsType(source, R.id.rv_send, "field 'rv_send'", RecyclerView.class);
        target.viewpager_send = Utils.findRequiredViewAsType(source, R.id.viewpager_send, "field 'viewpager_send'", ViewPager.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctlTitle, "field 'ctlTitle'", CollapsingToolbarLayout.class);
        // Cast to TextView, the class the fragment field accepts; an EditText in the layout would
        // also pass, since EditText extends TextView.
        view = Utils.findRequiredView(source, R.id.editTextTextPersonName, "field 'editTextTextPersonName' and method 'onViewClicked'");
        target.editTextTextPersonName = Utils.castView(view, R.id.editTextTextPersonName, "field 'editTextTextPersonName'", TextView.class);
        editTextTextPersonNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // The id is img_search, the field is imgSaarch and the cast is to TextView; renaming
        // either side means changing this line, the matching unbind line and the fragment field
        // together.
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSaarch' and method 'onViewClicked'");
        target.imgSaarch = Utils.castView(view, R.id.img_search, "field 'imgSaarch'", TextView.class);
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sweep, "field 'imgSweep' and method 'onViewClicked'");
        target.imgSweep = Utils.castView(view, R.id.img_sweep, "field 'imgSweep'", ImageView.class);
        imgSweepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_area, "field 'txtArea' and method 'onViewClicked'");
        target.txtArea = Utils.castView(view, R.id.txt_area, "field 'txtArea'", TextView.class);
        txtAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgTime = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'imgTime'", ImageView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.lay_fenlei, "field 'layFenlei' and method 'onViewClicked'");
        target.layFenlei = Utils.castView(view, R.id.lay_fenlei, "field 'layFenlei'", LinearLayout.class);
        layFenleiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_lingjuan, "field 'layLingjuan' and method 'onViewClicked'");
        target.layLingjuan = Utils.castView(view, R.id.lay_lingjuan, "field 'layLingjuan'", LinearLayout.class);
        layLingjuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_xinpin, "field 'layXinpin' and method 'onViewClicked'");
        target.layXinpin = Utils.castView(view, R.id.lay_xinpin, "field 'layXinpin'", LinearLayout.class);
        layXinpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_jifen, "field 'layJifen' and method 'onViewClicked'");
        target.layJifen = Utils.castView(view, R.id.lay_jifen, "field 'layJifen'", LinearLayout.class);
        layJifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_miaosha, "field 'layMiaosha' and method 'onViewClicked'");
        target.layMiaosha = Utils.castView(view, R.id.lay_miaosha, "field 'layMiaosha'", LinearLayout.class);
        layMiaoshaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_pintuan, "field 'layPintuan' and method 'onViewClicked'");
        target.layPintuan = Utils.castView(view, R.id.lay_pintuan, "field 'layPintuan'", LinearLayout.class);
        layPintuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_pinpai, "field 'layPinpai' and method 'onViewClicked'");
        target.layPinpai = Utils.castView(view, R.id.lay_pinpai, "field 'layPinpai'", LinearLayout.class);
        layPinpaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_tejia, "field 'layTejia' and method 'onViewClicked'");
        target.layTejia = Utils.castView(view, R.id.lay_tejia, "field 'layTejia'", LinearLayout.class);
        layTejiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_top, "field 'imageTop' and method 'onViewClicked'");
        target.imageTop = Utils.castView(view, R.id.image_top, "field 'imageTop'", ImageView.class);
        imageTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.rv_frist = Utils.findRequiredViewAsType(source, R.id.rv_frist, "field 'rv_frist'", RecyclerView.class);
        // The order of lookups does not change the result, except that the first missing id is the
        // one reported in the exception.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_Pager, "field 'mViewPager'", ViewPager.class);
    }

    /**
     * May be called at most once; a second call throws.
     */
    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared at once while the fragment's fields stay
        // reachable through the local.
        HomeFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets a discarded view tree be collected while the fragment
        // object itself lives on.
        target.refreshLayout = null;
        target.ll_zc = null;
        target.txtAfter = null;
        target.iv_1 = null;
        target.ll_second = null;
        target.rv_send = null;
        target.viewpager_send = null;
        target.tv_count = null;
        target.appbarLayout = null;
        target.ctlTitle = null;
        target.editTextTextPersonName = null;
        target.magicIndicator = null;
        target.imgSaarch = null;
        target.imgSweep = null;
        target.txtArea = null;
        target.imgTime = null;
        target.marqueeView = null;
        target.banner = null;
        target.layFenlei = null;
        target.layLingjuan = null;
        target.layXinpin = null;
        target.layJifen = null;
        target.layMiaosha = null;
        target.layPintuan = null;
        target.layPinpai = null;
        target.layTejia = null;
        target.imageTop = null;
        target.txtTime = null;
        target.viewpager = null;
        target.rv_frist = null;
        target.mViewPager = null;

        // Removing each listener drops the anonymous listener, which captures the fragment, from
        // its view, and the kept reference is then nulled. The order differs from the binding
        // order, but each of the fifteen is handled exactly once.
        editTextTextPersonNameView.setOnClickListener(null);
        editTextTextPersonNameView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        imgSweepView.setOnClickListener(null);
        imgSweepView = null;
        layFenleiView.setOnClickListener(null);
        layFenleiView = null;
        layLingjuanView.setOnClickListener(null);
        layLingjuanView = null;
        layXinpinView.setOnClickListener(null);
        layXinpinView = null;
        layJifenView.setOnClickListener(null);
        layJifenView = null;
        layMiaoshaView.setOnClickListener(null);
        layMiaoshaView = null;
        layPintuanView.setOnClickListener(null);
        layPintuanView = null;
        layPinpaiView.setOnClickListener(null);
        layPinpaiView = null;
        layTejiaView.setOnClickListener(null);
        layTejiaView = null;
        llZcView.setOnClickListener(null);
        llZcView = null;
        imageTopView.setOnClickListener(null);
        imageTopView = null;
        txtAreaView.setOnClickListener(null);
        txtAreaView = null;
        txtAfterView.setOnClickListener(null);
        txtAfterView = null;
    }
}
