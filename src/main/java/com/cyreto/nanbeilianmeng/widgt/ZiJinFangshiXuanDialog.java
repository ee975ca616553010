/*
 * Marks the bean whose code equals the given current code in the constructor and shows the beans
 * in a three-column grid. On a tap it moves the mark to the tapped bean, passes that bean's code
 * to onChoose and closes. The choose flags are written on the beans the caller passed in, so they
 * stay set after the dialog closes. onChoose is the one hook a subclass replaces to report
 * elsewhere.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.SearchZiJinAdapter;
import com.cyreto.nanbeilianmeng.bean.ZiJinMingXiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Picks the payment way of the fund records from a grid, the current one highlighted. A tap marks
 * the choice, reports its code and closes.
 */
public class ZiJinFangshiXuanDialog extends Dialog {

    private final Context context;
    private final List<ZiJinMingXiBean.DataBean.FlowTypeBean> list;
    private ZiJinFangshiInter ziJinFangshiInter;

    public ZiJinFangshiXuanDialog(Context context, int themeResId, String current, final List<ZiJinMingXiBean.DataBean.FlowTypeBean> list) {
        super(context, themeResId);
        this.context = context;
        this.list = list;
        // A null code never matches and a null current leaves every bean unmarked, while duplicate
        // codes equal to current are all marked.
        for (ZiJinMingXiBean.DataBean.FlowTypeBean bean : list) {
            bean.setChoose(bean.getCode() != null && bean.getCode().equals(current));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zijin_xuan);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        final SearchZiJinAdapter adapter = new SearchZiJinAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Clearing every other flag leaves exactly one bean chosen, so the grid redraws
                // with a single highlight.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChoose(i == position);
                }
                adapter.notifyDataSetChanged();
                // The code is read before dismiss, and because onChoose can be overridden, a
                // subclass's listener receives it instead of this one's.
                onChoose(list.get(position).getCode());
                dismiss();
            }
        });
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
