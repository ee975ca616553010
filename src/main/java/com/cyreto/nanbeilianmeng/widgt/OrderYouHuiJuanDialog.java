/*
 * Lets the user pick a coupon for one order group. The dialog shows two optional lists from an
 * `OrderCouponListBean.DataBean`: coupons already owned and coupons that can be claimed. Each
 * list's section is shown only when it has entries, and each gets its own adapter. A tap on a
 * row's `txt_ling` child reports the coupon id and the stored `groupPosition` to the listener,
 * then dismisses. An owned coupon goes to `onUserYouHuiJuan` and a claimable one to
 * `onAddYouHuiJuan`. The close icon dismisses without reporting.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.DialogCouponnListAdapter;
import com.cyreto.nanbeilianmeng.adapter.MyCouponnListAdapter;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.OrderCouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class OrderYouHuiJuanDialog extends Dialog {
    Context mContext;
    MyCouponnListAdapter myCouponnListAdapter;
    DialogCouponnListAdapter couponnListAdapter;
    private Unbinder mUnbinder;
    OrderCouponListBean.DataBean dataBean;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.lingqurecyclerView)
    RecyclerView lingqurecyclerView;
    @BindView(R.id.lay_my)
    LinearLayout layMy;
    @BindView(R.id.lay_lingqu)
    LinearLayout layLingqu;

    private OnAddYouHuiJuanInter onAddYouHuiJuanInter;
    /**
     * Opaque to the dialog. It is handed back unchanged in both callbacks, so the caller can tell
     * which group the chosen coupon belongs to.
     */
    private int groupPosition;

    /**
     * Stores the data for `onCreate`. Both coupon lists in `dataBean` are read there with `size()`
     * and no null check, so they must be non-null.
     */
    public OrderYouHuiJuanDialog(Context context, int themeResId, OrderCouponListBean.DataBean dataBean, int groupPosition) {
        super(context, themeResId);
        this.dataBean = dataBean;
        this.groupPosition = groupPosition;
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_youhuijuan);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full display width, unlike the order dialogs that subtract a margin.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        // Binding must come after `setContentView`, since ButterKnife searches the window content
        // that call created.
        mUnbinder = ButterKnife.bind(this);
        // An empty owned list hides the whole `layMy` section and creates no adapter.
        if (dataBean.getMy_coupon().size() > 0) {
            layMy.setVisibility(View.VISIBLE);
            myCouponnListAdapter = new MyCouponnListAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(myCouponnListAdapter);
            myCouponnListAdapter.setNewData(dataBean.getMy_coupon());
            // Registering `txt_ling` is what makes `onItemChildClick` fire for that child. Without
            // it, taps on it would not reach the listener.
            myCouponnListAdapter.addChildClickViewIds(R.id.txt_ling);
            myCouponnListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.txt_ling) {
                        // Reads the row from the adapter's current data by position, so the id
                        // matches what the user tapped.
                        CouponListBean.DataBean.ListBean listBean = myCouponnListAdapter.getData().get(position);
                        // The listener must have been set through `setOnAddYouHuiJuanInter` before
                        // a tap. The call dereferences it directly. Dismissing afterwards means
                        // only one coupon is reported per dialog.
                        onAddYouHuiJuanInter.onUserYouHuiJuan(String.valueOf(listBean.getId()), groupPosition);
                        dismiss();
                    }
                }
            });
        } else {
            layMy.setVisibility(View.GONE);
        }
        // Same pattern for claimable coupons. An empty list hides `layLingqu`, and both sections
        // can be hidden together.
        if (dataBean.getGet_coupon().size() > 0) {
            layLingqu.setVisibility(View.VISIBLE);
            couponnListAdapter = new DialogCouponnListAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            lingqurecyclerView.setLayoutManager(linearLayoutManager);
            lingqurecyclerView.setAdapter(couponnListAdapter);
            couponnListAdapter.setNewData(dataBean.getGet_coupon());
            couponnListAdapter.addChildClickViewIds(R.id.txt_ling);
            couponnListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.txt_ling) {
                        CouponListBean.DataBean.ListBean listBean = couponnListAdapter.getData().get(position);
                        // Claimable coupons go to `onAddYouHuiJuan`, while owned ones go to
                        // `onUserYouHuiJuan`. The listener tells the two lists apart only by which
                        // method is called.
                        onAddYouHuiJuanInter.onAddYouHuiJuan(String.valueOf(listBean.getId()), groupPosition);
                        dismiss();
                    }
                }
            });
        } else {
            layLingqu.setVisibility(View.GONE);

        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });


    }


    /**
     * Both methods receive the coupon id as a string built with `String.valueOf(getId())`, plus
     * the `groupPosition` given to the constructor.
     */
    public interface OnAddYouHuiJuanInter {
        void onAddYouHuiJuan(String id, int groupPosition);

        void onUserYouHuiJuan(String id, int groupPosition);
    }

    public void setOnAddYouHuiJuanInter(OnAddYouHuiJuanInter onAddYouHuiJuanInter) {
        this.onAddYouHuiJuanInter = onAddYouHuiJuanInter;
    }


}
