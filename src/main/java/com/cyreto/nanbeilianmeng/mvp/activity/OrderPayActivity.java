/*
 * Shows the payment screen for one order. It reads the order id, pay type, amount and flag from
 * the launching Intent, asks the presenter for the order's pay details, and lists the returned pay
 * ways so the user can pick one. Confirming sends the chosen way to the presenter, whose callbacks
 * then open an SMS code dialog, a cashier web page, a WeChat mini program or the embedded WebView,
 * or go to the success screen. The detail request runs again on every onResume and after a 3335
 * result, so a payment finished elsewhere is seen on return and closes this screen with result
 * 2001. A countdown shows the time left before the order's cancel time.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.PayTypeAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AuthResult;
import com.cyreto.nanbeilianmeng.bean.PayIndexBean;
import com.cyreto.nanbeilianmeng.bean.PayResult;
import com.cyreto.nanbeilianmeng.bean.PaySybBean;
import com.cyreto.nanbeilianmeng.bean.RechargeAliPaybean;
import com.cyreto.nanbeilianmeng.bean.RechargeWXPaybean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.WxPayRefresh;
import com.cyreto.nanbeilianmeng.mvp.iview.OrderPayView;
import com.cyreto.nanbeilianmeng.mvp.presenter.OrderPayPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.CountdownUtils;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.cyreto.nanbeilianmeng.widgt.PassWordDialog;
import com.cyreto.nanbeilianmeng.widgt.SmsCodeDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付订单
 */

public class OrderPayActivity extends BaseMVPActivity<OrderPayPresenter> implements OrderPayView, PassWordDialog.OnAddPassWordInter, SmsCodeDialog.OnSmSInter {

    @BindView(R.id.et_money)
    TextView etMoney;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Set in onDestroy; the countdown callback checks it so the timer stops once the screen is
     * gone.
     */
    boolean isPageFinished;

    private String orderId;
    private String payType;
    /**
     * Comes from the launching Intent and is passed on to the success screen; value 1 hides the
     * countdown in seDataDetail.
     */
    private int flag;
    private String payMoney;
    private String payWayName;
    private String bankNo;
    BaseDialog baseDialog;
    /**
     * Code of the selected pay way, sent with each pay request. Each detail load sets it to the
     * first entry and each list tap replaces it; payWayName and bankNo are set from the same entry
     * at both places, so the three describe one choice.
     */
    private String payWay;
    PassWordDialog passWordDialog;
    private int payPass;
    PayTypeAdapter payTypeAdapter;
    private IWXAPI api;
    public static final int TOP_UP_CODE = 156;


    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, OrderPayActivity.class));
    }


    @Override
    protected int getContentViewX() {
        return R.layout.activity_order_pay;
    }



    /**
     * onStart can run many times while the activity lives, so registration is guarded against
     * doing it twice; onDestroy does the single unregister.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's pending requests (by their tags) so no response reaches this closed
        // screen; the requests of the screen below, which may already have resumed, go on.
        for (String tag : new String[]{"pay/topay", "pay/index", "pay/confirmpay", "pay/confirmpaysyb"}) {
            OkGo.getInstance().cancelTag(tag);
        }
        EventBus.getDefault().unregister(this);
        isPageFinished = true;
    }


    /**
     * Delivered on the main thread: count 999 shows a failure toast, 888 a cancel toast, and any
     * other count shows nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxPayRefresh data) {
        if (data.getCount() == 999) {
            ToastShowShort("支付失败");
        } else if (data.getCount() == 888) {
            ToastShowShort("支付取消");
        }
    }

    /**
     * Shows the passed amount until the detail response replaces it with the order's need_pay,
     * then wires the pay-way list.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("支付订单");
        // The WeChat API object is created and registered here because do_WX sends its mini
        // program request through it.
        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        payType = intent.getStringExtra("payType");
        payMoney = intent.getStringExtra("payMoney");
        flag = intent.getIntExtra("flag", 0);
        etMoney.setText(payMoney);
        mPresenter.postPayDetail(orderId, payType);

        payTypeAdapter = new PayTypeAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(payTypeAdapter);

        // A tap marks only the tapped entry as chosen and copies its code, name and bank number.
        // For example, tapping position 2 of 3 entries sets entries 0 and 1 to unchosen. The whole
        // list is redrawn because both the old and the new choice change.
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int i = 0; i < payTypeAdapter.getData().size(); i++) {
                    if (position == i) {
                        payWay = payTypeAdapter.getData().get(i).getCode();
                        payWayName = payTypeAdapter.getData().get(i).getName();
                        bankNo = payTypeAdapter.getData().get(i).getBank_no();
                        payTypeAdapter.getData().get(i).setChoose(true);
                    } else {
                        payTypeAdapter.getData().get(i).setChoose(false);
                    }
                }
                payTypeAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected OrderPayPresenter createPresenter() {
        return new OrderPayPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }



    /**
     * Sends an empty password; the password dialog path repeats the same request with the typed
     * one through onAddSetPassWord.
     */
    @OnClick(R.id.tv_affirm)
    public void onViewClicked() {
        mPresenter.postPayOrder(orderId, payType, payWay,"",bankNo);
    }

    /**
     * Only request code 3335 reloads the pay details; results for any other request, including
     * 5566 from Alipay, are ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3335) {
            mPresenter.postPayDetail(orderId, payType);
        }
    }

    /**
     * Records which callback opened the current SMS dialog: 1 after seDataSyb, 2 after seData, 0
     * before either. onGoSms sends the code to the syb confirm call only when the value is 1.
     */
    private int isSyb = 0;

    /**
     * Opens an SMS code dialog for this order; the entered code comes back through onGoSms.
     */
    @Override
    public void seData(StatusValues statusValues) {
        isSyb = 2;
        SmsCodeDialog smsCodeDialog = new SmsCodeDialog(mContext, R.style.CustomDialog, "", 1, orderId);
        smsCodeDialog.setOnGoSms(this);
        smsCodeDialog.show();

    }

    /**
     * Opens the same dialog as seData but sets isSyb to 1, so the entered code goes to
     * postPayConfirmpaySyb.
     */
    @Override
    public void seDataSyb(StatusValues statusValues) {
        isSyb = 1;
        SmsCodeDialog smsCodeDialog = new SmsCodeDialog(mContext, R.style.CustomDialog, "", 1, orderId);
        smsCodeDialog.setOnGoSms(this);
        smsCodeDialog.show();
    }

    /**
     * Passes the order values and the chosen pay way name to the success screen. It sets result
     * 2001 for the caller and finishes, so pressing back does not return to this screen.
     */
    @Override
    public void seDataSuccess(StatusValues statusValues) {
        startActivity(new Intent(mContext, PaySuccessActivity.class)
                .putExtra("flag", flag)
                .putExtra("orderId", orderId)
                .putExtra("payType", payType)
                .putExtra("payMoney", payMoney)
                .putExtra("payWayName", payWayName));
        setResult(2001);
        finish();

    }

    /**
     * Opens the returned cashier URL in a web screen without finishing this one. The next onResume
     * reloads the details and closes this screen if the order is paid by then.
     */
    @Override
    public void seDataSybSuccess(PaySybBean bean) {
        Intent intent = new Intent();
        intent.setClass(this, WebViewActivity.class);
        intent.putExtra("url", bean.getData().getUrl());
        intent.putExtra("title", "收银宝");
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.postPayDetail(orderId, payType);

    }

    /**
     * The pay-way list must hold at least one entry, since get(0) is read in both branches. Pay
     * status 1 means the order is already paid, so the screen goes straight to success using the
     * first way's name. Otherwise the first way becomes the default choice.
     */
    @Override
    public void seDataDetail(PayIndexBean payIndexBean) {
        if (payIndexBean.getData().getPay_status() == 1) {
            startActivity(new Intent(mContext, PaySuccessActivity.class)
                    .putExtra("flag", flag)
                    .putExtra("orderId", orderId)
                    .putExtra("payType", payType)
                    .putExtra("payMoney", payMoney)
                    .putExtra("payWayName", payIndexBean.getData().getPay_way().get(0).getName())
            );
            setResult(2001);
            finish();
        } else {
            // The first entry is marked chosen before setNewData so the list shows it selected,
            // matching the payWay copied just below.
            payIndexBean.getData().getPay_way().get(0).setChoose(true);
            payWay = payIndexBean.getData().getPay_way().get(0).getCode();
            payWayName = payIndexBean.getData().getPay_way().get(0).getName();
            bankNo = payIndexBean.getData().getPay_way().get(0).getBank_no();
            payTypeAdapter.setNewData(payIndexBean.getData().getPay_way());
            etMoney.setText(payIndexBean.getData().getOrder().getNeed_pay());
            // flag 1 hides the time line; any other flag starts a countdown to the order's cancel
            // time.
            if (flag == 1) {
                txtTime.setVisibility(View.GONE);
            } else {
                setEndTime(payIndexBean.getData().getOrder().getCancel_time());
            }
            payPass = payIndexBean.getData().getPay_pass();
        }
    }

    /**
     * Without an API object only a toast shows; otherwise the returned url is used as the mini
     * program page path.
     */
    @Override
    public void setRechargeWXPay(RechargeWXPaybean.DataBean data) {
        if (api == null) {
            ToastShowShort("暂未配置微信支付");
            return;
        }
        do_WX(data.getUrl());
    }

    /**
     * Launches the release build of the configured mini program at the given page path through the
     * registered WeChat API.
     */
    public void do_WX(String path) {
        //想要拉起的微信小程序的原始id，在微信小程序管理后台获取
        String appId = "MINI_PROGRAM_ID_PLACEHOLDER";
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId; // 填写微信小程序原始id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        api.sendReq(req);
    }

    /**
     * Hands the returned order_id value to intWebview, which loads it as a page when it starts
     * with http and as inline HTML otherwise.
     */
    @Override
    public void setRechargeAliPay(RechargeAliPaybean.DataBean data) {
        intWebview(data.getOrder_id());
    }

    /**
     * Configures the embedded WebView for scaled pages, zoom, DOM storage and no caching, then
     * loads either a URL or an HTML string.
     */
    private void intWebview(String url) {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        // tel: links and Alipay start links are handed to outside apps, and true is returned so
        // the WebView does not load them itself. Every other URL loads in this same WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {//访问网页里的拨打电话连接
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }
                if (url.contains("alipays://platformapi/startapp")) {//访问网页中支付宝连接
                    if (Constant.isAliPayInstalled(OrderPayActivity.this)) {//判断是否安装支付宝客户端
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Alipay opens for result with request 5566; on return, onResume reloads
                        // the details.
                        startActivityForResult(intent, 5566);
                    } else {
                        ToastShowShort("您没有安装支付宝，请先安装！");
                    }
                    return true;
                }
                view.loadUrl(url);
                return false;
            }

            // The loading indicator is shown when every page starts and hidden when it finishes.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading(false);
            }
        });
        // A null value, or one not starting with http, goes to the HTML branch, where the text
        // zoom is set to 280 percent.
        if (url != null && url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            webSettings.setTextZoom(280);
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }


    /**
     * Holds the running countdown so a new detail load can stop the old one before starting
     * another; without it, each onResume would add one more timer writing to txtTime.
     */
    private CountdownUtils mCountdownUtils;

    /**
     * timeOut is treated as epoch seconds and compared with the current millis divided by 1000.
     * For example, a cancel time of 1000 at 400000 ms gives 1000 - 400 = 600 seconds left.
     */
    private void setEndTime(long timeOut) {
        long currentTime = System.currentTimeMillis(); // 获取当前时间戳
        if (mCountdownUtils != null) {
            mCountdownUtils.stopCountdown();
        }

        long timeRemaining = timeOut - currentTime / 1000;

        CountdownUtils countdownUtils = new CountdownUtils(timeRemaining);
        mCountdownUtils = countdownUtils;
        // Ticks stop after onDestroy or when the remaining time reaches zero or less; at zero or
        // less the expired text is shown instead of hours, minutes and seconds.
        countdownUtils.setCountdownCallback(new CountdownUtils.CountdownCallback() {
            @Override
            public void countdown(long timeRemaining, int day, String hour, String min, String sec) {
                if (isPageFinished) {
                    countdownUtils.stopCountdown();
                    return;
                }
                if (timeRemaining <= 0){
                    countdownUtils.stopCountdown();
                    txtTime.setText("支付剩余时间:已过期");
                    return;
                }
                txtTime.setText("支付剩余时间:" + hour + ":" + min + ":" + sec);
            }
        });
        countdownUtils.startCountdown();
    }


    /**
     * Password dialog callback: repeats the pay request with the typed password in place of the
     * empty one sent by the confirm button.
     */
    @Override
    public void onAddSetPassWord(String passWord) {
        mPresenter.postPayOrder(orderId, payType, payWay, passWord,bankNo);
    }


    /**
     * data is the SMS code; it goes to the plain confirm whenever isSyb is not 1, including while
     * it is still 0.
     */
    @Override
    public void onGoSms(String data, String key) {
        if (isSyb == 1) {
            mPresenter.postPayConfirmpaySyb(orderId, payType, data);
        } else {
            mPresenter.postPayConfirmpay(orderId, payType, data);
        }
    }


    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        setResult(2001);
                        finish();
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mContext,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mContext,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }


        }
    };

}
