/*
 * Shows a full-width dialog listing a product's store coupons and platform coupons in two vertical
 * lists, built from the GoodDetailBean.DataBean passed to the constructor. onCreate binds the
 * views, sizes the window, then fills each section only when its list is non-empty and hides the
 * section header otherwise. Tapping a coupon's txt_ling child hands that coupon's id, as a string,
 * to the OnAddGoodDetailYouHuiJuanInter registered through the setter, and then closes the dialog.
 * The close icon only dismisses.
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
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public class GoodDetailYouHuiJuanDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_shop)
    LinearLayout layShop;
    @BindView(R.id.shop_recyclerView)
    RecyclerView shopRecyclerView;
    @BindView(R.id.lay_pingtai)
    LinearLayout layPingtai;
    @BindView(R.id.lay_count)
    LinearLayout layCount;
    private Unbinder mUnbinder;
    DialogCouponnListAdapter couponnListAdapter;
    DialogCouponnListAdapter shopCouponnListAdapter;
    List<CouponListBean.DataBean.ListBean> shoplist;
    List<CouponListBean.DataBean.ListBean> list;
    Context mContext;
    GoodDetailBean.DataBean dataBean;

    /**
     * themeResId goes straight to Dialog; dataBean is only read later in onCreate, so both its
     * store and site coupon lists must be non-null by the time the dialog is shown, because size()
     * is called on them directly.
     */
    public GoodDetailYouHuiJuanDialog(Context context, int themeResId, GoodDetailBean.DataBean dataBean) {
        super(context, themeResId);
        this.mContext = context;
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_youhuijuan_dialog);

        //获取屏幕宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // The window attributes are copied, given the full display width and written back, so the
        // dialog spans the screen width instead of wrapping its content; this runs after
        // setContentView so the window already holds the inflated layout.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        // ButterKnife fills the @BindView fields from the dialog's window here, so every access to
        // imgClose, layShop and the other bound views must come after this call; before it they
        // are null.
        mUnbinder = ButterKnife.bind(this);
        if (dataBean.getStore_coupon().size() > 0) {
            layShop.setVisibility(View.VISIBLE);
            shopRecyclerView.setVisibility(View.VISIBLE);
            shopCouponnListAdapter = new DialogCouponnListAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            shopRecyclerView.setLayoutManager(linearLayoutManager);
            shopRecyclerView.setAdapter(shopCouponnListAdapter);
            // The adapter's data becomes the bean's store coupon list, so the position passed to
            // the click handler indexes this same list through getData().
            shopCouponnListAdapter.setNewData(dataBean.getStore_coupon());
            //点击领取
            shopCouponnListAdapter.addChildClickViewIds(R.id.txt_ling);
            shopCouponnListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.txt_ling) {
                        // In this list any tap on txt_ling reports the coupon id and closes the
                        // dialog, with no check of status, of whether it is already held, or of
                        // stock.
                        CouponListBean.DataBean.ListBean youhuijuanData = (CouponListBean.DataBean.ListBean) shopCouponnListAdapter.getData().get(position);
                        onAddYouHuiJuanInter.onAddGoodYouHuiJuan(String.valueOf(youhuijuanData.getId()));
                        dismiss();
                    }
                }
            });
        } else {
            layShop.setVisibility(View.GONE);
        }


        // The platform section follows the same pattern as the shop section but uses recyclerView,
        // layPingtai and the site coupon list.
        if (dataBean.getSite_coupon().size() > 0) {
            layPingtai.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            couponnListAdapter = new DialogCouponnListAdapter(mContext);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(couponnListAdapter);
            couponnListAdapter.setNewData(dataBean.getSite_coupon());

            //点击领取
            couponnListAdapter.addChildClickViewIds(R.id.txt_ling);
            couponnListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.txt_ling) {
                        CouponListBean.DataBean.ListBean youhuijuanData = (CouponListBean.DataBean.ListBean) couponnListAdapter.getData().get(position);
                        // The id is reported only when status is 1, is_have is not 1 and number is
                        // not 0. For example, status 1, is_have 0 and number 5 reports the id,
                        // while number 0 reports nothing, and the dialog still closes.
                        if (youhuijuanData.getStatus() == 1) {
                            if (youhuijuanData.getIs_have() == 1) {
                                //iftrue已领取 0未领取
                            } else {
                                //有库存
                                if (!(youhuijuanData.getNumber() == 0)) {
                                    onAddYouHuiJuanInter.onAddGoodYouHuiJuan(String.valueOf(youhuijuanData.getId()));
                                }
                            }
                        }
                        // Dismissal sits outside the status checks, so any txt_ling tap closes the
                        // dialog whether or not an id was reported.
                        dismiss();
                    }

                }
            });
        } else {
            layPingtai.setVisibility(View.GONE);
        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Both item handlers call this listener without a null check, so it must be set through the
     * setter before the user taps a coupon.
     */
    private OnAddGoodDetailYouHuiJuanInter onAddYouHuiJuanInter;

    public void setOnAddGoodDetailYouHuiJuanInter(OnAddGoodDetailYouHuiJuanInter onAddYouHuiJuanInter) {
        this.onAddYouHuiJuanInter = onAddYouHuiJuanInter;
    }

    public interface OnAddGoodDetailYouHuiJuanInter {
        void onAddGoodYouHuiJuan(String id);
    }
}
