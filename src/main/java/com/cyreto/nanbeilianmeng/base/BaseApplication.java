package com.cyreto.nanbeilianmeng.base;

import android.app.Application;
import android.content.Context;

import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.widgt.message.ContactMessage;
import com.cyreto.nanbeilianmeng.widgt.message.ContactMessageItemProvider;
import com.cyreto.nanbeilianmeng.widgt.message.MyYouHuiJuanMessageItemProvider;
import com.cyreto.nanbeilianmeng.widgt.message.MyYouHuiQuanContentMessage;
import com.cyreto.nanbeilianmeng.widgt.message.OrderMessage;
import com.cyreto.nanbeilianmeng.widgt.message.OrderMessageItemProvider;
import com.cyreto.nanbeilianmeng.widgt.plugin.MyExtensionConfig;
import com.cyreto.nanbeilianmeng.widgt.rongim.UserInfoProvider;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;

/**
 * Sets up the request client, the toasts, push and the chat kit once per process, and keeps the
 * application context for code that has no other context at hand.
 */
public class BaseApplication extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        OkGoUtils.init(this);
        ToastUtils.init(this);
        JPushInterface.init(this);

        RongIM.init(this, "YOUR_RONGCLOUD_APP_KEY");
        // The custom messages must be registered before any of them is sent or received.
        RongIM.registerMessageType(OrderMessage.class);
        RongIM.registerMessageType(MyYouHuiQuanContentMessage.class);
        RongIM.registerMessageType(ContactMessage.class);
        RongIM.registerMessageTemplate(new OrderMessageItemProvider());
        RongIM.registerMessageTemplate(new MyYouHuiJuanMessageItemProvider());
        RongIM.registerMessageTemplate(new ContactMessageItemProvider());
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
        // Created here on the main thread, whose looper its handler uses.
        UserInfoProvider userInfoProvider = new UserInfoProvider(this);
        RongIM.setUserInfoProvider(userInfoProvider, true);
        RongIM.setGroupInfoProvider(userInfoProvider, true);
        // The lists' refresh layouts name no header or footer of their own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
