package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.DialogCouponnListAdapter;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * A shop's coupons, full width. A tap on a claim button passes that coupon's id to the listener
 * and closes the dialog.
 */
public class YouHuiJuanDialog extends Dialog {

    private OnAddYouHuiJuanInter onAddYouHuiJuanInter;

    public YouHuiJuanDialog(Context context, int themeResId, List<CouponListBean.DataBean.ListBean> youhuiList) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final DialogCouponnListAdapter adapter = new DialogCouponnListAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(youhuiList);
        adapter.addChildClickViewIds(R.id.txt_ling);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.txt_ling && onAddYouHuiJuanInter != null) {
                    onAddYouHuiJuanInter.onAddYouHuiJuan(String.valueOf(adapter.getData().get(position).getId()));
                }
                dismiss();
            }
        });
        layout.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView txtClose = new TextView(context);
        txtClose.setText(context.getString(android.R.string.cancel));
        txtClose.setTextSize(15);
        txtClose.setGravity(Gravity.CENTER);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(txtClose, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 48)));
        setContentView(layout);
        // 60% of the screen high; the list scrolls inside.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
    }

    public void setOnAddYouHuiJuanInter(OnAddYouHuiJuanInter onAddYouHuiJuanInter) {
        this.onAddYouHuiJuanInter = onAddYouHuiJuanInter;
    }

    public interface OnAddYouHuiJuanInter {
        void onAddYouHuiJuan(String id);
    }
}
