/*
 * Binds one home-page module tile: sizes the tile to a third of the usable screen width with a
 * square image inside it, loads the module image and shows the module name.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeSeconddapter extends BaseQuickAdapter<HomeIndexBean.DataBean.ModuleBean, BaseViewHolder> {

    Context context;

    public HomeSeconddapter(Context context) {
        super(R.layout.item_home_second);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.ModuleBean item) {
        // Tile width is (screen width − 74dp) / 3 with integer division, and the image is a square
        // 16dp narrower. Example: a 1080px screen at density 3 gives (1080 − 222) / 3 = 286px per
        // tile and a 238px image.
        int screenW = (Utils.getScreenWidth(getContext()) - Utils.dp2px(getContext(), 74)) / 3;
        int imageSize = screenW - Utils.dp2px(getContext(), 16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenW, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.getView(R.id.con_1).setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
        ImageView imageView = helper.getView(R.id.iv_1);
        imageView.setLayoutParams(layoutParams);

        String Img;
        // Non-empty paths starting with "http" are loaded as given; anything else is prefixed with
        // the mall host.
        if (!TextUtils.isEmpty(item.getImg()) && item.getImg().startsWith("http")) {
            Img = item.getImg();
        } else {
            Img = "https://mall.example" + item.getImg();
        }
        GlideUtils.loadImageView(context, Img, R.mipmap.icon_loading_image, imageView);

        helper.setText(R.id.textView2, item.getName());
    }
}
