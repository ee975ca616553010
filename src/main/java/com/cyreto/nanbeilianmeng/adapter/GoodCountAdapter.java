/*
 * Shows a list of goods images, each given as a URL string and loaded at full size through Glide.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodCountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
Context context;
    public GoodCountAdapter(Context context) {
        super(R.layout.item_good_count);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img=helper.getView(R.id.image_good);
        String imgUrl="";
        // Strings starting with "http" are used as they are. Anything else, including an empty
        // string, gets the fixed host prefix.
        if (!TextUtils.isEmpty(item) && item.startsWith("http")) {
            imgUrl=item;
        } else {
            imgUrl = "https://mall.example"+item;
        }
        // The context is cast to Activity, so the adapter must be built with one. When
        // Utils.isDestroy reports true, the row is left without a load.
        if (Utils.isDestroy((Activity) context)) return;
        // SIZE_ORIGINAL keeps the source dimensions, and the loading icon shows both while loading
        // and on error.
        Glide.with(context).load(imgUrl).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).
                apply(new RequestOptions().placeholder(R.mipmap.icon_loading_image).error(R.mipmap.icon_loading_image)).into(img);
    }
}
