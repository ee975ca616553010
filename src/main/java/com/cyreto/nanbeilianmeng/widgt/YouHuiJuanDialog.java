/*
 * Shows the coupon list handed to the constructor in a vertical RecyclerView when the dialog is
 * created, and reports a claim through OnAddYouHuiJuanInter. The close image only dismisses, and a
 * claim tapped while no listener is set still closes the dialog.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.DialogCouponnListAdapter;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * A shop's coupons, full width. A tap on a claim button passes that coupon's id to the listener
 * and closes the dialog.
 */
public class YouHuiJuanDialog extends Dialog {

    private final Context context;
    private final List<CouponListBean.DataBean.ListBean> youhuiList;
    /**
     * Read at tap time, so it may be set after the dialog is shown.
     */
    private OnAddYouHuiJuanInter onAddYouHuiJuanInter;

    public YouHuiJuanDialog(Context context, int themeResId, List<CouponListBean.DataBean.ListBean> youhuiList) {
        super(context, themeResId);
        this.context = context;
        this.youhuiList = youhuiList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_youhuijuan);
        // 60% of the screen high; the list scrolls inside.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels * 3 / 5);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final DialogCouponnListAdapter adapter = new DialogCouponnListAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(youhuiList);
        // Only views registered here raise item-child clicks, so the claim button must be listed
        // for its taps to reach the listener below.
        adapter.addChildClickViewIds(R.id.txt_ling);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's data, and String.valueOf turns the bean's id into
                // the text the listener takes; an id of 42 becomes "42".
                if (view.getId() == R.id.txt_ling && onAddYouHuiJuanInter != null) {
                    onAddYouHuiJuanInter.onAddYouHuiJuan(String.valueOf(adapter.getData().get(position).getId()));
                }
                // Dismiss runs for every child click, after the id check, whether or not a
                // listener was set.
                dismiss();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnAddYouHuiJuanInter(OnAddYouHuiJuanInter onAddYouHuiJuanInter) {
        this.onAddYouHuiJuanInter = onAddYouHuiJuanInter;
    }

    public interface OnAddYouHuiJuanInter {
        void onAddYouHuiJuan(String id);
    }
}
