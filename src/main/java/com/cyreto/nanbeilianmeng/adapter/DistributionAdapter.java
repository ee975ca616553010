/*
 * Binds distribution records into item_distribution rows laid out as a vertical timeline. Each row
 * shows the type description, an optional reason and the creation time. Top and bottom connector
 * lines are hidden at the two ends, and the last row is red.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.DistributionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DistributionAdapter extends BaseQuickAdapter<DistributionBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public DistributionAdapter(Context context) {
        super(R.layout.item_distribution);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionBean.DataBean.ListBean item) {
        TextView line = helper.getView(R.id.line);
        TextView linebottom = helper.getView(R.id.line_buttom);
        TextView txtContent = helper.getView(R.id.tv_content);
        TextView txtTime = helper.getView(R.id.tv_time);
        // With no reason only the description shows; otherwise the reason goes on a second line.
        if (TextUtils.isEmpty(item.getReason())) {
            txtContent.setText(item.getType_desc());
        } else {
            txtContent.setText(item.getType_desc() + "\n" + item.getReason());
        }
        txtTime.setText(item.getCreate_time());
        // The first row hides its upper connector so the timeline starts at the first entry.
        if (helper.getLayoutPosition() == 0) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        // The last position, size minus one, gets red text and no lower connector. With 3 rows
        // that is position 2, while positions 0 and 1 stay black.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            txtContent.setTextColor(context.getResources().getColor(R.color.colorRed));
            linebottom.setVisibility(View.INVISIBLE);
        } else {
            txtContent.setTextColor(context.getResources().getColor(R.color.colorBlack));
            linebottom.setVisibility(View.VISIBLE);
        }
    }

}
