/*
 * Login screen that signs in with a phone number and an SMS code, or starts a WeChat authorization
 * request. initView pre-fills the last phone number, registers the WeChat API, and builds the
 * agreement sentence with three tappable ranges. Tapping the code button asks the presenter to
 * send a code, and the presenter's SmsCodeSuccess callback starts a 60-second countdown on that
 * button. The login button checks the phone, the code and the agreement box before calling the
 * presenter. A WxPayRefresh event received on the main thread puts its code into txtWxCode;
 * EventBus registration happens in onStart and is undone, along with the countdown, in onDestroy.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.WxPayRefresh;
import com.cyreto.nanbeilianmeng.mvp.iview.LoginView;
import com.cyreto.nanbeilianmeng.mvp.presenter.LoginPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.widgt.StartDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * 登录界面
 *
 */
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginView {


    @BindView(R.id.txt_user_phone)
    EditText txtUserPhone;
    @BindView(R.id.txt_user_smscode)
    EditText txtUserSmscode;
    @BindView(R.id.select_checkbox)
    CheckBox selectCheckbox;
    @BindView(R.id.txt_xieyi)
    TextView txtXieyi;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.txt_sms_code)
    TextView txtSmsCode;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.txt_wx_code)
    TextView txtWxCode;

    StartDialog startDialog;

    /**
     * Handle to the running countdown, kept so it can be cancelled when the user leaves for
     * registration or the activity is destroyed.
     */
    private Subscription mSubscribe;

    /**
     * Created in initView and used by the WeChat login tap.
     */
    private IWXAPI api;

    /**
     * Read from the "flag" extra with a default of 0; onActionStart passes no extras, so it stays
     * 0 on that path and initBase is skipped.
     */
    int flag;


    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTitle("登录");
        if (!TextUtils.isEmpty(Constant.getOldPhone())) {
            txtUserPhone.setText(Constant.getOldPhone());
        }
        flag = getIntent().getIntExtra("flag", 0);

        // Registers the app id with WeChat so that later sendReq calls can be routed to this app.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Span offsets are character indices with an exclusive end: 7 to 13 covers 用户注册协议 and
        // stops at the 、 at index 13, 14 to 18 covers 隐私政策, and 19 to 29 runs to the end of the
        // 29-character text. Any change to the sentence needs these numbers updated.
        SpannableString zhuanti = new SpannableString("我已阅读并同意用户注册协议、隐私政策及联通统一认证服务条款");
        zhuanti.setSpan(zhuCeclickableSpan, 7, 13, 0);
        zhuanti.setSpan(yinSiclickableSpan, 14, 18, 0);
        zhuanti.setSpan(lianTongSiclickableSpan, 19, 29, 0);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // three agreement links would not respond.
        txtXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        txtXieyi.setText(zhuanti);

        if (flag == 1) {
            initBase();
        }
        // Called on every open, whatever the value of flag.
        mPresenter.postRegionIndex();
    }

    /**
     * All three spans open the same helper with type 1 and differ only in the title string.
     * updateDrawState draws the link text orange with no underline.
     */
    ClickableSpan zhuCeclickableSpan = new ClickableSpan() {
        @Override
        public void onClick(android.view.View widget) {
            StartActivityHelp.toStartActivit(mContext, 1, "", null, "注册协议");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.colorHomeBannerOrange));
            ds.setUnderlineText(false);
        }
    };
    ClickableSpan yinSiclickableSpan = new ClickableSpan() {
        @Override
        public void onClick(android.view.View widget) {
            StartActivityHelp.toStartActivit(mContext, 1, "", null, "隐私政策");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.colorHomeBannerOrange));
            ds.setUnderlineText(false);
        }
    };
    ClickableSpan lianTongSiclickableSpan = new ClickableSpan() {
        @Override
        public void onClick(android.view.View widget) {
            StartActivityHelp.toStartActivit(mContext, 1, "", null, "联通统一认证服务条款");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.colorHomeBannerOrange));
            ds.setUnderlineText(false);
        }
    };

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Countdown length in seconds. Both take and map read this field, so changing it changes the
     * starting number and the number of ticks together.
     */
    private int i = 60;

    @Override
    public void SmsCodeSuccess() {
        // interval emits 0, 1, 2… with the first value at once. take(61) keeps 61 ticks, and map
        // turns them into 60, 59 … 0; for example tick 0 shows 60 and tick 60 shows 0, then the
        // stream completes and the button resets.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(i + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long increaseTime) {
                        return i - increaseTime;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        txtSmsCode.setClickable(false);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Completion and error both restore the label and clickability, so the button
                    // is never left disabled.
                    @Override
                    public void onCompleted() {
                        txtSmsCode.setClickable(true);
                        txtSmsCode.setText("获取验证码");
                    }

                    @Override
                    public void onError(Throwable e) {
                        txtSmsCode.setClickable(true);
                        txtSmsCode.setText("获取验证码");
                    }

                    @Override
                    public void onNext(Long integer) {
                        txtSmsCode.setText("" + integer);
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * All five ids share this handler, and the switch dispatches on the tapped view's id.
     */
    @OnClick({R.id.button, R.id.lay_wx_login, R.id.txt_sms_code, R.id.txt_register, R.id.txt_wx_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button://登录
                // Checks run in order: phone, then code, then the agreement box. The first failure
                // shows a toast and returns without calling the presenter.
                String phone = txtUserPhone.getText().toString();
                String smscode = txtUserSmscode.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    ToastShowShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(smscode)) {
                    ToastShowShort("请输入验证码");
                    return;
                }


                if (!selectCheckbox.isChecked()) {
                    ToastShowShort("请先阅读并同意用户注册协议、隐私政策及联通统一认证服务条款");
                    return;
                }

                mPresenter.toLogin(phone, smscode);
                break;
            case R.id.lay_wx_login://微信登录
                // Asks the WeChat app for user-info authorization; nothing in this method waits
                // for the reply.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;

            case R.id.txt_sms_code://获取验证码
                if (TextUtils.isEmpty(txtUserPhone.getText().toString())) {
                    ToastShowShort("请输入手机号");
                    return;
                }

                // Only starts the request; the countdown begins when the presenter reports success
                // through SmsCodeSuccess.
                mPresenter.postLogiSmsCode(txtUserPhone.getText().toString().trim());

                break;

            // Going to registration cancels any running countdown and resets the button, so it is
            // usable again when the user returns.
            case R.id.txt_register:
                Intent intent = new Intent(mContext, RegisterActivity.class);
                startActivity(intent);

                if (mSubscribe != null) {
                    mSubscribe.unsubscribe();
                }
                txtSmsCode.setText("获取验证码");
                txtSmsCode.setClickable(true);
                break;

            // Copies whatever txtWxCode currently shows, which may be the code delivered by the
            // WxPayRefresh event.
            case R.id.txt_wx_code:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, txtWxCode.getText().toString()));
                ToastShowShort("已复制");
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, and EventBus rejects a second
        // registration of the same subscriber, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onNext from updating views after the activity is destroyed.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Delivered on the UI thread because of ThreadMode.MAIN. An empty code is ignored, so a code
     * shown earlier stays in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxPayRefresh refresh) {
        if (!TextUtils.isEmpty(refresh.getCode())) {
            txtWxCode.setText(refresh.getCode());
        }
    }

    private void initBase() {
    }
}
