/*
 * Shows a dialog listing PinOrderBean entries in a vertical list, each with a join button.
 * onCreate sets the width and offset, binds the views and, when the list is non-empty, fills a
 * GoodListPintTuanAdapter with the given type. Tapping an entry's join button or the close image
 * reports through OnGoPinTuanInter, destroys the adapter and dismisses. Tapping join reports the
 * entry's id and its surplus count; tapping close reports an empty id and 0.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.GoodListPintTuanAdapter;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListPinTuanDialog extends Dialog {

    Context mContext;
    GoodListPintTuanAdapter goodPintTuanAdapter;
    /**
     * The initial empty list is replaced by the constructor's data argument, so list.size() in
     * onCreate depends on that argument being non-null.
     */
    List<GoodDetailBean.DataBean.PinOrderBean> list = new ArrayList<>();

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder mUnbinder;

    private int type;

    public OrderListPinTuanDialog(Context context, int themeResId, List<GoodDetailBean.DataBean.PinOrderBean> data, int type) {
        super(context, themeResId);
        this.list = data;
        this.mContext = context;
        this.type = type;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_list_pintuan);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // With a screen width of 1080 px the dialog becomes 960 px wide, and y = -100 moves the
        // window 100 px from its gravity position.
        p.width = d.getWidth() - 120; //宽度设置为屏幕宽度减120
        p.y = -100;
        getWindow().setAttributes(p);
        mUnbinder = ButterKnife.bind(this);
        // With an empty list the adapter stays null and no rows or join buttons are shown; the
        // close handler below allows for that.
        if (list.size() > 0) {
            goodPintTuanAdapter = new GoodListPintTuanAdapter(mContext);
            goodPintTuanAdapter.setType(type);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(goodPintTuanAdapter);
            goodPintTuanAdapter.setNewData(list);
            // Only the view with id txt_go_pintuan inside a row triggers the child-click listener;
            // taps elsewhere in the row do nothing here.
            goodPintTuanAdapter.addChildClickViewIds(R.id.txt_go_pintuan);
            goodPintTuanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The callback receives the entry's id as a String plus its getSurplus()
                    // value, and only then is the adapter destroyed and the dialog dismissed.
                    onGoPinTuanInter.onGoPinTuan(String.valueOf(goodPintTuanAdapter.getData().get(position).getId()),goodPintTuanAdapter.getData().get(position).getSurplus());
                    goodPintTuanAdapter.destroy();
                    dismiss();
                }
            });
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id with 0 tells the listener that the dialog was closed without
                // choosing an entry.
                onGoPinTuanInter.onGoPinTuan("",0);
                // the adapter only exists when the list was not empty
                if (goodPintTuanAdapter != null) {
                    goodPintTuanAdapter.destroy();
                }
                dismiss();
            }
        });
    }

    private OnGoPinTuanInter onGoPinTuanInter;

    /**
     * Receives either a chosen entry's id and remaining count, or "" and 0 on close;
     * setOnGoPinTuanInter must be called before either button can be tapped.
     */
    public interface OnGoPinTuanInter {
        public void onGoPinTuan(String pin_order_id,int Sheng_shu);
    }

    public void setOnGoPinTuanInter(OnGoPinTuanInter onGoPinTuanInter) {
        this.onGoPinTuanInter = onGoPinTuanInter;
    }


}
