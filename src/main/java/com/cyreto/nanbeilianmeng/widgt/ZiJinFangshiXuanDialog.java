package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.adapter.SearchZiJinAdapter;
import com.cyreto.nanbeilianmeng.bean.ZiJinMingXiBean;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Picks the payment way of the fund records from a grid, the current one highlighted. A tap marks
 * the choice, reports its code and closes.
 */
public class ZiJinFangshiXuanDialog extends Dialog {

    private ZiJinFangshiInter ziJinFangshiInter;

    public ZiJinFangshiXuanDialog(Context context, int themeResId, String current, final List<ZiJinMingXiBean.DataBean.FlowTypeBean> list) {
        super(context, themeResId);
        for (ZiJinMingXiBean.DataBean.FlowTypeBean bean : list) {
            bean.setChoose(bean.getCode() != null && bean.getCode().equals(current));
        }
        int padding = Utils.dp2px(context, 12);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        final SearchZiJinAdapter adapter = new SearchZiJinAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChoose(i == position);
                }
                adapter.notifyDataSetChanged();
                onChoose(list.get(position).getCode());
                dismiss();
            }
        });
        setContentView(recyclerView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void onChoose(String code) {
        if (ziJinFangshiInter != null) {
            ziJinFangshiInter.onAddZiJinFangshi(code);
        }
    }

    public void setZiJinFangshiInter(ZiJinFangshiInter ziJinFangshiInter) {
        this.ziJinFangshiInter = ziJinFangshiInter;
    }

    public interface ZiJinFangshiInter {
        void onAddZiJinFangshi(String code);
    }
}
