/*
 * Shows the invoice-information form ("开票信息") with a type button, company, tax-number, address,
 * account and bank fields and a default toggle. It hands its layout id and presenter to
 * BaseMVPActivity through getContentViewX and createPresenter. The views are bound by ButterKnife
 * after the base onCreate has run. Taps on the add and type buttons come in through the binding to
 * onViewClicked, where the add button closes the screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.AddKaiPiaoView;
import com.cyreto.nanbeilianmeng.mvp.presenter.AddKaiPiaoPresenter;

public class AddKaiPiaoActivity extends BaseMVPActivity<AddKaiPiaoPresenter> implements AddKaiPiaoView, View.OnClickListener {


    @BindView(R.id.btn_fapiao_leixxing)
    TextView btnFapiaoLeixxing;
    @BindView(R.id.ed_gongsi_name)
    EditText edGongsiName;
    @BindView(R.id.edt_shuihao)
    EditText edtShuihao;
    @BindView(R.id.ed_detail_address)
    EditText edDetailAddress;
    @BindView(R.id.ed_detail_zhanghu)
    EditText edDetailZhanghu;
    @BindView(R.id.ed_detail_kaihuhang)
    EditText edDetailKaihuhang;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.layout_default)
    LinearLayout layoutDefault;
    @BindView(R.id.btn_add_new_address)
    TextView btnAddNewAddress;

    /**
     * Starts this screen with no extras, so no field is filled in beforehand.
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, AddKaiPiaoActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("开票信息");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected AddKaiPiaoPresenter createPresenter() {
        return new AddKaiPiaoPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_kai_piao;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so every @BindView id must already be in the window
        // at that point, or binding throws.
        ButterKnife.bind(this);
    }

    /**
     * Both ids reach this method through the binding's debounced click listeners.
     */
    @OnClick({R.id.btn_add_new_address, R.id.btn_fapiao_leixxing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_new_address:
                // Closing the screen returns to the caller without setting a result.
                finish();
                break;
            case R.id.btn_fapiao_leixxing:
                break;
        }
    }
}
