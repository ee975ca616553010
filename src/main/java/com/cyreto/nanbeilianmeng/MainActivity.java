package com.cyreto.nanbeilianmeng;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.bean.KeFuBean;
import com.cyreto.nanbeilianmeng.bean.PushBean;
import com.cyreto.nanbeilianmeng.bean.ShopCarBean;
import com.cyreto.nanbeilianmeng.fragment.FindVideoFragment;
import com.cyreto.nanbeilianmeng.fragment.HomeFragment;
import com.cyreto.nanbeilianmeng.fragment.MyFragment;
import com.cyreto.nanbeilianmeng.fragment.PurchaseOrderFragment;
import com.cyreto.nanbeilianmeng.fragment.SortFragment;
import com.cyreto.nanbeilianmeng.mvp.activity.MeMessageActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.RefundDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.MainView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MainPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Main screen: the bottom tabs home, category, discover videos, cart and mine. Each tab's fragment
 * is created on first use and the tabs are switched with show/hide, so a tab keeps its state; only
 * the shown tab is resumed, so its onResume runs on each switch to it.
 */
public class MainActivity extends BaseMVPActivity<MainPresenter> implements MainView, View.OnClickListener {
    private static final int TAB_SORT = 1;

    /**
     * Category the category tab preselects when its list arrives (SortFragment reads it); set from
     * the keywords of a toSort event.
     */
    public static String id;

    private TextView[] tabs;
    private final Fragment[] fragments = new Fragment[5];
    private TextView txtCartCount;
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        restored = savedInstanceState != null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_sort), findViewById(R.id.tab_find),
                findViewById(R.id.tab_cart), findViewById(R.id.tab_my)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        txtCartCount = findViewById(R.id.txt_cart_count);
        selectTab(0);
        EventBus.getDefault().register(this);
        mPresenter.postRegionIndex();
        mPresenter.postDatePhone();
        // The chat token and the cart belong to a member, so they are asked for only with a session.
        if (isLogin()) {
            mPresenter.getChattoken();
            mPresenter.postShopCarIndex();
        }
        if (!restored) {
            openPush(getIntent().getStringExtra("pushextras"));
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // After a restore the fragment manager already holds the tabs, under their tags.
            if (fragments[i] == null) {
                fragments[i] = fm.findFragmentByTag("tab" + i);
            }
            if (i == index && fragments[i] == null) {
                fragments[i] = newTab(i);
                transaction.add(R.id.main_container, fragments[i], "tab" + i);
            } else if (i == index) {
                transaction.show(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.RESUMED);
            } else if (fragments[i] != null) {
                transaction.hide(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.STARTED);
            }
            tabs[i].setTextColor(i == index ? Color.parseColor("#F83903") : Color.parseColor("#333333"));
        }
        transaction.commitAllowingStateLoss();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case TAB_SORT:
                return new SortFragment();
            case 2:
                return new FindVideoFragment();
            case 3:
                return new PurchaseOrderFragment();
            default:
                return new MyFragment();
        }
    }

    /**
     * A notification tapped while the app was not running comes here through StartActivity with
     * its extras; it opens the same screens HanNiuJPushMessageReceiver opens for a running app.
     */
    private void openPush(String pushextras) {
        if (TextUtils.isEmpty(pushextras)) {
            return;
        }
        PushBean pushBean = JsonUtils.GsonToBean(pushextras, PushBean.class);
        if (pushBean != null && pushBean.getType() == 1) {
            startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("orderId", pushBean.getData().getId()));
        }
        //小秘书
        if (pushBean != null && pushBean.getType() == 2) {
            startActivity(new Intent(mContext, MeMessageActivity.class));
        }
        //退款
        if (pushBean != null && pushBean.getType() == 3) {
            startActivity(new Intent(mContext, RefundDetailActivity.class).putExtra("refund_id", pushBean.getData().getId()));
        }
    }

    /**
     * Called by the home feed on refresh and on resume, to look for a running live stream. The app
     * has no request for a list of live streams (live/index is only a BaseUrl constant, with no bean
     * or view), so there is nothing to fetch: live rooms open from shared WeChat links instead.
     */
    public void getLiveVideo() {
    }

    /**
     * toSort (home shortcut 分类, home module type 1) switches to the category tab; orderNumberChange
     * (the cart) updates the cart badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean eventBean) {
        if (eventBean.isToSort()) {
            id = eventBean.getKeywords();
            selectTab(TAB_SORT);
        }
        if (eventBean.isOrderNumberChange()) {
            setCartCount(eventBean.getOrderNumber());
        }
    }

    /**
     * The badge counts cart lines, as the cart's own title does.
     */
    @Override
    public void seData(ShopCarBean.DataBean bean) {
        int count = 0;
        for (ShopCarBean.DataBean.GoodsBean goods : bean.getGoods()) {
            count += goods.getStore_goods().size();
        }
        setCartCount(count);
    }

    private void setCartCount(int count) {
        txtCartCount.setText(String.valueOf(count));
        txtCartCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Connects the chat service with the member's token; chat screens and the chat cards need it.
     */
    @Override
    public void setChatToken(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
            }
        });
    }

    /**
     * The customer-service numbers are kept in Constant, where the contact screen and the order and
     * after-sale call buttons dial from.
     */
    @Override
    public void setDataPhone(KeFuBean bean) {
        Constant.setKefuMobile(bean.getData().getKefu_mobile());
        Constant.setCaigouMobile(bean.getData().getCaigou_mobile());
        Constant.setGonghuoMobile(bean.getData().getGonghuo_mobile());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
