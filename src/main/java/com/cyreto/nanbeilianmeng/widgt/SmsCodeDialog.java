/*
 * Collects an SMS verification code and passes it, together with recharge_id, to the OnSmSInter
 * callback when the user confirms. When flag is 1, a resend control appears that counts down 60
 * seconds through an RxJava interval and stays unclickable while counting. Tapping it asks the
 * server for a new code and restarts the countdown on success. The mSubscribe subscription is
 * shared by setDaoJiShi, the confirm handler and onStop, and each of them either replaces or
 * cancels it. setOnGoSms must be called before the user can confirm, because the confirm handler
 * calls the callback without a null check.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class SmsCodeDialog extends Dialog {


    private TextView ok_tv2, ok_tv3,tvCode;
    private TextView txt_user_smscode;
    /**
     * Starting number of seconds; take(countdown + 1) yields 61 ticks that show 60 down to 0.
     */
    private int countdown = 60;
    private Subscription mSubscribe;

    String recharge_id,orderId;
    Context context;
    int flag;

    public SmsCodeDialog(Context context, int themeResId, String recharge_id, int flag,String orderId ) {
        super(context, themeResId);
        this.context=context;
        this.flag = flag;
        this.recharge_id = recharge_id;
        this.orderId=orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_dialog);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams a = getWindow().getAttributes();
        // Makes the window 300 px narrower than the display and shifts it 100 px up from its
        // default gravity position.
        a.width = d.getWidth() - 300;
        a.y = -100;
        getWindow().setAttributes(a);
        ok_tv2 = (TextView) findViewById(R.id.ok_tv2);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        tvCode = (TextView) findViewById(R.id.tv_code);
        txt_user_smscode = (TextView) findViewById(R.id.txt_user_smscode);
        ok_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ok_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With empty input the handler shows a toast and returns, so the dialog stays open
                // for another try.
                if (TextUtils.isEmpty(txt_user_smscode.getText().toString())) {
                    ToastUtils.show("请输入手机验证码");
                    return;
                }
                // In resend mode the running countdown is cancelled before the dialog closes.
                if (flag == 1) {
                    if (mSubscribe != null) {
                        mSubscribe.unsubscribe();
                    }
                }
                // Passes the entered code and recharge_id; orderId is used only for the resend
                // request.
                onSmSInter.onGoSms(txt_user_smscode.getText().toString(), recharge_id);
                dismiss();
            }
        });

        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMobileReset();
            }
        });

        // In mode 1 the countdown starts as soon as the dialog opens, and the control cannot be
        // clicked until the countdown completes.
        if (flag == 1) {
            tvCode.setVisibility(View.VISIBLE);
            tvCode.setClickable(false);
            setDaoJiShi();
        } else {
            tvCode.setVisibility(View.GONE);

        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Acts only while a countdown is still running, and restores the resend label and
        // clickability so the state is consistent if the dialog is shown again.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
            tvCode.setClickable(true);
            tvCode.setText("获取验证码");
        }
    }

    /**
     * Posts orderId with pay_type "pay". On success it restarts the countdown, and on error it
     * shows the server message and leaves the control clickable.
     */
    private void getMobileReset() {
        HttpParams params = new HttpParams();
        params.put("id", orderId);
        params.put("pay_type", "pay");
        OkGoUtils.httpPostRequest("pay/sendcaptchaagain", "https://shop.example/api/pay/sendcaptchaagain", params, new OnRequestExecute<StatusValues>() {
            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccessVO(StatusValues values) {
                setDaoJiShi();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }
        });

    }

    /**
     * The interval fires immediately and then every second, and map turns the tick index into
     * remaining seconds: tick 0 shows 60, tick 60 shows 0, after which completion restores the
     * label. Each call stores the new subscription in mSubscribe.
     */
    public void setDaoJiShi() {
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdown + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long increaseTime) {
                        return countdown - increaseTime;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        tvCode.setClickable(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        tvCode.setClickable(true);
                        tvCode.setText("获取验证码");
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvCode.setClickable(true);
                        tvCode.setText("获取验证码");
                    }

                    @Override
                    public void onNext(Long along) {
                        tvCode.setText(along + "");
                    }
                });
    }

    /**
     * Receives the entered SMS code and the recharge_id given to the dialog.
     */
    public interface OnSmSInter {

        void onGoSms(String sms,String number);

    }

    private OnSmSInter onSmSInter;

    public void setOnGoSms(OnSmSInter onSmSInter) {

        this.onSmSInter = onSmSInter;

    }

}
