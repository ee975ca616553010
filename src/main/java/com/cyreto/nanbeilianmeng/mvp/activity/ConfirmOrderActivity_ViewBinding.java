/*
 * Connects ConfirmOrderActivity's view fields to views looked up by id under a root view, and
 * sends clicks on the two address rows and the pay button to its onViewClicked. The constructor
 * must run once the activity's layout is in place, because every lookup is required and throws
 * when an id is absent. unbind undoes the work exactly once: it clears the fields and detaches the
 * three listeners so the views no longer hold the activity.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.widgt.NotScrollExpandableListViewView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    private ConfirmOrderActivity target;

    /**
     * References to the clicked views, kept only so unbind can detach their listeners; the other
     * bound views need no such reference.
     */
    private View view7f09010e;
    private View view7f09010f;
    private View view7f0901cd;

    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        // Searches from the window's decor view, so any id in the activity's content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws here, and the message names the field that
        // failed.
        target.confTextname = Utils.findRequiredViewAsType(source, R.id.conf_textname, "field 'confTextname'", TextView.class);
        target.confTextphone = Utils.findRequiredViewAsType(source, R.id.conf_textphone, "field 'confTextphone'", TextView.class);
        target.confTextaddress = Utils.findRequiredViewAsType(source, R.id.conf_textaddress, "field 'confTextaddress'", TextView.class);
        target.confRightarrow = Utils.findRequiredViewAsType(source, R.id.conf_rightarrow, "field 'confRightarrow'", ImageView.class);
        // One lookup serves both the field and its click listener, so the error text names the
        // field and the method together.
        view = Utils.findRequiredView(source, R.id.conf_reladdress, "field 'confReladdress' and method 'onViewClicked'");
        target.confReladdress = Utils.castView(view, R.id.conf_reladdress, "field 'confReladdress'", LinearLayout.class);
        view7f09010e = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread after a handled one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.conf_relnoaddress, "field 'confRelnoaddress' and method 'onViewClicked'");
        target.confRelnoaddress = Utils.castView(view, R.id.conf_relnoaddress, "field 'confRelnoaddress'", LinearLayout.class);
        view7f09010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are only cast and assigned; nothing else references them
        // here.
        target.confExplistView = Utils.findRequiredViewAsType(source, R.id.conf_explistView, "field 'confExplistView'", NotScrollExpandableListViewView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
        target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
        view7f0901cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.confLinok = Utils.findRequiredViewAsType(source, R.id.conf_linok, "field 'confLinok'", LinearLayout.class);
        target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
        target.layJifen = Utils.findRequiredViewAsType(source, R.id.lay_jifen, "field 'layJifen'", RelativeLayout.class);
        target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_number, "field 'totalNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmOrderActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the activity from holding views after it is unbound.
        target.confTextname = null;
        target.confTextphone = null;
        target.confTextaddress = null;
        target.confRightarrow = null;
        target.confReladdress = null;
        target.confRelnoaddress = null;
        target.confExplistView = null;
        target.totalPrice = null;
        target.goPay = null;
        target.confLinok = null;
        target.txtJifen = null;
        target.layJifen = null;
        target.totalNumber = null;

        // Each anonymous listener captures target, so it is removed as well, otherwise the views
        // would still reach the activity.
        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
    }
}
