/*
 * Connects each @BindView field of GoodDetailYouHuiJuanDialog to its view by resource id and
 * clears those fields again on unbind. Each lookup requires the view to exist with the declared
 * type, so a layout without one of these ids fails at bind time rather than at first use.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class GoodDetailYouHuiJuanDialog_ViewBinding implements Unbinder {
    private GoodDetailYouHuiJuanDialog target;

    public GoodDetailYouHuiJuanDialog_ViewBinding(GoodDetailYouHuiJuanDialog target) {
        // With only a dialog given, lookups search its window's decor view, which holds the
        // content set by setContentView, so binding must happen after that call.
        this(target, target.getWindow().getDecorView());
    }

    public GoodDetailYouHuiJuanDialog_ViewBinding(GoodDetailYouHuiJuanDialog target, View source) {
        this.target = target;

        target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layShop = Utils.findRequiredViewAsType(source, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
        target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_recyclerView, "field 'shopRecyclerView'", RecyclerView.class);
        target.layPingtai = Utils.findRequiredViewAsType(source, R.id.lay_pingtai, "field 'layPingtai'", LinearLayout.class);
        target.layCount = Utils.findRequiredViewAsType(source, R.id.lay_count, "field 'layCount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodDetailYouHuiJuanDialog target = this.target;
        // Unbinding twice throws, because target is nulled on the first call and then serves as
        // the already-cleared marker.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgClose = null;
        target.recyclerView = null;
        target.layShop = null;
        target.shopRecyclerView = null;
        target.layPingtai = null;
        target.layCount = null;
    }
}
