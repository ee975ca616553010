/*
 * Shows a list of top-level sort entries by name and highlights one selected row. The caller picks
 * that row with setSelectedPosition, but the setter does not refresh the list, so something like
 * notifyDataSetChanged must follow before getView redraws. The selected row gets bold black text
 * and a visible marker. Every other row gets normal gray text with the marker hidden. Rows reuse
 * their views through a holder kept in the view's tag.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.SortPrimary;

import java.util.List;

public class SortPrimaryAdapter extends BaseAdapter {
    Context context;
    LayoutInflater mLayoutInflater;
    List<SortPrimary> dataList;

    /**
     * -1 matches no row, so every row is drawn unselected until a position is set.
     */
    private int selectedPosition = -1;

    public SortPrimaryAdapter(Context context, List<SortPrimary> dataList) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // dataList must be non-null, and its size is the row count.
        return dataList.size();
    }

    @Override
    public SortPrimary getItem(int position) {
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
        // A null convertView means there is no recycled row, so one is inflated and its holder is
        // cached in the tag; otherwise the cached holder is reused and only the data is rebound.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_sort_primary, null);

            holder.sortName = view.findViewById(R.id.tv_sort_name);
            holder.sortLogo = view.findViewById(R.id.tv_sort_logo);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        SortPrimary sortPrimary = dataList.get(position);
        holder.sortName.setText(sortPrimary.getName());
        // Both branches set typeface, marker visibility and color, because a recycled view still
        // carries the styling of the row it last showed. With selectedPosition 2, row 2 turns bold
        // and black, and a view that moves from row 2 to row 5 goes back to normal gray.
        if (position == selectedPosition) {
            holder.sortName.setTypeface(null, Typeface.BOLD);//加粗
            holder.sortLogo.setVisibility(View.VISIBLE);
            holder.sortName.setTextColor(context.getResources().getColor(R.color.colorBlack));//设置字体颜色
        } else {
            holder.sortName.setTypeface(null, Typeface.NORMAL);//正常
            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            holder.sortLogo.setVisibility(View.INVISIBLE);
            holder.sortName.setTextColor(context.getResources().getColor(R.color.colorGray));
        }
        return view;
    }

    class ViewHolder {
        public TextView sortName;
        public TextView sortLogo;
    }
}
