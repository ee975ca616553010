/*
 * Fills a grid of third-level products; each cell shows a name and an image loaded through
 * GlideUtils with a loading placeholder. The image address is built from the product's image path.
 * A path starting with "http" is used as it is. Any other non-null path is appended to a fixed
 * host prefix, and a null path becomes an empty string. Tapping a cell's layout opens
 * SearchGoodActivity and passes the product id as the "cat_id" extra.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.SortProduct;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchGoodActivity;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

import java.util.List;

public class SortThirdAdapter extends BaseAdapter {
    private int selectedPosition = -1;
    Context context;
    LayoutInflater mLayoutInflater;
    List<SortProduct> dataList;


    public SortThirdAdapter(Context context, List<SortProduct> dataList) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public SortProduct getItem(int position) {
        return dataList.get(position);
    }

    // 选中某一行，传入该行位置
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view;
        // The first bind inflates the cell and caches its three views in a holder in the tag;
        // later binds reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_sort_product, null);

            holder.tvProductName = view.findViewById(R.id.tv_product_name);
            holder.imgProductLogo = view.findViewById(R.id.img_product);
            holder.lay_product = view.findViewById(R.id.lay_product);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // Declared final so the click listener below can capture it.
        final SortProduct sortProduct = dataList.get(position);
        holder.tvProductName.setText(sortProduct.getName());
        String url = null;
        // "https" paths also start with "http" and pass through unchanged, while a relative path
        // such as "/img/a.png" gets the host prefix in front.
        if (sortProduct.getImage() != null && sortProduct.getImage().startsWith("http")) {
            url = sortProduct.getImage();
        } else if(sortProduct.getImage() != null){
            url = "https://mall.example" + sortProduct.getImage();
        }else{
            url = "";
        }
        // The loading placeholder fills the image view until the load completes.
        GlideUtils.loadImageView(context, url, R.mipmap.icon_loading_image, holder.imgProductLogo);
        // A new listener is set on every bind and replaces the one left by the cell's previous
        // item, so a recycled cell always opens the product it now shows.
        holder.lay_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SearchGoodActivity.class)
                .putExtra("cat_id", sortProduct.getId()));
            }
        });
        return view;
    }

    class ViewHolder {
        public TextView tvProductName;
        public ImageView imgProductLogo;
        public LinearLayout lay_product;
    }
}
