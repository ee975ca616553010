/*
 * Runs the withdrawal screen. Each onResume asks WithdrawalPresenter for withdrawal info, and
 * setTiXianDetail stores the withdrawable amount and fills the type list with the first row
 * preselected. Tapping a row makes it the only chosen one and updates the shared fields type and
 * bandId; bandId holds the row's bank_no only when the code is "bank". The pay button checks the
 * amount and both fields, then opens PassWordDialog, whose onAddSetPassWord callback submits the
 * request through postWithdrawalTiXian. setTiXianSuccess shows the returned message and closes the
 * screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.WhithDrawalTypeAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.EdiTextBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.WithdrawalBean;
import com.cyreto.nanbeilianmeng.mvp.iview.WithdrawalView;
import com.cyreto.nanbeilianmeng.mvp.presenter.WithdrawalPresenter;
import com.cyreto.nanbeilianmeng.utils.MySpecificationTextWatcher;
import com.cyreto.nanbeilianmeng.widgt.PassWordDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class WithdrawalActivity extends BaseMVPActivity<WithdrawalPresenter> implements WithdrawalView, PassWordDialog.OnAddPassWordInter {


    @BindView(R.id.txt_quanbu)
    TextView txtQuanbu;
    @BindView(R.id.txt_ketixian)
    TextView txtKetixian;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.txt_tixian_price)
    EditText txtTixianPrice;

    /**
     * Starts the screen from any Activity with no extras, because every value it shows comes from
     * the presenter.
     */
    public static void onActionStart(Activity context) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        context.startActivity(intent);
    }

    WhithDrawalTypeAdapter whithDrawalTypeAdapter;


    @Override
    protected void initView() {
        // The right-hand action opens BankListActivity. On return, onResume reloads the info, so a
        // card bound there appears in the type list.
        setTitleWithRightText("提现", "绑定银行卡", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, BankListActivity.class));
            }
        });

        // The amount field's input is filtered by MySpecificationTextWatcher using this bean's
        // settings. At submit the field text is read as it stands.
        EdiTextBean floatBean = new EdiTextBean("float", true, "", 10);
        txtTixianPrice.addTextChangedListener(new MySpecificationTextWatcher(mContext, floatBean, txtTixianPrice));


        whithDrawalTypeAdapter = new WhithDrawalTypeAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(whithDrawalTypeAdapter);

        whithDrawalTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Radio-style selection: with three rows and position 1 tapped, row 1 becomes
                // chosen and sets type and bandId, while rows 0 and 2 are cleared. A non-"bank"
                // code empties bandId, which the pay button's check then rejects.
                for (int i = 0; i < whithDrawalTypeAdapter.getData().size(); i++) {
                    if (position == i) {
                        whithDrawalTypeAdapter.getData().get(i).setChoose(true);
                        type = whithDrawalTypeAdapter.getData().get(i).getCode();

                        if ("bank".equals(type)){
                            bandId = String.valueOf(whithDrawalTypeAdapter.getData().get(i).getBank_no());
                        }else {
                            bandId = "";
                        }

                    } else {
                        whithDrawalTypeAdapter.getData().get(i).setChoose(false);
                    }
                }
                // Redraws every row, so the mark on the previously chosen row disappears as well.
                whithDrawalTypeAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the amount and type list are
        // refreshed after visiting BankListActivity.
        mPresenter.postWithdrawalInfo();
    }

    @Override
    protected WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter();
    }


    @Override
    protected int getContentViewX() {
        return R.layout.activity_withdrawal;
    }

    /**
     * Shared state: money stays null until the detail arrives, and type and bandId stay null until
     * a type is selected. The pay check and the password callback both read these fields.
     */
    String bandId, money, type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked through
        // WithdrawalActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.txt_quanbu, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_quanbu:
                // Copies the whole withdrawable amount into the field; before the detail arrives
                // money is still null.
                txtTixianPrice.setText(money);
                break;
            case R.id.btn_pay:
                String price = txtTixianPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastShowShort("请输入提现金额");
                    return;
                }
                // Both values must be non-empty. A chosen type whose code is not "bank" leaves
                // bandId empty, so it is stopped here too.
                if ((TextUtils.isEmpty(type)||TextUtils.isEmpty(bandId))){
                    ToastShowShort("请先维护银行卡");
                    return;
                }
                // The pay password is asked first; onAddSetPassWord sends the fields with it.
                PassWordDialog passWordDialog = new PassWordDialog(mContext, R.style.CustomDialog);
                passWordDialog.setOnAddPassWordInter(this);
                passWordDialog.show();
                break;
        }
    }

    @Override
    public void setTiXianSuccess(StatusValues bean) {
        ToastShowShort(bean.getMsg());
        // Any success callback closes the screen and returns to the caller.
        finish();
    }

    @Override
    public void setTiXianDetail(WithdrawalBean.DataBean bean) {
        money = bean.getMoney();
        txtKetixian.setText("可提现金额\u00a5" + bean.getMoney());

        // A null or empty type list leaves type and bandId as they were. Otherwise the first entry
        // is preselected, following the same bank rule as the click handler.
        if (bean.getType()!=null&&bean.getType().size()>0){
            bean.getType().get(0).setChoose(true);
            type =bean.getType().get(0).getCode();
            if ("bank".equals(type)){
                bandId = String.valueOf(bean.getType().get(0).getBank_no());
            }else {
                bandId = "";
            }
        }

        // Replaces the adapter rows in every case, including the null or empty list that the check
        // above skips.
        whithDrawalTypeAdapter.setNewData(bean.getType());

    }

    @Override
    public void onAddSetPassWord(String pass) {
        // Reads the amount field again rather than the value checked at the button, and sends it
        // with the type and bandId current at this moment.
        mPresenter.postWithdrawalTiXian(txtTixianPrice.getText().toString(),type, bandId,pass);

    }
}
