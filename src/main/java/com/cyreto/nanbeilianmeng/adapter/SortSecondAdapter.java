/*
 * Shows second-level sort groups, each row holding the group name above a grid of that group's
 * third-level products. Each time a row is bound, getView reads the group's product list and
 * attaches a new SortThirdAdapter to the row's grid. Because of this, a recycled row never keeps
 * the products of the group it showed before. The adapter and product-list fields hold only the
 * values from the most recently bound row.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.SortProduct;
import com.cyreto.nanbeilianmeng.bean.SortSecond;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;

import java.util.List;

public class SortSecondAdapter extends BaseAdapter {
    Context context;
    LayoutInflater mLayoutInflater;
    /**
     * Overwritten on every getView call, so it refers only to the last row bound.
     */
    private SortThirdAdapter sortThirdAdapter;
    private List<SortProduct> sortProductsDataList;
    private List<SortSecond> sortSecondDataList;

    private int selectedPosition = -1;

    public SortSecondAdapter(Context context, List<SortSecond> sortSecondDataList) {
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
        // holder in the tag; otherwise that holder is read back.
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
        // The new adapter replaces whatever adapter the recycled row's grid held.
        sortThirdAdapter = new SortThirdAdapter(context, sortProductsDataList);
        holder.productGridView.setAdapter(sortThirdAdapter);
        return view;
    }

    class ViewHolder {
        public TextView sortSecondName;
        public NotScrollGridView productGridView;
    }
}
