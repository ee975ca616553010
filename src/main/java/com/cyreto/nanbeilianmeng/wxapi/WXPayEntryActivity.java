/*
 * Receives WeChat payment results and reports them over EventBus as `WxPayRefresh` events. The
 * result layout is shown, and then each incoming intent, at creation or later, is handed to
 * `IWXAPI`, which calls back `onReq` or `onResp`. A mini-program launch request, success, a common
 * error and a user cancel each post one event and finish the activity. Any other error code posts
 * nothing and leaves the screen open.
 */
package com.cyreto.nanbeilianmeng.wxapi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseActivity;
import com.cyreto.nanbeilianmeng.bean.WxPayRefresh;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{

	
	private IWXAPI api;
    ImageView zhifu_image;
    TextView text_show;
    private SharedPreferences sharedPreferences;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wx_pay_result);
		
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The stored intent is replaced so that `getIntent()` returns the result now being
		// handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
        //微信小程序支付返回
        if (req.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
             String extmsg=((WXLaunchMiniProgram.Req) req).extData;
             EventBus.getDefault().post(new WxPayRefresh());
             finish();
        }
	}

	@Override
	public void onResp(BaseResp resp) {
        //微信小程序支付返回
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extmsg=((WXLaunchMiniProgram.Resp) resp).extMsg;
        }
		// Success posts a `WxPayRefresh` with no count set, which keeps it apart from the failure
		// and cancel cases below that set distinct counts.
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			// 支付成功
            EventBus.getDefault().post(new WxPayRefresh());
            finish();
		} else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            WxPayRefresh xx=new WxPayRefresh();
            xx.setCount(999);//失败
            EventBus.getDefault().post(xx);
            finish();
		} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            WxPayRefresh xx=new WxPayRefresh();
            xx.setCount(888);//取消
            EventBus.getDefault().post(xx);
            finish();
		}
	}

}
