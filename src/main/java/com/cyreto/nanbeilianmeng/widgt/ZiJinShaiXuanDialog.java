/*
 * Reuses the parent's constructor marking, grid and tap handling, and changes only the title and
 * where the chosen code goes. Because onChoose is replaced, a listener set through
 * setZiJinFangshiInter is never called on this dialog.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.ZiJinMingXiBean;

import java.util.List;

/**
 * The grid picker of ZiJinFangshiXuanDialog for the flow type of the fund records, reporting to
 * its own listener.
 */
public class ZiJinShaiXuanDialog extends ZiJinFangshiXuanDialog {

    private OnAddZiJinShaiXuanInter onAddZiJinShaiXuanInter;

    public ZiJinShaiXuanDialog(Context context, int themeResId, String current, List<ZiJinMingXiBean.DataBean.FlowTypeBean> list) {
        super(context, themeResId, current, list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is set after super.onCreate because the title view exists only once the parent
        // has set the content view.
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt_title)).setText("筛选");
    }

    @Override
    protected void onChoose(String code) {
        if (onAddZiJinShaiXuanInter != null) {
            onAddZiJinShaiXuanInter.onAddZiJinShaiXuan(code);
        }
    }

    public void setOnAddZiJinShaiXuanInter(OnAddZiJinShaiXuanInter onAddZiJinShaiXuanInter) {
        this.onAddZiJinShaiXuanInter = onAddZiJinShaiXuanInter;
    }

    public interface OnAddZiJinShaiXuanInter {
        void onAddZiJinShaiXuan(String code);
    }
}
