/*
 * Receives callbacks from the WeChat SDK and turns them into app navigation or result events. On
 * creation and on each new intent, the intent is handed to `IWXAPI`, which calls back `onReq` or
 * `onResp`. A mini-program launch request, and every response, is turned into a `WxPayRefresh`
 * event on the default EventBus, after which the activity finishes. A message shown from WeChat
 * carries an extension string of the form kind_id, which opens the order, refund, goods, video or
 * live screen. The video and live screens open only after a successful lookup request. An empty
 * string, an unknown kind or any exception while parsing falls back to `MainActivity`.
 */
package com.cyreto.nanbeilianmeng.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.share.wechat.WeChatHandleActivity;

import com.cyreto.nanbeilianmeng.MainActivity;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.GoodsVideoBean;
import com.cyreto.nanbeilianmeng.bean.WxPayRefresh;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RefundDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShowLiveAudienceActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.videoplay.TCVodPlayerActivity;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WeChatHandleActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps `getIntent()` in step with the intent just delivered,
        // since the activity instance is being reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // For a mini-program launch, listeners only get an empty `WxPayRefresh` event; the
        // request's extData is not forwarded.
        if (baseReq.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extmsg=((WXLaunchMiniProgram.Req) baseReq).extData;
            EventBus.getDefault().post(new WxPayRefresh());
            finish();
        } else if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (baseReq instanceof ShowMessageFromWX.Req) {
                String extmsg = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
                if (!TextUtils.isEmpty(extmsg)) {
                    // "order_123" splits into ["order", "123"] and opens the order detail screen
                    // with orderId "123"; "goods_7_x" uses only "7", and extra parts are ignored.
                    String[] param = extmsg.split("_");
                    try {
                        // A string with no underscore, such as "order", leaves `param[1]` out of
                        // range; the resulting exception is caught below and leads to the main
                        // screen.
                        switch (param[0]) {
                            case "order":
                                Intent intent = new Intent(WXEntryActivity.this, MyOrderDetailActivity.class);
                                intent.putExtra("orderId", param[1]);
                                startActivity(intent);
                                break;
                            case "refund":
                                Intent intent1 = new Intent(WXEntryActivity.this, RefundDetailActivity.class);
                                intent1.putExtra("refund_id", param[1]);
                                startActivity(intent1);
                                break;
                            case "goods":
                                startActivity(new Intent(WXEntryActivity.this, GoodDetailActivityActivity.class).putExtra("goodId", param[1]));
                                break;
                            case "pay":
                                // "pay" opens the same order screen as "order" but adds type "pay"
                                // so that the screen can tell the two apart.
                                startActivity(new Intent(WXEntryActivity.this, MyOrderDetailActivity.class).putExtra("orderId", param[1]).putExtra("type", "pay"));
                                break;
                            case "video":
                                // Video and live need a server lookup before their screen can
                                // open; if the lookup fails, nothing opens.
                                getVideoInfo(param[1]);
                                break;
                            case "live":
                                getLiveId(param[1]);
                                break;
                            default:
                                getMainActivity();
                        }
                    } catch (Exception e) {
                        getMainActivity();
                    }
                } else {
                    getMainActivity();
                }
            }
        }
    }

    private void getMainActivity() {
        startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extmsg=((WXLaunchMiniProgram.Resp) baseResp).extMsg;
        }
        // The three branches together cover every error code, so each response posts exactly one
        // event and finishes. On success, only an auth response carries a code; other successful
        // responses post a null code.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = baseResp instanceof SendAuth.Resp ? ((SendAuth.Resp) baseResp).code : null;
            WxPayRefresh xx = new WxPayRefresh();
            xx.setCode(code);
            EventBus.getDefault().post(xx);
            finish();
        } else if (baseResp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            WxPayRefresh xx = new WxPayRefresh();
            xx.setCount(999);//失败
            EventBus.getDefault().post(xx);
            finish();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            WxPayRefresh xx = new WxPayRefresh();
            xx.setCount(888);//取消
            EventBus.getDefault().post(xx);
            finish();
        }
    }

    void getVideoInfo(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.httpPostRequest("video/goodsvideodetail", "https://shop.example/api/video/goodsvideodetail", params, new OnRequestExecute<GoodsVideoBean.DataBean.ListBean>() {

            @Override
            public void onSuccessVO(GoodsVideoBean.DataBean.ListBean data) {
                // The player takes a list plus a start index, so the single video is wrapped in a
                // one-element list and opened at index 0.
                List list1 = new ArrayList();
                list1.add(data);
                Intent intent = new Intent(WXEntryActivity.this, TCVodPlayerActivity.class);
                intent.putExtra("data", (Serializable) list1);
                intent.putExtra("index", 0);
                startActivity(intent);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * The id is final so that the anonymous callback can capture it and pass it on as liveId.
     */
    void getLiveId(final String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        OkGoUtils.httpPostRequest("live/getlivepullurl", "https://shop.example/api/live/getlivepullurl", httpParams, new OnRequestExecute<AllAddressBean>() {
            @Override
            public void onSuccessVO(AllAddressBean data) {
                Intent intent = new Intent(WXEntryActivity.this, ShowLiveAudienceActivity.class);
                // The pull url, chat room id and like count come from the lookup reply, and
                // staff_id is sent empty for this entry path.
                intent.putExtra("url", data.getData().getUrl());
                intent.putExtra("chat_room_id", data.getData().getChat_room_id());
                intent.putExtra("zan", data.getData().getZan());
                intent.putExtra("staff_id", "");
                intent.putExtra("liveId", id);
                startActivity(intent);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
