/*
 * Contact screen that loads three phone numbers and a service-hours text through the presenter and
 * offers to dial any one of the numbers. onCreate binds the views and calls postDate; setData
 * stores the numbers in Constant and shows them. Each click reads its number from Constant, so a
 * tap before setData has run uses whatever Constant already held. Dialling goes through a
 * confirmation dialog and then Utils.call.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.KeFuBean;
import com.cyreto.nanbeilianmeng.mvp.iview.LiXiUsView;
import com.cyreto.nanbeilianmeng.mvp.presenter.LiXiUsPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;

public class LiXiUsActivity extends BaseMVPActivity<LiXiUsPresenter> implements LiXiUsView {
    @BindView(R.id.img_caigou_call)
    ImageView imgCaigouCall;
    @BindView(R.id.img_gonghuo_acll)
    ImageView imgGonghuoAcll;
    @BindView(R.id.txt_caigou_phone)
    TextView txtCaigouPhone;
    @BindView(R.id.txt_gonghuo_phone)
    TextView txtGonghuoPhone;
    @BindView(R.id.txt_kefu_phone)
    TextView txtKefuPhone;
    @BindView(R.id.txt_kefu_time)
    TextView txtKefuTime;
    @BindView(R.id.lay_kefu_call)
    LinearLayout layKefuCall;
    String phone;
    /**
     * The dialog currently shown; kept in a field so its own button listener can dismiss it.
     */
    BaseDialog baseDialog;


    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, LiXiUsActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("联系我们");
    }

    @Override
    protected LiXiUsPresenter createPresenter() {
        return new LiXiUsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The request is sent after ButterKnife.bind, so setData can write into the bound text
        // views.
        mPresenter.postDate();
    }

    /**
     * Each case reads its number from Constant at tap time rather than from the text views.
     */
    @OnClick({R.id.img_caigou_call, R.id.img_gonghuo_acll, R.id.lay_kefu_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_caigou_call://采购电话
                callkefu(Constant.getCaigouMobile());
                break;
            case R.id.img_gonghuo_acll://供货电话
                callkefu(Constant.getGonghuoMobile());
                break;
            case R.id.lay_kefu_call://客服电话
                callkefu(Constant.getKefuMobile());
                break;
        }
    }

    /**
     * Makes a new dialog on each call, replacing the field; its confirm listener dismisses it and
     * then dials the number passed to this call.
     */
    private void callkefu(String phone) {
        baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "拨打客服电话", phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                takePhotoRequestPermission(phone);
            }
        });
        baseDialog.show();
    }

    /**
     * 拨打电话
     */
    private void takePhotoRequestPermission(String phone) {
        // Hands dialling to Utils.call with this activity and the number.
        Utils.call(this, phone);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_li_xi_us;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setData(KeFuBean kefu_mobile) {
        // Numbers are saved to Constant first so later clicks dial the values just loaded, then
        // copied to the text views; the work time is only displayed.
        Constant.setKefuMobile(kefu_mobile.getData().getKefu_mobile());
        Constant.setCaigouMobile(kefu_mobile.getData().getCaigou_mobile());
        Constant.setGonghuoMobile(kefu_mobile.getData().getGonghuo_mobile());
        txtGonghuoPhone.setText(kefu_mobile.getData().getGonghuo_mobile());
        txtCaigouPhone.setText(kefu_mobile.getData().getCaigou_mobile());
        txtKefuPhone.setText(kefu_mobile.getData().getKefu_mobile());
        txtKefuTime.setText(kefu_mobile.getData().getKefu_work_time());
    }
}
