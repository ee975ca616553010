/*
 * A withdrawal dialog that shows the month, amount and fee from a withdrawalBean, plus a list of
 * payout methods with one selected. Confirming passes the selected method's code and bank number,
 * along with a reformatted month, to OnAddOnTxianInter. The first method is preselected both in
 * onCreate and when setNewData replaces the bean. Item taps keep exactly one item chosen and copy
 * its code, name and bank number into payWay, payWayName and bankNo. Those fields are the state
 * shared between selection and confirmation. Tapping the month asks the listener for another
 * month, which it can push back through setNewData.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.TiXianTypeAdapter;
import com.cyreto.nanbeilianmeng.bean.HeZuoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;

public class TiXianDialog extends Dialog {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    MaxHeightRecyclerView recyclerView;
    @BindView(R.id.txt_tixian_time)
    TextView txtTixianTime;
    @BindView(R.id.txt_tixian_price)
    TextView txtTixianPrice;
    @BindView(R.id.txt_tixian_free)
    TextView txtTixianFree;
    @BindView(R.id.txt_tixian)
    TextView txtTixian;

    /**
     * The bean is read again on confirm, both for the method count and for the month text.
     */
    HeZuoBean.DataBean.withdrawalBean bean;
    Context mContext;
    private Unbinder mUnbinder;
    private String payWay,payWayName,bankNo;

    TiXianTypeAdapter tiXianTypeAdapter;

    public TiXianDialog(Context context, int themeResId,HeZuoBean.DataBean.withdrawalBean bean) {
        super(context, themeResId);
        this.bean=bean;
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tixian);
        // The dialog spans the full screen width.
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width =d.getWidth();
        getWindow().setAttributes(p);  //设置生效

        // Binding must come after setContentView, because it looks the views up in the inflated
        // layout.
        mUnbinder = ButterKnife.bind(this);


        txtTixianTime.setText(bean.getWithdrawal_month());
        txtTixianPrice.setText(bean.getWithdrawal_money());
        txtTixianFree.setText(bean.getWithdrawal_fee());

        // The first item is marked chosen before the list reaches the adapter, so it shows as
        // selected on the first draw. With an empty list, nothing is chosen and payWay, payWayName
        // and bankNo stay null.
        if (bean.getType().size()>0){
            bean.getType().get(0).setChoose(true);
            payWay=bean.getType().get(0).getCode();
            payWayName=bean.getType().get(0).getName();
            bankNo=bean.getType().get(0).getBank_no();
        }

        tiXianTypeAdapter=new TiXianTypeAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(tiXianTypeAdapter);

        tiXianTypeAdapter.setNewData(bean.getType());
        tiXianTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped index is set chosen and copied into the shared fields, and every
                // other item is cleared. For example, tapping position 2 of 3 leaves only item 2
                // chosen.
                for (int i = 0; i < tiXianTypeAdapter.getData().size(); i++) {
                    if (position==i){
                        payWay=tiXianTypeAdapter.getData().get(i).getCode();
                        payWayName=tiXianTypeAdapter.getData().get(i).getName();
                        bankNo=tiXianTypeAdapter.getData().get(i).getBank_no();
                        tiXianTypeAdapter.getData().get(i).setChoose(true);
                    }else {
                        tiXianTypeAdapter.getData().get(i).setChoose(false);
                    }
                }
                // Redraws every row, because both the old and the new selection may have changed.
                tiXianTypeAdapter.notifyDataSetChanged();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TiXianDialog.this.dismiss();
            }
        });
    }
    /**
     * Resets the selection to the first method of the new list. If the new list is empty, payWay,
     * payWayName and bankNo keep their previous values, but confirm then takes the toast branch
     * and does not send them. The views must already be bound, so the dialog must have been
     * created.
     */
    public void setNewData(HeZuoBean.DataBean.withdrawalBean bean) {
        this.bean=bean;
        if(bean.getType().size()>0) {
            bean.getType().get(0).setChoose(true);
            payWay = bean.getType().get(0).getCode();
            payWayName=bean.getType().get(0).getName();
            bankNo=bean.getType().get(0).getBank_no();
        }
        txtTixianTime.setText(bean.getWithdrawal_month());
        txtTixianPrice.setText(bean.getWithdrawal_money());
        txtTixianFree.setText(bean.getWithdrawal_fee());
        tiXianTypeAdapter.setNewData(bean.getType());

    }



    private OnAddOnTxianInter onAddOnTxianInter;
    public void setOnTxianInter(OnAddOnTxianInter onAddOnTxianInter){
        this.onAddOnTxianInter=onAddOnTxianInter;
    }
    public interface OnAddOnTxianInter{
        void onAddTiXian(String payWay,String bankNo,String month);
        void onAddTiXianTime();

    }


    /**
     * txt_tixian_time only asks the listener for a month choice. txt_tixian sends the withdrawal
     * if any method exists and shows a toast otherwise, and it dismisses the dialog in both cases.
     */
    @OnClick({R.id.txt_tixian_time, R.id.txt_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_tixian_time:
                onAddOnTxianInter.onAddTiXianTime();
                break;
            case R.id.txt_tixian:
                if (bean.getType().size()>0){
                    // Each 年 becomes "-" and 月 is dropped, so a month written as digits年digits月 is
                    // sent as digits-digits.
                    onAddOnTxianInter.onAddTiXian(payWay,bankNo,bean.getWithdrawal_month().replaceAll("年","-").replace("月",""));
                }else {
                    // Tells the user to set up bank card details first, because no payout method
                    // exists.
                    ToastUtils.show("请先维护银行卡信息");
                }

                this.dismiss();
                break;
        }
    }
}
