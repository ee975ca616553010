/*
 * Serves a plain list or grid widget from a list of nine-grid ImageInfo objects, showing each
 * one's thumbnail in a recycled item_sort_product row. The name text in that layout is hidden on
 * every bind, so only the image appears.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ShopImageAdapter extends BaseAdapter {

    Context context;
    LayoutInflater mLayoutInflater;
    /**
     * Holds the caller's list by reference, so changes made to it appear after the widget
     * refreshes.
     */
    List<ImageInfo> dataList;

    public ShopImageAdapter(Context context, List<ImageInfo> dataList) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();

    }

    @Override
    public ImageInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and its views are cached in the tag only the first time. Recycled
        // rows reuse the cached holder instead of calling findViewById again.
        if (view == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_sort_product, null);
            holder.tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
            holder.imgProductLogo = (ImageView) view.findViewById(R.id.img_product);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The row is hidden again on every bind because the layout is shared and a recycled row
        // may come from elsewhere with the view visible.
        holder.tvProductName.setVisibility(View.GONE);
        ImageInfo imageInfo = dataList.get(position);
        GlideUtils.loadImageView(context,imageInfo.getThumbnailUrl(), R.mipmap.icon_loading_image , holder.imgProductLogo);
        return view;
    }

    class ViewHolder {
        public TextView tvProductName;// 商品名称
        public ImageView imgProductLogo;// 商品图片
    }

}
