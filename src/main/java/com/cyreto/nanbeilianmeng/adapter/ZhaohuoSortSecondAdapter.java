/*
 * Shows second-level sort groups, each with its name and a grid of third-level products, and
 * returns a tapped product to the calling screen. getView builds a SortThirdAdapter for the
 * group's products, or clears the grid when the list is null or empty. A tap in the grid puts the
 * product's id and name into a result Intent under "catId" and "catName". It then sets that Intent
 * with result code 6655 on the host Activity and finishes it, so the context passed in must be an
 * Activity.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.SortProduct;
import com.cyreto.nanbeilianmeng.bean.SortSecond;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;

import java.util.List;

public class ZhaohuoSortSecondAdapter extends BaseAdapter {
    Context context;
    LayoutInflater mLayoutInflater;

    private SortThirdAdapter sortThirdAdapter;

    /**
     * Holds the product list of the row bound most recently.
     */
    private List<SortProduct> sortProductsDataList;
    private List<SortSecond> sortSecondDataList;

    private int selectedPosition = -1;

    public ZhaohuoSortSecondAdapter(Context context, List<SortSecond> sortSecondDataList) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.sortSecondDataList = sortSecondDataList;
    }

    @Override
    public int getCount() {
        return sortSecondDataList.size();
    }

    @Override
    public SortSecond getItem(int position) {
        return sortSecondDataList.get(position);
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
        // With no recycled view, the row is inflated and its name view and grid are cached in a
        // holder; otherwise that holder is read from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_sort_second, null);
            holder.sortSecondName = view.findViewById(R.id.tv_sort_second_name);
            holder.productGridView = view.findViewById(R.id.gv_product);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        SortSecond sortSecond = sortSecondDataList.get(position);
        holder.sortSecondName.setText(sortSecond.getName());
        //获取三级产品
        sortProductsDataList = sortSecondDataList.get(position).getProductsDataList();
        // A null or empty product list clears the grid's adapter, so a recycled row shows no
        // products.
        if (sortProductsDataList != null && sortProductsDataList.size() > 0) {
            sortThirdAdapter = new SortThirdAdapter(context, sortProductsDataList);
            holder.productGridView.setAdapter(sortThirdAdapter);
        } else {
            holder.productGridView.setAdapter(null);
        }
        // 点击三级产品后把所选分类返回给上一个页面
        holder.productGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View gvView, int gvPosition, long id) {
                Intent intent = new Intent();
                // The product is looked up again at click time through the group at position.
                // gvPosition indexes the same list the grid's adapter was built from, so id and
                // name refer to the tapped cell.
                intent.putExtra("catId", sortSecondDataList.get(position).getProductsDataList().get(gvPosition).getId());
                intent.putExtra("catName", sortSecondDataList.get(position).getProductsDataList().get(gvPosition).getName());
                ((Activity) context).setResult(6655, intent);
                ((Activity) context).finish();
            }
        });
        return view;
    }

    class ViewHolder {
        public TextView sortSecondName;
        public NotScrollGridView productGridView;
    }
}
