/*
 * Shows one product's detail page, for either a regular goods or a points-redeem goods, chosen by
 * the "isPoint" extra read in initView. The presenter loads the data and calls back seGoodData or
 * setPointGoodData, which fill the banner or video pager, the styled title, prices, specs,
 * reviews, after-sales types and coupons, then pick a bottom bar from the goods type and record it
 * in orderType. Purchase taps open BuyGoodDialog with a mode number, and its callbacks
 * onAddShopCar and onAddShopCarJinhuo join the chosen specs into comma lists and either open a
 * confirm-order screen under request 3661 or add to the cart through the presenter. Most handlers
 * act only after seGoodData has stored bean, and a result of 2661 on request 3661 closes the page.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.GoodCountAdapter;
import com.cyreto.nanbeilianmeng.adapter.GoodParamAdapter;
import com.cyreto.nanbeilianmeng.adapter.GoodPingJiaAdapter;
import com.cyreto.nanbeilianmeng.adapter.GoodPintTuanAdapter;
import com.cyreto.nanbeilianmeng.adapter.GoodViewPagerAdapter;
import com.cyreto.nanbeilianmeng.adapter.ShouHouAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.ElseUnitPriceBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.PointGoodBean;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.TuanBen;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.iview.GoodDetailActivityView;
import com.cyreto.nanbeilianmeng.mvp.presenter.GoodDetailActivityPresenter;
import com.cyreto.nanbeilianmeng.utils.BannerGlideImageLoader;
import com.cyreto.nanbeilianmeng.utils.CountdownUtils;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.cyreto.nanbeilianmeng.utils.ShareUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.BaseBottonDialog;
import com.cyreto.nanbeilianmeng.widgt.BuyGoodDialog;
import com.cyreto.nanbeilianmeng.widgt.GoodDetailYouHuiJuanDialog;
import com.cyreto.nanbeilianmeng.widgt.OrderAddShopCarDialog;
import com.cyreto.nanbeilianmeng.widgt.OrderListPinTuanDialog;
import com.cyreto.nanbeilianmeng.widgt.OrderTuanDialog;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the callback interfaces of every dialog it opens, so that spec choices, group picks,
 * refresh requests and coupon claims all come back into this activity and its presenter.
 */
public class GoodDetailActivityActivity extends BaseMVPActivity<GoodDetailActivityPresenter> implements
        GoodDetailActivityView, BuyGoodDialog.onAddShopCartInter, OrderListPinTuanDialog.OnGoPinTuanInter, OrderTuanDialog.OnAddTuanInter,
        OrderAddShopCarDialog.OnShuaXinInter, GoodDetailYouHuiJuanDialog.OnAddGoodDetailYouHuiJuanInter {

    @BindView(R.id.good_banner)
    Banner goodBanner;
    @BindView(R.id.txt_point_duihuan)
    TextView txtPointDuihuan;
    @BindView(R.id.txt_point_number)
    TextView txtPointNumber;
    @BindView(R.id.img_point_add)
    ImageView imgPointAdd;
    @BindView(R.id.img_point_remove)
    ImageView imgPointRemove;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.lay_bottom_point)
    LinearLayout layBottomPoint;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_old_price)
    TextView txtOldPrice;
    @BindView(R.id.txt_top_good)
    TextView txtTopGood;
    @BindView(R.id.txt_top_detail)
    TextView txtTopDetail;
    @BindView(R.id.txt_top_shouhou)
    TextView txtTopShouhou;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.txt_zhekou)
    TextView txtZhekou;
    @BindView(R.id.txt_store_coupon)
    TextView txtStoreCoupon;
    @BindView(R.id.txt_site_coupon)
    TextView txtSiteCoupon;
    @BindView(R.id.lay_coupon)
    LinearLayout layCoupon;
    @BindView(R.id.lay_dianpu_youhui)
    LinearLayout layDianpuYouhui;
    @BindView(R.id.lay_time_limit)
    LinearLayout layTimeLimit;
    @BindView(R.id.lay_time_limit_time)
    LinearLayout layTimeLimitTime;
    @BindView(R.id.time_limit_image)
    ImageView timeLimitImage;
    @BindView(R.id.time_limit_jieshao)
    TextView timeLimitJieshao;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_unit)
    TextView txtUnit;
    @BindView(R.id.txt_xiaoliang)
    TextView txtXiaoliang;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.param_recyclerView)
    RecyclerView paramRecyclerView;
    @BindView(R.id.good_recyclerView)
    RecyclerView goodRecyclerView;
    @BindView(R.id.txt_choose_guige)
    TextView txtChooseGuige;
    @BindView(R.id.image_shop)
    ImageView imageShop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_go_pingjha)
    TextView tvGoPingjha;
    @BindView(R.id.tv_go_shop)
    TextView tvGoShop;
    @BindView(R.id.txt_pingjia_haopinglv)
    TextView txtPingjiaHaopinglv;
    @BindView(R.id.txt_pingjia_number)
    TextView txtPingjiaNumber;
    @BindView(R.id.pingjia_recyclerView)
    RecyclerView pingjiaRecyclerView;
    @BindView(R.id.pintuan_ecyclerView)
    RecyclerView pintuanEcyclerView;
    @BindView(R.id.shouhou_recyclerView)
    RecyclerView shouhouRecyclerView;
    @BindView(R.id.txt_shuoming_detail)
    TextView txtShuomingDetail;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_shouhou)
    TextView txtShouhou;
    @BindView(R.id.lay_chat)
    LinearLayout layChat;
    @BindView(R.id.lay_shop)
    LinearLayout layShop;
    @BindView(R.id.icon_shoucang)
    ImageView iconShoucang;
    @BindView(R.id.lay_shoucang)
    LinearLayout layShoucang;
    @BindView(R.id.lay_go_shop)
    LinearLayout layGoShop;
    @BindView(R.id.lay_go_guige)
    LinearLayout layGoGuige;
    @BindView(R.id.txt_add_shop)
    TextView txtAddShop;
    @BindView(R.id.txt_buy_now)
    TextView txtBuyNow;
    @BindView(R.id.lay_count)
    LinearLayout layCount;
    @BindView(R.id.txt_touhui_detail)
    TextView txtTouhuiDetail;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.image_good_top)
    ImageView imageGoodTop;
    @BindView(R.id.image_detail_top)
    ImageView imageDetailTop;
    @BindView(R.id.image_shouhou_top)
    ImageView imageShouhouTop;
    @BindView(R.id.lay_pintuan)
    LinearLayout layPintuan;
    @BindView(R.id.lay_pingjia)
    LinearLayout layPingjia;
    @BindView(R.id.txt_price_logo)
    TextView txtPriceLogo;
    @BindView(R.id.txt_pintuan_number)
    TextView txtPintuanNumber;
    @BindView(R.id.txt_pintuan_price)
    TextView txtPintuanPrice;
    @BindView(R.id.txt_no_pintuan_price)
    TextView txtNoPintuanPrice;
    @BindView(R.id.lay_pintuan_buy)
    LinearLayout layPintuanBuy;
    @BindView(R.id.lay_pintuan_buy_now)
    LinearLayout layPintuanBuyNow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewpager_top)
    ViewPager viewpagerTop;
    @BindView(R.id.lay_pintuan_list)
    LinearLayout layPintuanList;
    @BindView(R.id.txt_pintuan_more)
    TextView txtPintuanMore;
    @BindView(R.id.txt_pintuan_price2)
    TextView txtPintuanPrice2;
    @BindView(R.id.txt_no_pintuan_price2)
    TextView txtNoPintuanPrice2;
    @BindView(R.id.lay_bottom_miaosha)
    LinearLayout layBottomMiaosha;
    @BindView(R.id.lay_bottom_putong)
    LinearLayout layBottomPutong;
    @BindView(R.id.icon_weijieshu)
    ImageView iconWeijieshu;
    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_hour)
    TextView timeHour;
    @BindView(R.id.time_fen)
    TextView timeFen;
    @BindView(R.id.time_miao)
    TextView timeMiao;
    @BindView(R.id.tv_goumai_1)
    TextView tvGoumai1;
    @BindView(R.id.tv_goumai_2)
    TextView tvGoumai2;
    /**
     * Row holding the second purchase button, shown only for type 1 goods that have other units.
     * Its label tv_fzgm is filled later by postElseUnitPrice once the other-unit price arrives.
     */
    @BindView(R.id.ll_fzgm)
    LinearLayout ll_fzgm;
    @BindView(R.id.tv_fzgm)
    TextView tv_fzgm;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.txt_fapiao)
    TextView txtFapiao;

    /**
     * Holds the URLs shown at the top of the page and is shared by the banner and the pager click
     * handlers. Both are passed to the image viewer. It is cleared and rebuilt on each data load,
     * so a viewer opened earlier keeps only the list it received in its intent.
     */
    ArrayList<String> bannerImageList = new ArrayList<>();
    /**
     * Set only in onDestroy. The seckill countdown callback checks it on each tick and stops
     * itself instead of writing to views of a destroyed page.
     */
    private boolean isPageFinished;

    /**
     * Starts the page with no extras, so initView reads a null goodId and a false isPoint and
     * requests regular goods data for that null id.
     */
    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, GoodDetailActivityActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Product id taken from the launching intent. It is reused for every reload, for favourites,
     * for comments, for sharing and as "goods_id" in the points exchange.
     */
    String goodId;
    /**
     * Fixed for the page's life. It picks the points endpoint over the regular one in initView, on
     * pull-to-refresh and in onShuaXin, and it blocks the spec row in onViewClicked.
     */
    boolean isPoint;

    @Override
    protected void initView() {
        // Reads the extras before anything else, because the data request just below needs goodId
        // and isPoint.
        Intent intent = getIntent();
        goodId = intent.getStringExtra("goodId");
        isPoint = intent.getBooleanExtra("isPoint", false);
        if (isPoint) {
            mPresenter.postJiFenGoodDate(goodId);
        } else {
            mPresenter.postGoodDate(goodId);
        }

        goodBanner.setImageLoader(new BannerGlideImageLoader());
        // Moves the banner on every 3000 ms. Indicator gravity 0 is handed to the banner library
        // as it stands.
        goodBanner.setDelayTime(3000);
        goodBanner.setIndicatorGravity(0);
        goodBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the full-screen viewer on the tapped picture. It passes the whole list and
                // the position so the viewer can page through all of them, with "xiazai" set to
                // false. Empty entries are ignored. Because non-http entries get the site prefix,
                // an entry is never empty in practice.
                if (!TextUtils.isEmpty(bannerImageList.get(position))) {
                    Intent intent = new Intent(mContext, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", bannerImageList);
                    intent.putExtra("currentPos", position);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
            }
        });

        // Pull-to-refresh repeats the same request as initView. The result replaces the page
        // contents through the same setter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (isPoint) {
                    mPresenter.postJiFenGoodDate(goodId);
                } else {
                    mPresenter.postGoodDate(goodId);
                }
                // Ends the refresh animation right after the request is issued, without waiting
                // for the reply. seGoodData calls finishRefresh again when data arrives.
                refreshLayout.finishRefresh(true);
            }
        });

        paramAdapter = new GoodParamAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        paramRecyclerView.setLayoutManager(linearLayoutManager);
        paramRecyclerView.setAdapter(paramAdapter);

        goodCountAdapter = new GoodCountAdapter(mContext);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        goodRecyclerView.setLayoutManager(linearLayoutManager1);
        goodRecyclerView.setAdapter(goodCountAdapter);

        goodPingJiaAdapter = new GoodPingJiaAdapter(mContext);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        pingjiaRecyclerView.setLayoutManager(linearLayoutManager2);
        pingjiaRecyclerView.setAdapter(goodPingJiaAdapter);

        goodPintTuanAdapter = new GoodPintTuanAdapter(mContext);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        pintuanEcyclerView.setLayoutManager(linearLayoutManager3);
        pintuanEcyclerView.setAdapter(goodPintTuanAdapter);
        // Only the join button inside a group row is clickable. The adapter's stored goods type,
        // the row's id and its surplus count go to the presenter, and the presenter answers in
        // seTuanData with the group dialog.
        goodPintTuanAdapter.addChildClickViewIds(R.id.txt_go_pintuan);
        goodPintTuanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.postPinTuanDetail(goodPintTuanAdapter.getType(), String.valueOf(goodPintTuanAdapter.getData().get(position).getId()), goodPintTuanAdapter.getData().get(position).getSurplus());
            }
        });

        shouHouAdapter = new ShouHouAdapter(mContext);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext);
        // The after-sales types scroll sideways in one row, unlike the vertical lists above.
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        shouhouRecyclerView.setLayoutManager(linearLayoutManager4);
        shouhouRecyclerView.setAdapter(shouHouAdapter);
    }

    GoodPingJiaAdapter goodPingJiaAdapter;
    GoodCountAdapter goodCountAdapter;
    GoodParamAdapter paramAdapter;
    GoodPintTuanAdapter goodPintTuanAdapter;
    ShouHouAdapter shouHouAdapter;
    /**
     * Latest regular goods data, set only by seGoodData. The points page never sets it, so
     * handlers guarded by bean != null do nothing there.
     */
    GoodDetailBean.DataBean bean;
    /**
     * Spec id, set only when the goods has exactly one spec. With several specs it keeps whatever
     * value it had before.
     */
    String ggId;
    String shopId;
    /**
     * Id of the group being joined. Empty means a new group is being opened. onGoPinTuan2 sets it
     * to an existing group, and onAddShopCar passes it on in modes 3 and 5.
     */
    String tuanId;
    int isCollect;
    /**
     * Seckill end, in seconds, because setEndTime subtracts currentTimeMillis()/1000 from it. Zero
     * means the server sent no end time.
     */
    long endTime;
    /**
     * Keeps the running countdown so that a reload stops the old timer before starting a new one.
     * Without this, two timers would write to the same hour, minute and second views.
     */
    private CountdownUtils seckillCountdown;

    /**
     * Chooses the seckill header from endTime and the seckill status, then starts a countdown to
     * endTime. A non-zero end with status 0 shows "未开始". With status 1 it shows the countdown bar.
     * Any other status keeps the visibility set by the caller. A zero end shows "已结束" for status 2
     * and "活动已结束" otherwise.
     */
    private void setEndTime() {
        // Current time in whole seconds, to match endTime. For example, 1,700,000,000,500 ms
        // becomes 1,700,000,000 s.
        long l = System.currentTimeMillis() / 1000;
        if (endTime != 0) {
            if (bean.getMiao_goods().getStatus() == 0) {
                layTimeLimit.setVisibility(View.GONE);
                timeLimitJieshao.setVisibility(View.VISIBLE);
                timeLimitJieshao.setText("未开始");
            } else if (bean.getMiao_goods().getStatus() == 1) {
                layTimeLimit.setVisibility(View.VISIBLE);
                timeLimitJieshao.setVisibility(View.GONE);
            }
        } else {
            if (bean.getMiao_goods().getStatus() == 2) {
                layTimeLimit.setVisibility(View.GONE);
                timeLimitJieshao.setVisibility(View.VISIBLE);
                timeLimitJieshao.setText("已结束");
            } else {
                layTimeLimit.setVisibility(View.GONE);
                timeLimitJieshao.setVisibility(View.VISIBLE);
                timeLimitJieshao.setText("活动已结束");
            }
        }
        // Seconds left, handed to CountdownUtils. For example, an endTime of 1000 and a now of 400
        // give 600. A zero endTime gives a negative value.
        long maxTime = endTime - l;
        if (seckillCountdown != null) {
            seckillCountdown.stopCountdown();
        }
        CountdownUtils countdownUtils = new CountdownUtils(maxTime);
        seckillCountdown = countdownUtils;
        // Each tick reports the remaining time plus days, hours, minutes and seconds. Only hours,
        // minutes and seconds are written; the day count d is not put into timeDay here.
        countdownUtils.setCountdownCallback(new CountdownUtils.CountdownCallback() {
            @Override
            public void countdown(long remainingTime, int d, String h, String m, String s) {
                // Stops the timer the first time a tick arrives after onDestroy, so it never
                // touches the views of a finished page.
                if (isPageFinished) {
                    countdownUtils.stopCountdown();
                    return;
                }
                // When time runs out, the countdown bar is swapped for the ended text and the
                // timer stops itself, so the view change happens once.
                if (remainingTime <= 0) {
                    layTimeLimit.setVisibility(View.GONE);
                    timeLimitJieshao.setVisibility(View.VISIBLE);
                    timeLimitJieshao.setText("活动已结束");
                    countdownUtils.stopCountdown();
                } else {
                    timeHour.setText(h);
                    timeFen.setText(m);
                    timeMiao.setText(s);
                }
            }
        });
        countdownUtils.startCountdown();
    }

    /**
     * Sets the flag after super so a running countdown stops at its next tick. Glide requests are
     * paused only on the main thread, and only when the page is not finishing. Glide.with refuses a
     * destroyed activity, and Android marks it destroyed before onDestroy; Glide's own lifecycle
     * then clears its requests.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPageFinished = true;
        if (Util.isOnMainThread()) {
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(this).pauseRequests();
            }
        }
    }

    @Override
    protected GoodDetailActivityPresenter createPresenter() {
        return new GoodDetailActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views
        // after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the page leaves the foreground, so the top video does
        // not keep playing in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle Back first, for example to leave full screen. Only when it
        // declines does the page close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Fills the page for a points-redeem goods. It reuses the top media, title and price logic of
     * seGoodData, but shows the price in points, hides the shop, review, discount and share parts,
     * sets orderType to 3 and shows only the points bottom bar with its quantity stepper. It does
     * not set the bean field.
     */
    @Override
    public void setPointGoodData(PointGoodBean.DataBean bean) {
        txtShare.setVisibility(View.GONE);
        // Rebuilds the list from scratch so that a refresh does not append the same images twice.
        bannerImageList.clear();
        for (String s : bean.getImage()) {
            // Absolute http(s) URLs are kept. Anything else, including an empty string, gets the
            // fixed site prefix. For example, "/uploads/a.jpg" becomes the prefix followed by
            // "/uploads/a.jpg".
            if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
                bannerImageList.add(s);
            } else
                bannerImageList.add("https://shop.example" + s);
        }

        // With a video, the cover goes in at index 0 so that pager page 0 is the video slot and
        // page i shows image i-1. The cover URL is normalised like the images.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            if (!TextUtils.isEmpty(bean.getFeng()) && bean.getFeng().startsWith("http")) {
                bannerImageList.add(0, bean.getFeng());
            } else {
                bannerImageList.add(0, "https://shop.example" + bean.getFeng());
            }
            goodBanner.setVisibility(View.GONE);
            viewpagerTop.setVisibility(View.VISIBLE);
            ArrayList<View> viewsList_picader = new ArrayList<View>();
            GoodViewPagerAdapter goodViewPagerAdapter = new GoodViewPagerAdapter(viewsList_picader);
            LinearLayout.LayoutParams paramsLin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // Builds one pager page per entry and labels each as position/total. For example, with
            // a cover and three images, the pages read "1/4" to "4/4".
            for (int i = 0; i < bannerImageList.size(); i++) {
                // Stops building if the context is gone. The pager then gets no adapter for this
                // load.
                if (mContext == null) {
                    return;
                }
                final View viewItem = LayoutInflater.from(mContext).inflate(R.layout.voideo_gg_item, null);
                viewItem.setLayoutParams(paramsLin);

                ImageView imageView1 = viewItem.findViewById(R.id.imageView1);
                TextView txt_postion = viewItem.findViewById(R.id.txt_postion);
                JzvdStd niceVideoPlayer = viewItem.findViewById(R.id.nice_video_player);

                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                txt_postion.setText((i + 1) + "/" + bannerImageList.size());
                // Page 0 holds the video player, with the cover as its poster, and starts playing
                // at once. Later pages show a plain image.
                if (i == 0) {
                    imageView1.setVisibility(View.GONE);
                    niceVideoPlayer.setVisibility(View.VISIBLE);
                    // The video URL gets the site prefix when it is empty or not http. Otherwise
                    // it is used as sent.
                    String voideo = (TextUtils.isEmpty(bean.getVideo()) || !bean.getVideo().startsWith("http")) ?
                            "https://shop.example" + bean.getVideo() : bean.getVideo();
                    niceVideoPlayer.setUp(voideo, null);
                    GlideUtils.loadImageView(this, bannerImageList.get(i),
                            R.mipmap.icon_loading_image, niceVideoPlayer.posterImageView);
                    niceVideoPlayer.startVideo();
                } else {
                    imageView1.setVisibility(View.VISIBLE);
                    niceVideoPlayer.setVisibility(View.GONE);
                    // Skips the image load on a destroyed activity, since Glide.with refuses one.
                    if (!Utils.isDestroy(this)) {
                        Glide.with(this).load(bannerImageList.get(i))
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .apply(new RequestOptions().placeholder(R.mipmap.icon_loading_image).error(R.mipmap.icon_loading_image))
                                .into(imageView1);
                    }
                }
                // The tag stores the page index for the click handler. Page 0, the video, opens
                // nothing. Other pages open the viewer at the same index, which lines up because
                // the cover sits at index 0 of the list passed along.
                viewItem.setTag(i);
                viewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (Integer) viewItem.getTag();
                        Intent intent = new Intent();
                        if (position == 0) {
                            return;
                        } else {
                            if (!TextUtils.isEmpty(bannerImageList.get(position))) {
                                Intent intent1 = new Intent(mContext, ImgDetailActivity.class);
                                intent1.putStringArrayListExtra("PicList", bannerImageList);
                                intent1.putExtra("currentPos", position);
                                intent1.putExtra("xiazai", false);
                                startActivity(intent1);
                            }
                        }

                    }
                });
                viewsList_picader.add(viewItem);
            }
            viewpagerTop.setAdapter(goodViewPagerAdapter);
        } else {
            goodBanner.setVisibility(View.VISIBLE);
            goodBanner.setImages(bannerImageList);
            goodBanner.start();
        }
        // The title is tag, name and advert text joined in that order. The spans below colour
        // parts of it by their character offsets.
        SpannableString spannableString = new SpannableString(bean.getTag_name() + bean.getName() + bean.getAdv());
        if (!TextUtils.isEmpty(bean.getTag_name())) {
            // Gives the tag a rounded two-colour background. Six fixed tag names have fixed colour
            // pairs. Any other tag uses tag_color for both colours when it is set and not "请选择",
            // and a default pair otherwise. tag_color must be a string that Color.parseColor
            // accepts, such as "#RRGGBB".
            spannableString.setSpan(
                    bean.getTag_name().equals("秒杀") ?
                            new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"),
                                    Color.parseColor("#F13877")) :
                            bean.getTag_name().equals("南北联盟自营") ?
                                    new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903")) :
                                    bean.getTag_name().equals("拼团") ?
                                            new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF")) :
                                            bean.getTag_name().equals("优惠券") ?
                                                    new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738")) :
                                                    bean.getTag_name().equals("满赠") ?
                                                            new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903")) :
                                                            bean.getTag_name().equals("一区一户") ?
                                                                    new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")) :
                                                                    !TextUtils.isEmpty(bean.getTag_color()) && !bean.getTag_color().equals("请选择") ?
                                                                            new RoundBackGroundColorSpan(Color.parseColor(bean.getTag_color()),
                                                                                    Color.parseColor(bean.getTag_color())) :
                                                                            new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"))
                    , 0, bean.getTag_name().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Colours the advert text red. It starts after tag and name. For example, a 2-character
        // tag, a 10-character name and 4 characters of advert text give a span from 12 to 16.
        if (!TextUtils.isEmpty(bean.getAdv())) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F21717")),
                    bean.getTag_name().length() + bean.getName().length(),
                    bean.getTag_name().length() + bean.getName().length() + bean.getAdv().length(), 0);
        }
        txtTitle.setText(spannableString);

        // The struck-through old price is shown unless it is empty or written as "0", "0.0" or
        // "0.00". Only those three spellings count as zero.
        if (!TextUtils.isEmpty(bean.getOld_price()) && !bean.getOld_price().equals("0")
                && !bean.getOld_price().equals("0.0") && !bean.getOld_price().equals("0.00")) {
            txtOldPrice.setVisibility(View.VISIBLE);
            txtOldPrice.setText("¥" + bean.getOld_price() + "/" + bean.getUnit());
            txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            txtOldPrice.setVisibility(View.GONE);
        }
        // Points goods show no currency logo and no shop discount, and the price carries the "积分"
        // suffix instead of a currency sign.
        txtPriceLogo.setVisibility(View.GONE);
        layDianpuYouhui.setVisibility(View.GONE);
        txtPrice.setText(bean.getPrice() + "积分");
        txtUnit.setText("/" + bean.getUnit());
        txtXiaoliang.setText("销量：" + bean.getSell_count());
        txtNumber.setText("货号：" + bean.getNumber());
        paramAdapter.setNewData(bean.getParam());
        goodCountAdapter.setNewData(bean.getContent());
        txtChooseGuige.setText(bean.getGuige());
        layGoShop.setVisibility(View.GONE);
        layPingjia.setVisibility(View.GONE);
        txtShuomingDetail.setText(bean.getRefund() == null ? "" : bean.getRefund());
        // Mode 3 marks a points order. The points bar's exchange button opens the confirm page
        // with flag 3 and the stepper count.
        orderType = 3;
        layBottomPoint.setVisibility(View.VISIBLE);
        layBottom.setVisibility(View.GONE);

    }

    /**
     * Order mode of the loaded goods: 0 for type 1, 1 for seckill (type 2), 2 for group buy (type
     * 3) and 3 for points. The buy-now button, the spec row and onAddShopCar branch on it.
     */
    int orderType;

    /**
     * Fills the page for regular goods and stores bean, store_id and im_staff_id for the click
     * handlers. It builds the top media, title, prices and specs, then reviews, the favourite
     * icon, after-sales types and coupons. Last, it switches the bottom bar and order mode on the
     * goods type, setting up group lists or the seckill countdown.
     */
    @Override
    public void seGoodData(GoodDetailBean.DataBean bean) {
        // A missing refresh view means the views are not bound. The method then returns before
        // touching any field, so bean keeps its old value.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh(true);
        this.bean = bean;

        if (bean.getGoods().getIs_agent() == 1) {
            txtShare.setVisibility(View.GONE);
        } else {
            txtShare.setVisibility(View.GONE);
        }
        // Numeric ids become strings for the chat request. An im_staff_id of "0" makes the chat
        // button show a no-service toast.
        store_id = bean.getGoods().getStore_id() + "";
        im_staff_id = bean.getGoods().getIm_staff_id() + "";
        bannerImageList.clear();
        GoodDetailBean.DataBean.GoodsBean goods = bean.getGoods();
        for (String s : goods.getImage()) {
            if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
                bannerImageList.add(s);
            } else
                bannerImageList.add("https://shop.example" + s);
        }

        // Same list layout as on the points page, with the cover at index 0. Here every page, page
        // 0 included, shows a still image and the video player stays hidden. Page 0 still ignores
        // taps.
        if (!TextUtils.isEmpty(goods.getVideo())) {
            if (!TextUtils.isEmpty(goods.getFeng()) && goods.getFeng().startsWith("http")) {
                bannerImageList.add(0, goods.getFeng());
            } else {
                bannerImageList.add(0, "https://shop.example" + goods.getFeng());
            }
            goodBanner.setVisibility(View.GONE);
            viewpagerTop.setVisibility(View.VISIBLE);
            ArrayList<View> viewsList_picader = new ArrayList<View>();
            GoodViewPagerAdapter goodViewPagerAdapter = new GoodViewPagerAdapter(viewsList_picader);
            LinearLayout.LayoutParams paramsLin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < bannerImageList.size(); i++) {
                if (mContext == null) {
                    return;
                }
                final View viewItem = LayoutInflater.from(mContext).inflate(R.layout.voideo_gg_item, null);
                viewItem.setLayoutParams(paramsLin);

                ImageView imageView1 = viewItem.findViewById(R.id.imageView1);
                TextView txt_postion = viewItem.findViewById(R.id.txt_postion);
                JzvdStd niceVideoPlayer = viewItem.findViewById(R.id.nice_video_player);

                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                txt_postion.setText((i + 1) + "/" + bannerImageList.size());
                imageView1.setVisibility(View.VISIBLE);
                niceVideoPlayer.setVisibility(View.GONE);
                GlideUtils.loadImageView(this, bannerImageList.get(i),
                        R.mipmap.icon_loading_image, imageView1);
                viewItem.setTag(i);
                viewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (Integer) viewItem.getTag();
                        Intent intent = new Intent();
                        if (position == 0) {
                            return;
                        } else {
                            if (!TextUtils.isEmpty(bannerImageList.get(position))) {
                                Intent intent1 = new Intent(mContext, ImgDetailActivity.class);
                                intent1.putStringArrayListExtra("PicList", bannerImageList);
                                intent1.putExtra("currentPos", position);
                                intent1.putExtra("xiazai", false);
                                startActivity(intent1);
                            }
                        }

                    }
                });
                viewsList_picader.add(viewItem);
            }
            viewpagerTop.setAdapter(goodViewPagerAdapter);
        } else {
            goodBanner.setVisibility(View.VISIBLE);
            goodBanner.setImages(bannerImageList);
            goodBanner.start();
        }


        SpannableString spannableString = new SpannableString(goods.getTag_name() + goods.getName() + goods.getAdv());
        if (!TextUtils.isEmpty(goods.getTag_name())) {
            spannableString.setSpan(
                    goods.getTag_name().equals("秒杀") ?
                            new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"),
                                    Color.parseColor("#F13877")) :
                            goods.getTag_name().equals("南北联盟自营") ?
                                    new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903")) :
                                    goods.getTag_name().equals("拼团") ?
                                            new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF")) :
                                            goods.getTag_name().equals("优惠券") ?
                                                    new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738")) :
                                                    goods.getTag_name().equals("满赠") ?
                                                            new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903")) :
                                                            goods.getTag_name().equals("一区一户") ?
                                                                    new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1")) :
                                                                    !TextUtils.isEmpty(goods.getTag_color()) && !goods.getTag_color().equals("请选择") ?
                                                                            new RoundBackGroundColorSpan(Color.parseColor(goods.getTag_color()),
                                                                                    Color.parseColor(goods.getTag_color())) :
                                                                            new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"))
                    , 0, goods.getTag_name().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(goods.getAdv())) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F21717")),
                    goods.getTag_name().length() + goods.getName().length(),
                    goods.getTag_name().length() + goods.getName().length() + goods.getAdv().length(), 0);
        }
        txtTitle.setText(spannableString);

        // Shows the discount badge only when is_zk is 1.
        if (goods.getIs_zk() == 1) {
            txtZhekou.setVisibility(View.VISIBLE);
        } else {
            txtZhekou.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goods.getOld_price()) && !goods.getOld_price().equals("0")
                && !goods.getOld_price().equals("0.0") && !goods.getOld_price().equals("0.00")) {
            txtOldPrice.setVisibility(View.VISIBLE);
            txtOldPrice.setText("¥" + goods.getOld_price() + "/" + goods.getUnit());
            txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            txtOldPrice.setVisibility(View.GONE);
        }
        // With full_open set to 1, shows the buy-X-get-Y offer. For example, full_num 10 and
        // give_num 1 read "满10赠1".
        if (goods.getFull_open() == 1) {
            layDianpuYouhui.setVisibility(View.VISIBLE);
            txtTouhuiDetail.setText("满" + goods.getFull_num() + "赠" + goods.getGive_num());
        } else {
            layDianpuYouhui.setVisibility(View.GONE);
        }
        txtPrice.setText(goods.getPrice());
        txtUnit.setText("/" + goods.getUnit());
        txtXiaoliang.setText("销量：" + goods.getSell_count());
        txtNumber.setText("货号：" + goods.getNumber());
        paramAdapter.setNewData(goods.getParam());
        goodCountAdapter.setNewData(goods.getContent());
        // A single spec is preselected and named. Several specs show a count such as "共3种>", and
        // an empty list shows "共0种>".
        if (bean.getGuige().size() == 1) {
            GoodDetailBean.DataBean.GuigeBean guigeBean = bean.getGuige().get(0);
            ggId = String.valueOf(guigeBean.getId());
            txtChooseGuige.setText(guigeBean.getName());
        } else {
            txtChooseGuige.setText("共" + bean.getGuige().size() + "种" + ">");
        }

        // The shop id feeds the shop buttons. The shop image URL is normalised the same way as the
        // banner images.
        shopId = String.valueOf(bean.getStore().getId());

        String headImg = (TextUtils.isEmpty(bean.getStore().getImg()) || !bean.getStore().getImg().startsWith("http")) ?
                "https://shop.example" + bean.getStore().getImg() : bean.getStore().getImg();

        GlideUtils.loadImageView(mContext, headImg, R.mipmap.icon_loading_image, imageShop);
        tvName.setText(bean.getStore().getName());
        txtPingjiaNumber.setText("评价（" + bean.getComment().getComment_total() + ")");
        txtPingjiaHaopinglv.setText("好评率：" + bean.getComment().getComment_percent() + "%");
        goodPingJiaAdapter.setNewData(bean.getComment().getComment_list());

        // An is_collect of 0 shows the empty favourite icon; any other value shows the filled one.
        if (bean.getIs_collect() == 0) {
            iconShoucang.setImageResource(R.mipmap.icon_good_detail_shoucang_no);
        } else {
            iconShoucang.setImageResource(R.mipmap.icon_good_detail_shoucang_yes);
        }

        //售后
        List<ShouHouBean.DataBean.RefundTypeBean> rt = new ArrayList<>();

        // Builds one entry per after-sales type the platform knows. An entry gets id 1 when the
        // goods' own refund_type list contains that type; otherwise its id is left unset. For
        // example, all types [A, B, C] with goods types [B] give A unset, B set to 1 and C unset.
        if (this.bean.getAll_refund_type() != null) {
            for (int i = 0; i < this.bean.getAll_refund_type().size(); i++) {
                ShouHouBean.DataBean.RefundTypeBean refundTypeBean = new ShouHouBean.DataBean.RefundTypeBean();
                refundTypeBean.setType(this.bean.getAll_refund_type().get(i));
                for (int j = 0; j < this.bean.getGoods().getRefund_type().size(); j++) {
                    if (this.bean.getGoods().getRefund_type().get(j).equals(this.bean.getAll_refund_type().get(i))) {
                        refundTypeBean.setId(1);
                    }
                }
                rt.add(refundTypeBean);
            }
        }

        shouHouAdapter.setNewData(rt);
        txtShuomingDetail.setText(bean.getGoods().getRefund() != null ? bean.getGoods().getRefund() : "");

        //优惠券显示处理
        if (this.bean.getSite_coupon().size() > 0 || (this.bean.getStore_coupon().size()) > 0) {
            // Shows only the first coupon of each list as a "满X减Y" line. For example, total 100
            // and reduce 10 read "满100减10". A list that is empty hides its own line.
            layCoupon.setVisibility(View.VISIBLE);
            if (this.bean.getSite_coupon().size() > 0) {
                txtSiteCoupon.setVisibility(View.VISIBLE);
                txtSiteCoupon.setText("平台券满" + this.bean.getSite_coupon().get(0).getTotal_money() +
                        "减" + this.bean.getSite_coupon().get(0).getReduce_money());
            } else {
                txtSiteCoupon.setVisibility(View.GONE);
            }
            if (this.bean.getStore_coupon().size() > 0) {
                txtStoreCoupon.setVisibility(View.VISIBLE);
                txtStoreCoupon.setText("店铺券满" + this.bean.getStore_coupon().get(0).getTotal_money() +
                        "减" + this.bean.getStore_coupon().get(0).getReduce_money());
            } else {
                txtStoreCoupon.setVisibility(View.GONE);
            }
        } else {
            layCoupon.setVisibility(View.GONE);
        }
        // Normally false here, since the points page loads through setPointGoodData.
        // setlingQuCoupnn, however, reloads through the regular endpoint, so a points page can
        // reach this branch too.
        if (isPoint) {
            orderType = 3;
            layBottomPoint.setVisibility(View.VISIBLE);
            layBottom.setVisibility(View.GONE);
        } else {
            layBottom.setVisibility(View.VISIBLE);
            layBottomPoint.setVisibility(View.GONE);
            // The adapter keeps the goods type so that a tap on a group row asks the presenter for
            // the right detail type.
            goodPintTuanAdapter.setType(bean.getGoods().getType());
            // Types other than 1, 2 and 3 change no bottom bar and leave orderType as it was.
            switch (bean.getGoods().getType()) {
                case 1:
                    // Type 1 hides the normal, seckill and group bars and shows purchase buttons
                    // built from the goods' units.
                    orderType = 0;
                    layBottomPutong.setVisibility(View.GONE);
                    layBottomMiaosha.setVisibility(View.GONE);
                    layPintuan.setVisibility(View.GONE);
                    txtPintuanPrice2.setText("¥" + goods.getPin_sell_price());
                    txtNoPintuanPrice2.setText("¥" + goods.getPrice());

                    //条件判断：有无特定单位，显示不同购买
                    if (goods.getElse_unit().isEmpty()) {
                        // With no other units there is a single button, for example
                        // "按箱进货\n￥12.5/箱". Otherwise two buttons appear, and the second waits for
                        // postElseUnitPrice with the first other unit's id.
                        tvGoumai1.setVisibility(View.VISIBLE);
                        ll_fzgm.setVisibility(View.GONE);
                        tvGoumai1.setText("按" + goods.getUnit() + "进货" + "\n￥" + goods.getPrice() + "/" + goods.getUnit());
                    } else {
                        tvGoumai1.setVisibility(View.GONE);
                        ll_fzgm.setVisibility(View.VISIBLE);
                        tvGoumai2.setText("按" + goods.getUnit() + "进货" + "\n￥" + goods.getPrice() + "/" + goods.getUnit());
                        postElseUnitPrice(this.bean.getGoods().getElse_unit().get(0).getId(), String.valueOf(this.bean.getGoods().getId()), goods.getUnit());
                    }

                    Date date = new Date();
                    list = bean.getPin_order();
                    // Formats now and parses it back with the same pattern, which drops the
                    // milliseconds, so both ends of the subtraction have whole-second precision.
                    String systemTime = formatter.format(date);
                    for (int i = 0; i < list.size(); i++) {
                        // Only orders with status 1 get a remaining time. A date that fails to
                        // parse leaves that order's time unchanged, because the exception is
                        // swallowed.
                        if (list.get(i).getStatus() == 1) {
                            String endtime = Utils.getDateTime(list.get(i).getEnd_time());
                            try {
                                //求结束时间
                                Date startDate = formatter.parse(systemTime);
                                Date endDate = formatter.parse(endtime);
                                // Remaining milliseconds. For example, 10:00:00 now and an end of
                                // 10:30:00 give 1,800,000.
                                long totaltime = endDate.getTime() - startDate.getTime();
                                list.get(i).setTotalTime(totaltime);

                            } catch (Exception e) {
                            }
                        }
                    }
                    // The inline list shows at most two orders. subList is a view of list, not a
                    // copy. An empty list hides the whole section, and the full list opens from
                    // the "more" button.
                    if (list.size() > 2) {
                        layPintuanList.setVisibility(View.VISIBLE);
                        goodPintTuanAdapter.setNewData(list.subList(0, 2));
                    } else {
                        if (list.size() == 0) {
                            layPintuanList.setVisibility(View.GONE);
                        } else {
                            layPintuanList.setVisibility(View.VISIBLE);
                            goodPintTuanAdapter.setNewData(list);
                        }
                    }
                    break;
                case 2:
                    orderType = 1;
                    ll_fzgm.setVisibility(View.GONE);
                    layBottomPutong.setVisibility(View.GONE);
                    layBottomMiaosha.setVisibility(View.VISIBLE);
                    layPintuan.setVisibility(View.GONE);
                    tvGoumai1.setVisibility(View.GONE);
                    layTimeLimit.setVisibility(View.VISIBLE);
                    txtAddShop.setVisibility(View.GONE);
                    // Seckill mode hides add-to-cart, shows the seckill price with the sell price
                    // struck through, and relabels buy-now. It reads the end time before
                    // setEndTime uses it.
                    endTime = bean.getMiao_goods().getEnd_time();
                    txtPrice.setText(goods.getMiao_price());
                    txtBuyNow.setText("立即秒杀");
                    txtOldPrice.setVisibility(View.VISIBLE);
                    txtOldPrice.setText("¥" + goods.getSell_price() + "/" + goods.getUnit());
                    txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    setEndTime();
                    break;
                // Group mode shows the group size, for example "3人团", prices the item at the group
                // price and strikes through the sell price. It fills the inline order list the
                // same way as type 1.
                case 3:
                    orderType = 2;
                    ll_fzgm.setVisibility(View.GONE);
                    layBottomPutong.setVisibility(View.GONE);
                    layBottomMiaosha.setVisibility(View.GONE);
                    tvGoumai1.setVisibility(View.GONE);
                    layPintuan.setVisibility(View.VISIBLE);
                    txtPintuanNumber.setVisibility(View.VISIBLE);
                    txtPintuanNumber.setText(bean.getPin_goods().getPin_num() + "人团");
                    txtPrice.setText(goods.getPin_price());

                    txtPintuanPrice.setText("¥" + goods.getPin_price());
                    txtNoPintuanPrice.setText("¥" + goods.getSell_price());
                    txtOldPrice.setVisibility(View.VISIBLE);
                    txtOldPrice.setText("¥" + bean.getGoods().getSell_price() + "/" + goods.getUnit());
                    txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


                    Date date2 = new Date();
                    list = bean.getPin_order();
                    String systemTime2 = formatter.format(date2);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getStatus() == 1) {
                            String endtime = Utils.getDateTime(list.get(i).getEnd_time());
                            try {
                                //求结束时间
                                Date startDate = formatter.parse(systemTime2);
                                Date endDate = formatter.parse(endtime);
                                long totaltime = endDate.getTime() - startDate.getTime();
                                list.get(i).setTotalTime(totaltime);

                            } catch (Exception e) {
                            }
                        }
                    }
                    if (list.size() > 2) {
                        layPintuanList.setVisibility(View.VISIBLE);
                        goodPintTuanAdapter.setNewData(list.subList(0, 2));
                    } else {
                        if (list.size() == 0) {
                            layPintuanList.setVisibility(View.GONE);
                        } else {
                            layPintuanList.setVisibility(View.VISIBLE);
                            goodPintTuanAdapter.setNewData(list);
                        }
                    }

                    // Pin_goods status 2 or 3 replaces the group size label with "已下架".
                    if (bean.getPin_goods().getStatus() == 2) {
                        txtPintuanNumber.setText("已下架");
                    } else if (bean.getPin_goods().getStatus() == 3) {
                        txtPintuanNumber.setText("已下架");
                    }
                    break;
            }
        }
    }

    /**
     * Called after an add-to-cart of mode 0, 1 or 2. Fresh spec data goes to whichever of the two
     * kept dialogs is still open. Dialogs created into local variables are not refreshed this way.
     */
    @Override
    public void seGoodDataJinHuo(GoodDetailBean.DataBean bean) {
        if (buyGoodDialog != null && buyGoodDialog.isShowing()) {
            buyGoodDialog.setNewDate(bean);
        }
        if (buyGoodDialog11 != null && buyGoodDialog11.isShowing()) {
            buyGoodDialog11.setNewDate(bean);
        }
    }

    /**
     * The two dialogs kept in fields: buyGoodDialog comes from the add-to-cart buttons and
     * buyGoodDialog11 from the spec row. Both are refreshed in seGoodDataJinHuo.
     */
    BuyGoodDialog buyGoodDialog;
    BuyGoodDialog buyGoodDialog11;

    /**
     * Shows the join dialog for one group order, with its countdown and type, and routes its
     * callback back to this activity.
     */
    @Override
    public void seTuanData(int type, TuanBen.DataBean orderBean, int countDownTime) {
        OrderTuanDialog orderTuanDialog = new OrderTuanDialog(mContext, R.style.CustomDialog, orderBean, countDownTime, type);
        orderTuanDialog.setOnAddTuanInter(this);
        orderTuanDialog.show();
    }

    /**
     * Default to empty until seGoodData fills them, so a chat tap before the data loads sends
     * empty ids.
     */
    String store_id = "";
    String im_staff_id = "";
    String is_agent = "";

    /**
     * Chooses the favourite icon from the server message. A message containing "取消" means the
     * favourite was removed; any other message shows it as added.
     */
    @Override
    public void seCollect(StatusValues bean) {
        ToastShowShort(bean.getMsg());
        if (bean.getMsg().contains("取消")) {
            iconShoucang.setImageResource(R.mipmap.icon_good_detail_shoucang_no);
        } else {
            iconShoucang.setImageResource(R.mipmap.icon_good_detail_shoucang_yes);
        }
    }

    BaseBottonDialog baseBottonDialog;

    /**
     * Branches on the server message. "agent_false" offers an application dialog, "goods sell
     * false" shows a notice, and anything else counts as success.
     */
    @Override
    public void setAddShopCar(int type, AddCarSuccessBean successBean) {
        if (successBean.getMsg() != null && successBean.getMsg().equals("agent_false")) {
            baseBottonDialog = new BaseBottonDialog(mContext, R.style.CustomDialog, successBean.getData().getCode(),
                    successBean.getData().getMsg(), "", "立即申请", "暂不申请", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baseBottonDialog.dismiss();
                    // The dialog's listener always dismisses the dialog and sends the application
                    // for the brand only when the returned code is "1".
                    if (successBean.getData().getCode().equals("1"))
                        mPresenter.postShenQing(successBean.getData().getBrand_id());
                }
            });
            baseBottonDialog.show();
        } else if (successBean.getMsg() != null && successBean.getMsg().equals("goods sell false")) {
            baseBottonDialog = new BaseBottonDialog(mContext, R.style.CustomDialog, successBean.getData().getCode(),
                    successBean.getData().getMsg(), "", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baseBottonDialog.dismiss();
                }
            });
            baseBottonDialog.show();
        } else {
            // Modes 0, 1 and 2 reload spec data for the open dialog. Any other mode goes straight
            // to ConfirmOrderActivity with the new cart ids under request 3661, so a 2661 result
            // closes this page as well.
            if (type == 0 || type == 1 || type == 2) {
                mPresenter.postGoodDateJinHuo(goodId);
            } else {
                startActivityForResult(new Intent(mContext, ConfirmOrderActivity.class).putExtra("ids", successBean.getData().getCart_id()), 3661);
            }
        }
    }

    /**
     * One handler for every clickable view in the layout, dispatched by view id.
     */
    @OnClick({R.id.img_back, R.id.txt_share, R.id.txt_top_good, R.id.txt_top_detail, R.id.txt_top_shouhou, R.id.lay_shoucang,
            R.id.lay_chat, R.id.lay_shop, R.id.lay_go_shop, R.id.lay_go_guige, R.id.txt_add_shop, R.id.txt_buy_now,
            R.id.lay_pintuan_buy_now, R.id.lay_pintuan_buy, R.id.tv_go_pingjha, R.id.lay_pintuan_buy_now2, R.id.lay_pintuan_buy2,
            R.id.txt_add_shop2, R.id.tv_goumai_1, R.id.tv_goumai_2, R.id.txt_pintuan_more,
            R.id.lay_coupon, R.id.img_point_remove, R.id.img_point_add, R.id.txt_point_duihuan, R.id.tv_fzgm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_point_duihuan:
                // Opens the points confirm page with flag 3 and the stepper count as the quantity.
                startActivityForResult(new Intent(mContext, ConfirmOrderPinTuanActivityActivity.class)
                        .putExtra("flag", 3).putExtra("goods_id", goodId).putExtra("number", txtPointNumber.getText().toString()), 3661);
                break;
            case R.id.img_point_remove:
                // The stepper stops at 1 and shows a toast instead of going to 0. For example, "3"
                // becomes "2".
                if (txtPointNumber.getText().toString().equals("1")) {
                    ToastShowShort("不能在少了");
                } else {
                    int number = Integer.valueOf(txtPointNumber.getText().toString());
                    txtPointNumber.setText(number - 1 + "");
                }
                break;
            case R.id.img_point_add:
                // The count is parsed from the text on each tap and no upper limit is applied
                // here, so "5" becomes "6".
                int number = Integer.valueOf(txtPointNumber.getText().toString());
                txtPointNumber.setText(number + 1 + "");
                break;
            case R.id.lay_coupon:
                // Opens the coupon dialog only when data is loaded and at least one coupon exists.
                // Otherwise it shows a toast.
                if (this.bean != null && (this.bean.getSite_coupon().size() > 0 || this.bean.getStore_coupon().size() > 0)) {
                    GoodDetailYouHuiJuanDialog youHuiJuanDialog = new GoodDetailYouHuiJuanDialog(mContext, R.style.CustomDialog, bean);
                    youHuiJuanDialog.setOnAddGoodDetailYouHuiJuanInter(this);
                    youHuiJuanDialog.getWindow().setGravity(Gravity.BOTTOM);
                    youHuiJuanDialog.show();
                } else {
                    ToastShowShort("暂无可领优惠券");
                }
                break;
            case R.id.tv_goumai_1:
            case R.id.tv_goumai_2:
                if (bean != null) {
                    // Marks the shared bean with purchase type 1, the base unit, before the dialog
                    // reads it. tv_fzgm below sets type 2 for the other unit. Both open the dialog
                    // in mode 2.
                    bean.setType(1);
                    BuyGoodDialog buyGoodDialog = new BuyGoodDialog(mContext, R.style.CustomDialog, 2, bean);
                    buyGoodDialog.setOnAddShopCartInter(this);
                    buyGoodDialog.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog.show();
                }
                break;
            case R.id.tv_fzgm: {
                bean.setType(2);
                BuyGoodDialog buyGoodDialog1 = new BuyGoodDialog(mContext, R.style.CustomDialog, 2, bean);
                buyGoodDialog1.setOnAddShopCartInter(this);
                buyGoodDialog1.getWindow().setGravity(Gravity.BOTTOM);
                buyGoodDialog1.show();
                break;
            }
            case R.id.txt_pintuan_more:
                if (bean != null) {
                    // Clears the inline adapter before the full list opens. The dialog cannot be
                    // cancelled by Back or by tapping outside, so it closes only through its own
                    // controls, which lead to onGoPinTuan.
                    goodPintTuanAdapter.destroy();
                    OrderListPinTuanDialog orderListPinTuanDialog = new OrderListPinTuanDialog(mContext, R.style.CustomDialog, list, bean.getGoods().getType());
                    orderListPinTuanDialog.setOnGoPinTuanInter(this);
                    orderListPinTuanDialog.setCancelable(false);
                    orderListPinTuanDialog.setCanceledOnTouchOutside(false);
                    orderListPinTuanDialog.show();
                }
                break;
            case R.id.lay_go_shop:
            case R.id.lay_shop:
                // Opens the shop under request 2345. onActivityResult acts only on request 3661,
                // so that screen's result is ignored.
                startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", shopId), 2345);
                break;
            case R.id.txt_add_shop2:
            case R.id.txt_add_shop:
                if (bean != null) {
                    // Mode 0 is add-to-cart. The dialog is kept in a field so seGoodDataJinHuo can
                    // refresh it after the cart call.
                    buyGoodDialog = new BuyGoodDialog(mContext, R.style.CustomDialog, 0, bean);
                    buyGoodDialog.setOnAddShopCartInter(this);
                    buyGoodDialog.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog.show();
                }
                break;
            case R.id.txt_buy_now:
                if (bean != null) {
                    // Buy-now uses mode 1, or mode 4 on a seckill page, and onAddShopCar starts
                    // the seckill confirm only for that pairing.
                    int type = 1;
                    if (orderType == 1) {
                        type = 4;
                    }
                    BuyGoodDialog buyGoodDialog1 = new BuyGoodDialog(mContext, R.style.CustomDialog, type, bean);
                    buyGoodDialog1.setOnAddShopCartInter(this);
                    buyGoodDialog1.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog1.show();
                }
                break;
            case R.id.lay_pintuan_buy:
                if (bean != null) {
                    // Opening a new group clears tuanId. lay_pintuan_buy uses mode 3, and
                    // lay_pintuan_buy2 below uses mode 5.
                    tuanId = "";
                    BuyGoodDialog buyGoodDialog1 = new BuyGoodDialog(mContext, R.style.CustomDialog, 3, bean);
                    buyGoodDialog1.setOnAddShopCartInter(this);
                    buyGoodDialog1.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog1.show();
                }
                break;
            case R.id.lay_pintuan_buy2:
                if (bean != null) {
                    tuanId = "";
                    BuyGoodDialog buyGoodDialog1 = new BuyGoodDialog(mContext, R.style.CustomDialog, 5, bean);
                    buyGoodDialog1.setOnAddShopCartInter(this);
                    buyGoodDialog1.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog1.show();
                }
                break;
            case R.id.lay_pintuan_buy_now2:
            case R.id.lay_pintuan_buy_now:
                if (bean != null) {
                    // Both group-page buy-now buttons use mode 2.
                    BuyGoodDialog buyGoodDialog1 = new BuyGoodDialog(mContext, R.style.CustomDialog, 2, bean);
                    buyGoodDialog1.setOnAddShopCartInter(this);
                    buyGoodDialog1.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog1.show();
                }
                break;
            case R.id.txt_share:
                if (bean != null) {
                    // Remembers the goods name in a field, then shares a link built from goodId
                    // with the fixed title.
                    name = bean.getGoods().getName();
                    ShareUtils.wxShareAL2(GoodDetailActivityActivity.this, false,
                            "南北联盟工业品", name, "https://shop.example/index/share/goods?goods_id=" + goodId);
                }
                break;
            case R.id.tv_go_pingjha:
                startActivity(new Intent(mContext, MoreCommentActivity.class).putExtra("goodId", goodId));
                break;
            case R.id.lay_go_guige:
                if (bean != null) {
                    // The points page has no spec dialog, so the tap is ignored there.
                    if (isPoint) {
                        return;
                    }
                    // The mode follows orderType: 2 gives mode 3 with tuanId cleared, 1 gives mode
                    // 4, and anything else gives mode 0.
                    int type = 3;
                    if (orderType == 2) {
                        tuanId = "";
                    } else {
                        type = orderType == 1 ? 4 : 0;
                    }
                    buyGoodDialog11 = new BuyGoodDialog(mContext, R.style.CustomDialog, type, bean);
                    buyGoodDialog11.setOnAddShopCartInter(this);
                    buyGoodDialog11.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog11.show();
                }
                break;
            case R.id.lay_shoucang:
                mPresenter.postCollect(goodId);
                break;
            case R.id.txt_top_good:
                // Each top tab scrolls to its section and shows only its own indicator. Scrolling
                // uses the section view's top offset.
                nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
                imageDetailTop.setVisibility(View.INVISIBLE);
                imageGoodTop.setVisibility(View.VISIBLE);
                imageShouhouTop.setVisibility(View.INVISIBLE);
                break;
            case R.id.txt_top_detail:
                nestedScrollView.scrollTo(0, layCount.getTop());
                imageDetailTop.setVisibility(View.VISIBLE);
                imageGoodTop.setVisibility(View.INVISIBLE);
                imageShouhouTop.setVisibility(View.INVISIBLE);
                break;
            case R.id.txt_top_shouhou:
                nestedScrollView.scrollTo(0, txtShouhou.getTop());
                imageDetailTop.setVisibility(View.INVISIBLE);
                imageGoodTop.setVisibility(View.INVISIBLE);
                imageShouhouTop.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_chat:
                // Shows the no-service toast when the shop has no staff id, but the chat request
                // is still sent either way.
                if (im_staff_id.equals("0")) {
                    ToastUtils.show("该店铺没有客服");
                }
                mPresenter.addChat(store_id, im_staff_id);

                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 统一调用确认订单页面
     *
     * @param id
     * @param orderType
     */
    @Override
    public void onAddShopCar(String id, List<GoodDetailBean.DataBean.GuigeBean> ggs, int orderType) {
        // Builds four comma lists in the same order: spec ids, counts, other-unit ids and
        // other-unit price ids. Only specs that are chosen and have a non-zero count are included.
        // For example, A (id 5, count 2) chosen, B unchosen and C (id 9, count 1) chosen give
        // "5,9" and "2,1".
        String ggIds = "";
        String numbers = "";
        String guige_content = "";
        String else_unit_price_id = "";
        for (int i = 0; i < ggs.size(); i++) {
            GoodDetailBean.DataBean.GuigeBean guigeBean = ggs.get(i);
            if (guigeBean.isChoose() && guigeBean.getChooseNumber() != 0) {
                if (TextUtils.isEmpty(ggIds)) {
                    ggIds = guigeBean.getId() + "";
                } else {
                    ggIds = ggIds + "," + guigeBean.getId();
                }

                if (TextUtils.isEmpty(numbers)) {
                    numbers = guigeBean.getChooseNumber() + "";
                } else {
                    numbers = numbers + "," + guigeBean.getChooseNumber();
                }

                if (TextUtils.isEmpty(guige_content)) {
                    guige_content = guigeBean.getElse_unit_id() + "";
                } else {
                    guige_content = guige_content + "," + guigeBean.getElse_unit_id();
                }

                if(TextUtils.isEmpty(else_unit_price_id)){
                    else_unit_price_id = guigeBean.getElse_unit_price_id() + "";
                }else{
                    else_unit_price_id = else_unit_price_id + "," + guigeBean.getElse_unit_price_id();
                }
            }
            // Resets every spec passed in, chosen or not, so that the next time those specs are
            // shown they start with nothing selected.
            guigeBean.setChoose(false);
            guigeBean.setChooseNumber(0);
        }
        // Mode 2 opens the group confirm with flag 1, and mode 3 sends tuanId with no flag. Mode 4
        // uses flag 2, but only on a seckill page. Mode 5 uses flag 6 with tuanId. Everything
        // else, including mode 4 on a non-seckill page, is added to the cart. Every confirm screen
        // opens under request 3661.
        if (orderType == 2) {
            startActivityForResult(new Intent(mContext, ConfirmOrderPinTuanActivityActivity.class)
                    .putExtra("flag", 1)
                    .putExtra("goods_id", id)
                    .putExtra("ggid", ggIds)
                    .putExtra("number", numbers)
                    .putExtra("elseUnitId",guige_content)
                    .putExtra("elseUnitPriceId",else_unit_price_id), 3661);
        } else if (orderType == 3) {
            startActivityForResult(new Intent(mContext, ConfirmOrderPinTuanActivityActivity.class)
                    .putExtra("tuanId", tuanId)
                    .putExtra("goods_id", id)
                    .putExtra("ggid", ggIds)
                    .putExtra("number", numbers)
                    .putExtra("elseUnitId",guige_content)
                    .putExtra("elseUnitPriceId",else_unit_price_id), 3661);
        } else if (orderType == 4 && this.orderType == 1) {
            startActivityForResult(new Intent(mContext, ConfirmOrderPinTuanActivityActivity.class)
                    .putExtra("flag", 2)
                    .putExtra("goods_id", id)
                    .putExtra("ggid", ggIds)
                    .putExtra("number", numbers)
                    .putExtra("elseUnitId",guige_content)
                    .putExtra("elseUnitPriceId",else_unit_price_id), 3661);
        } else if (orderType == 5) {
            startActivityForResult(new Intent(mContext, ConfirmOrderPinTuanActivityActivity.class)
                    .putExtra("flag", 6)
                    .putExtra("goods_id", id)
                    .putExtra("ggid", ggIds)
                    .putExtra("number", numbers)
                    .putExtra("elseUnitId",guige_content)
                    .putExtra("tuanId", tuanId)
                    .putExtra("elseUnitPriceId",else_unit_price_id), 3661);
        } else {
            //加入购物车
            mPresenter.postAddShopCar(id, ggIds, numbers,guige_content,else_unit_price_id, orderType);
        }
    }

    /**
     * Builds the same four comma lists as onAddShopCar, but leaves the selections in place and
     * always adds to the cart with the given mode.
     */
    @Override
    public void onAddShopCarJinhuo(String id, List<GoodDetailBean.DataBean.GuigeBean> ggs, int orderType) {
        String ggIds = "";
        String numbers = "";
        String caption = "";
        String priceId = "";
        for (int i = 0; i < ggs.size(); i++) {
            GoodDetailBean.DataBean.GuigeBean guigeBean = ggs.get(i);
            if (guigeBean.isChoose() && guigeBean.getChooseNumber() != 0) {
                if (TextUtils.isEmpty(ggIds)) {
                    ggIds = guigeBean.getId() + "";
                } else {
                    ggIds = ggIds + "," + guigeBean.getId();
                }

                if (TextUtils.isEmpty(numbers)) {
                    numbers = guigeBean.getChooseNumber() + "";
                } else {
                    numbers = numbers + "," + guigeBean.getChooseNumber();
                }

                if (TextUtils.isEmpty(caption)) {
                    caption = guigeBean.getElse_unit_id() + "";
                } else {
                    caption = caption + "," + guigeBean.getElse_unit_id();
                }

                if (TextUtils.isEmpty(priceId)) {
                    priceId = guigeBean.getElse_unit_price_id() + "";
                } else {
                    priceId = priceId + "," + guigeBean.getElse_unit_price_id();
                }
            }
        }
        //加入购物车
        mPresenter.postAddShopCar(id, ggIds, numbers,caption,priceId, orderType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirm flow that ends with 2661 closes this page too. Other results, and other
        // request codes, leave it open.
        if (requestCode == 3661 && resultCode == 2661) {
            finish();
        }
    }

    /**
     * Group orders of the loaded goods. seGoodData assigns it the same list object held by bean,
     * and fills in the remaining times.
     */
    List<GoodDetailBean.DataBean.PinOrderBean> list = new ArrayList<>();
    /**
     * Second-precision pattern shared by every remaining-time calculation. It must match the
     * format of Utils.getDateTime, or parsing fails and times stay unset.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Called when the group list dialog closes. It recomputes remaining times from the current
     * clock and restores the two-item inline list. With an empty id nothing more happens.
     * Otherwise it opens join details as the inline list does: type 1 (拼单) for goods of type 1,
     * type 3 (拼团) for every other goods type.
     */
    @Override
    public void onGoPinTuan(String id, int type) {
        Date date1 = new Date();
        String systemTime1 = formatter.format(date1);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 1) {
                String endtime = Utils.getDateTime(list.get(i).getEnd_time());
                try {
                    //求结束时间
                    Date startDate = formatter.parse(systemTime1);
                    Date endDate = formatter.parse(endtime);
                    long totaltime = endDate.getTime() - startDate.getTime();
                    list.get(i).setTotalTime(totaltime);
                } catch (Exception e) {
                }
            }
        }
        if (list.size() > 2) {
            layPintuanList.setVisibility(View.VISIBLE);
            goodPintTuanAdapter.setNewData(list.subList(0, 2));
        } else {
            if (list.size() == 0) {
                layPintuanList.setVisibility(View.GONE);
            } else {
                layPintuanList.setVisibility(View.VISIBLE);
                goodPintTuanAdapter.setNewData(list);
            }
        }

        if (!TextUtils.isEmpty(id)) {
            if (bean.getGoods().getType() == 1) {
                mPresenter.postPinTuanDetail(1, id, type);
            } else {
                mPresenter.postPinTuanDetail(3, id, type);
            }
        }
    }

    @Override
    public void onGoPinTuan2(String id, int type) {
        // Joining an existing group stores its id. A type of 1 maps to mode 5 and anything else to
        // mode 3, the same modes as the two open-group buttons, but with tuanId filled.
        tuanId = id;
        BuyGoodDialog buyGoodDialog1 = new BuyGoodDialog(mContext, R.style.CustomDialog, type == 1 ? 5 : 3, bean);
        buyGoodDialog1.setOnAddShopCartInter(this);
        buyGoodDialog1.getWindow().setGravity(Gravity.BOTTOM);
        buyGoodDialog1.show();
    }

    @Override
    public void onShuaXin() {
        // A refresh request from the cart dialog reloads through the same endpoint as initView.
        if (isPoint) {
            mPresenter.postJiFenGoodDate(goodId);
        } else {
            mPresenter.postGoodDate(goodId);
        }
    }

    @Override
    public void onAddGoodYouHuiJuan(String id) {
        // Claims the chosen coupon. The reply arrives in setlingQuCoupnn.
        mPresenter.lingQuCoupnn(id);
    }

    @Override
    public void setlingQuCoupnn(YouHuiSuccessBean bean) {
        // Reloads through the regular endpoint so the coupon section reflects the claim, then
        // shows the server message.
        mPresenter.postGoodDate(goodId);
        ToastShowShort(bean.getMsg());
    }

    @Override
    public void setAddchat(String targetId, String name) {
        // The bundle carries the store id to the conversation screen. The group is cached with the
        // given name and an empty portrait URI in both caches before the group chat opens, so the
        // conversation can show the name.
        Bundle bundle = new Bundle();
        bundle.putString("store_id", store_id);
        Group groupInfo = new Group(targetId, name, Uri.parse(""));
        RongUserInfoManager.getInstance().refreshGroupInfoCache(groupInfo);
        RongIM.getInstance().refreshGroupInfoCache(groupInfo);
        RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.GROUP, targetId, bundle);
    }

    /**
     * Goods name from the last share tap.
     */
    String name = "";

    @Override
    protected int getContentViewX() {
        return R.layout.activity_good_detail;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 获取商品其他单位及价格
     * @param unitId
     * @param goodId
     * @param unitName
     */
    public void postElseUnitPrice(String unitId, String goodId,String unitName){
        // Sends the other-unit id and goods id as form fields. The reply updates only the second
        // purchase button.
        HttpParams params = new HttpParams();
        params.put("id",unitId,new boolean[0]);
        params.put("goods_id",goodId,new boolean[0]);
        OkGoUtils.httpPostRequest(("goods/elseunitprice"),"https://shop.example/api/goods/elseunitprice", params,
                new OnRequestExecute<ElseUnitPriceBean>() {
                    @Override
                    public void onSuccessVO(ElseUnitPriceBean ext) {
                        // Takes the first price in the list and labels it with the base unit name
                        // passed in. For example, unit "箱" and price "30" read "按箱购买\n￥30/箱".
                        String price = ext.getData().getList().get(0).getOne_sell_price();
                        tv_fzgm.setText("按" + unitName + "购买" + "\n￥" + price + "/" + unitName);
                    }

                    // Failures change nothing, so the button keeps its earlier text.
                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
    }
}
