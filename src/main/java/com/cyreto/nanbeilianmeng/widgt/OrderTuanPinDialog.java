/*
 * Shows a pin-tuan order detail dialog. It fills its views from a
 * `MyOrderPinTuanDetailBean.DataBean`, a count and a `type` passed in at construction. `onCreate`
 * sizes the window, binds views through ButterKnife, writes the count and member name, then picks
 * a layout branch by `type`. Only for type 1 does it fill a list of pin members. The close icon
 * records that the page finished and dismisses.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.GoodTuan3Adapter;
import com.cyreto.nanbeilianmeng.bean.MyOrderPinTuanDetailBean;

public class OrderTuanPinDialog extends Dialog {
    Context mContext;
    GoodTuan3Adapter goodTuanAdapter3;
    private Unbinder mUnbinder;
    MyOrderPinTuanDetailBean.DataBean dataBean;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    /**
     * Copied from the data bean in `onCreate`. Nothing in this class reads it afterwards.
     */
    long endTime;
    @BindView(R.id.lay_count)
    LinearLayout layCount;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.ll_pintuan)
    LinearLayout llPintuan;
    @BindView(R.id.ll_pintuan2)
    LinearLayout ll_pintuan2;

    @BindView(R.id.tv_gg_name)
    TextView tv_gg_name;

    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.check)
    CheckBox checkBox;
    @BindView(R.id.et_num)
    EditText et_num;



    private OnAddTuanInter onAddTuanInter;

    private int type;
    /**
     * Becomes true only when the close icon is tapped. It stays false if the dialog is dismissed
     * any other way.
     */
    boolean isPageFinished;

    private int number;

    /**
     * All display data comes in here and is only read later in `onCreate`. `dataBean` must be
     * non-null by then, because `onCreate` calls its getters without a check.
     */
    public OrderTuanPinDialog(Context context, int themeResId, MyOrderPinTuanDetailBean.DataBean dataBean, int number, int type) {
        super(context, themeResId);
        this.dataBean = dataBean;
        this.mContext = context;
        this.number = number;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_tuan2);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Makes the dialog 120 px narrower than the display, e.g. 1080 − 120 = 960 px wide.
        lp.width = display.getWidth() - 120;
        getWindow().setAttributes(lp);
        lp.y = -100;
        // Binding must follow `setContentView`. ButterKnife searches the window's views, so
        // binding earlier would fail on every required id.
        mUnbinder = ButterKnife.bind(this);
        // String concatenation turns the int into text, e.g. 3 becomes "3". Passing the int
        // directly would be treated as a resource id.
        txtNumber.setText("" + number);
        txtName.setText(dataBean.getMem_name());
        endTime = dataBean.getEnd_time();

        // Both branches hide `llPintuan`. Type 1 also hides `ll_pintuan2` and fills the spec name
        // and member list. Any other value shows `ll_pintuan2` and leaves the list empty.
        if (type == 1) {
            llPintuan.setVisibility(View.GONE);
            ll_pintuan2.setVisibility(View.GONE);
            tv_gg_name.setText(dataBean.getGg_name());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            goodTuanAdapter3 = new GoodTuan3Adapter(mContext);
            // The unit is set before `setNewData`, so that rows already have it when they are
            // first bound.
            goodTuanAdapter3.setUnit(dataBean.getUnit());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(goodTuanAdapter3);
            goodTuanAdapter3.setNewData(dataBean.getPin_mem());
        } else {
            llPintuan.setVisibility(View.GONE);
            ll_pintuan2.setVisibility(View.VISIBLE);

        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPageFinished = true;
                dismiss();

            }
        });


    }


    /**
     * Callback contract for a caller that wants `priceid` and `type` back. The listener is stored
     * by the setter, but this dialog never invokes it.
     */
    public interface OnAddTuanInter {
        void onGoPinTuan2(String priceid, int type);
    }

    public void setOnAddTuanInter(OnAddTuanInter onAddTuanInter) {
        this.onAddTuanInter = onAddTuanInter;
    }


}
