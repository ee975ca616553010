/*
 * Drives the app's home screen through an MVP presenter. On view creation it sizes the header
 * images, fills the tab titles and fires three presenter requests. The presenter answers through
 * seData, seMyData and setGoodList. seData builds two paged grids, each a ViewPager with a
 * RecyclerView acting as its page indicator, then the banner, marquee, optional splash dialog, top
 * ad and a four-tab pager tied to a MagicIndicator. Pull-to-refresh repeats the home and search
 * requests with the splash suppressed. The click handler routes shortcut tiles to activities and
 * gates the scanner behind camera permission. It also re-runs location and opens a
 * customer-service group chat using the static staff id that seMyData stores.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HomeFristAdapter;
import com.cyreto.nanbeilianmeng.adapter.HomeFristIndicator2Adapter;
import com.cyreto.nanbeilianmeng.adapter.HomeFristIndicatorAdapter;
import com.cyreto.nanbeilianmeng.adapter.HomeSeconddapter;
import com.cyreto.nanbeilianmeng.adapter.MyViewPageAdapter;
import com.cyreto.nanbeilianmeng.adapter.ViewPageAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.bean.MiaoShaGoodListBean;
import com.cyreto.nanbeilianmeng.bean.MyBean;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.activity.ChangJiaZhiChuActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.CollageGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.CouponListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeIntegralActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.NewGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.PinPaiListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchGoodActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SearchHistoryActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SeckillGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.SweepQrcodeActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.TeJiaGoodListActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.HomeView;
import com.cyreto.nanbeilianmeng.mvp.presenter.HomePresenter;
import com.cyreto.nanbeilianmeng.utils.BannerGlideImageLoader;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.CountdownUtils;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.cyreto.nanbeilianmeng.utils.Permission;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.BaseBottonDialog;
import com.cyreto.nanbeilianmeng.widgt.HomeMarqueeFactory;
import com.cyreto.nanbeilianmeng.widgt.ScaleTransitionPagerTitleView;
import com.cyreto.nanbeilianmeng.widgt.SplashDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter comes from createPresenter, and results return through the HomeView callbacks
 * seData, seMyData and setGoodList, which all write into the bound views below.
 */
public class HomeFragment extends BaseMVPFragment<HomePresenter> implements HomeView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_zc)
    LinearLayout ll_zc;

    @BindView(R.id.txt_after)
    TextView txtAfter;

    @BindView(R.id.iv_1)
    ImageView iv_1;

    @BindView(R.id.ll_second)
    LinearLayout ll_second;

    @BindView(R.id.rv_send)
    RecyclerView rv_send;

    @BindView(R.id.viewpager_send)
    ViewPager viewpager_send;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    @BindView(R.id.ctlTitle)
    CollapsingToolbarLayout ctlTitle;

    @BindView(R.id.editTextTextPersonName)
    TextView editTextTextPersonName;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.img_search)
    TextView imgSaarch;

    @BindView(R.id.img_sweep)
    ImageView imgSweep;

    @BindView(R.id.txt_area)
    TextView txtArea;

    @BindView(R.id.img_time)
    ImageView imgTime;

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.lay_fenlei)
    LinearLayout layFenlei;

    @BindView(R.id.lay_lingjuan)
    LinearLayout layLingjuan;

    @BindView(R.id.lay_xinpin)
    LinearLayout layXinpin;

    @BindView(R.id.lay_jifen)
    LinearLayout layJifen;

    @BindView(R.id.lay_miaosha)
    LinearLayout layMiaosha;

    @BindView(R.id.lay_pintuan)
    LinearLayout layPintuan;

    @BindView(R.id.lay_pinpai)
    LinearLayout layPinpai;

    @BindView(R.id.lay_tejia)
    LinearLayout layTejia;

    @BindView(R.id.image_top)
    ImageView imageTop;

    @BindView(R.id.txt_time)
    TextView txtTime;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.rv_frist)
    RecyclerView rv_frist;

    /**
     * Holds the four tab fragments and is bound to magicIndicator. It is separate from viewpager,
     * which pages the category grid, and viewpager_send, which pages the module grid.
     */
    @BindView(R.id.m_view_Pager)
    ViewPager mViewPager;

    /**
     * Tab titles, added once in onViewCreated; their count decides how many titles
     * initMagicIndicator draws.
     */
    private ArrayList<String> mTieleDataList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    ViewPageAdapter viewPageAdapter;
    /**
     * True for the first home load and set false by pull-to-refresh; seData shows the splash
     * dialog only while it is true.
     */
    private boolean isShowGg;
    SplashDialog splashDialog;
    /**
     * Latest home payload from seData, null until the first response, so the banner and top-image
     * click handlers check it before use.
     */
    HomeIndexBean.DataBean homeIndexBean;
    HomeMarqueeFactory marqueeFactory;
    long endTime;
    /**
     * Rebuilt on every seData with exactly one entry, homeBean.getAdv(); marquee click positions
     * index into this list.
     */
    List<HomeIndexBean.DataBean.AdvBean> liatadv = new ArrayList<>();
    /**
     * Screen width in pixels, captured in onViewCreated before any data arrives, because seData
     * sizes the banner from it.
     */
    private int screen_weight;
    private int screen_height;
    /**
     * Static, so every instance shares it; seMyData writes it and the txt_after click sends it,
     * null until the my-index response arrives.
     */
    public static String im_staff_id;//客服

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screen_weight = dm.widthPixels;
        screen_height = dm.heightPixels;

        try {
            // Top ad and factory-direct block get the screen width minus 28dp and half that as
            // height; e.g. 1080px at density 3 gives 1080-84=996 by 498. Both views share one
            // params object, and any exception is swallowed so the rest of setup still runs.
            int width = Utils.getScreenWidth(getContext()) - Utils.dp2px(getContext(), 28.0f);
            int height = width / 2;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            imageTop.setLayoutParams(layoutParams);
            ll_zc.setLayoutParams(layoutParams);
        } catch (Exception e) {

        }


        // Must be set before the listeners below and the presenter callbacks use mContext.
        mContext = getActivity();
        mTieleDataList.add("星河优选");
        mTieleDataList.add("活动");
        mTieleDataList.add("视频");
        mTieleDataList.add("文章");
        isShowGg = true;
        // Three requests on first show: home index feeds seData, my index feeds seMyData, and the
        // search record is asked for with an empty keyword and page 1.
        mPresenter.postHomeIndex();
        mPresenter.postMyIndex();
        mPresenter.postSearchOrder("", 1);//搜索记录
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh skips the my-index request and clears isShowGg so the splash does not
                // reappear; the spinner is stopped by finishRefresh inside seData.
                isShowGg = false;
                mPresenter.postHomeIndex();
                mPresenter.postSearchOrder("", 1);//搜索记录
            }
        });

        //设置banner样式
        banner.setImageLoader(new BannerGlideImageLoader());
        // Banner auto-advances every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (homeIndexBean != null) {
                    // position indexes the same getBanner() list whose images seData loaded in
                    // order, so a click maps back to its own entry.
                    StartActivityHelp.toStartActivit(mContext, homeIndexBean.getBanner().get(position).getType(), homeIndexBean.getBanner().get(position).getUrl(), homeIndexBean.getBanner().get(position), "详情");
                }
            }
        });
        marqueeView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View mView, Object mData, int mPosition) {
                // Entries with an empty URL are ignored, so a plain-text marquee line does nothing
                // on tap.
                if (liatadv != null && !TextUtils.isEmpty(liatadv.get(mPosition).getUrl())) {
                    StartActivityHelp.toStartActivit(mContext, liatadv.get(mPosition).getType(), liatadv.get(mPosition).getUrl(), liatadv.get(mPosition), "详情");
                }
            }
        });
    }

    /**
     * Hides the badge at zero and otherwise shows the number, e.g. 5 shows "5". The null check
     * covers calls made while the view is not bound.
     */
    public void setCount(int count) {
        if (tv_count == null) {
            return;
        }
        if(count==0){
            tv_count.setVisibility(View.GONE);
        }else{
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText(""+count);
        }

    }


    @OnClick({R.id.editTextTextPersonName, R.id.img_search, R.id.img_sweep,
            R.id.lay_fenlei, R.id.lay_lingjuan, R.id.lay_xinpin, R.id.lay_jifen, R.id.lay_miaosha, R.id.lay_pintuan,
            R.id.lay_pinpai, R.id.lay_tejia, R.id.ll_zc,
            R.id.image_top, R.id.txt_area, R.id.txt_after})
    public void onViewClicked(View view) {
        // img_search has no break and falls through to the editTextTextPersonName case, so both
        // open the search history screen.
        switch (view.getId()) {

            case R.id.img_search://搜索框

            case R.id.editTextTextPersonName:
                startActivity(new Intent(mContext, SearchHistoryActivity.class));
                break;
            case R.id.img_sweep://扫码
                // Without camera permission, an explanatory dialog appears first; its confirm
                // button starts the XXPermissions request, and the scanner opens only when all
                // requested permissions come back granted. With permission already held it opens
                // directly.
                boolean lacksPermission = Permission.INSTANCE.lacksPermission(getActivity(), "android.permission.CAMERA");
                if (lacksPermission) {
                    baseBottonDialog = new BaseBottonDialog(mContext, R.style.CustomDialog, "权限申请",
                            "请允许摄像头权限，扫码功能需要使用您的摄像头", "", "确定",
                            "暂不申请", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(HomeFragment.this.getActivity()).permission("android.permission.CAMERA").request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        startActivity(new Intent(mContext, SweepQrcodeActivityActivity.class));
                                    }
                                }
                            });
                        }
                    });
                    baseBottonDialog.show();
                } else {
                    startActivity(new Intent(mContext, SweepQrcodeActivityActivity.class));
                }
             
                break;
            case R.id.lay_fenlei://分类
                // The category tile starts no activity; it posts an EventBean flagged toSort on
                // the default EventBus, so any registered subscriber handles the switch.
                EventBean eventBean = new EventBean();
                eventBean.setToSort(true);
                EventBus.getDefault().post(eventBean);
                break;
            case R.id.lay_lingjuan://领券
                startActivity(new Intent(mContext, CouponListActivity.class));
                break;
            case R.id.lay_xinpin://新品
                startActivity(new Intent(mContext, NewGoodListActivity.class));
                break;
            case R.id.lay_jifen://积分
                startActivity(new Intent(mContext, MeIntegralActivity.class));
                break;
            case R.id.lay_miaosha://秒杀
                // The seckill and group-buy lists receive type extras 2 and 3 respectively.
                startActivity(new Intent(mContext, SeckillGoodListActivity.class).putExtra("type", 2));
                break;
            case R.id.lay_pintuan://拼团
                startActivity(new Intent(mContext, CollageGoodListActivity.class).putExtra("type", 3));
                break;
            case R.id.lay_pinpai://品牌街
                startActivity(new Intent(mContext, PinPaiListActivity.class));
                break;
            case R.id.lay_tejia://特价
                startActivity(new Intent(mContext, TeJiaGoodListActivity.class));
                break;
            case R.id.ll_zc://厂家直出
                startActivity(new Intent(mContext, ChangJiaZhiChuActivity.class));
                break;
            case R.id.image_top:
                // Nothing happens before the first home response has set homeIndexBean.
                if (null != homeIndexBean) {
                    StartActivityHelp.toStartActivit(mContext, homeIndexBean.getAdv_top().getType(), homeIndexBean.getAdv_top().getUrl(), homeIndexBean.getAdv_top(), "详情");
                }
                break;

            case R.id.txt_area:
                // Re-applies the option, then stops before starting so a new fix is requested; the
                // result arrives in mLocationListener. While mLocationClient is null the tap does
                // nothing.
                if (mLocationClient != null) {
                    mLocationClient.setLocationOption(mLocationOption);
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                }
                break;

            case R.id.txt_after:
                // The same im_staff_id is sent as both store_id and staff_id.
                HttpParams params = new HttpParams();
                params.put("store_id", im_staff_id);
                params.put("staff_id", im_staff_id);//客服
                OkGoUtils.httpPostRequest("chat/addchat", "https://shop.example/api//chat/addchat", params, new OnRequestExecute<YouHuiSuccessBean>() {
                    @Override
                    public void onSuccessVO(YouHuiSuccessBean baseBean) {
                        Bundle bundle = new Bundle();
                        // The returned group id and name are pushed into both the
                        // RongUserInfoManager and RongIM caches before routing, so the
                        // conversation screen can show the group name. onError, onEnd and onStart
                        // leave the UI unchanged.
                        Group groupInfo = new Group(baseBean.getData().getGroup_id(), baseBean.getData().getGroup_name(), Uri.parse(""));
                        RongUserInfoManager.getInstance().refreshGroupInfoCache(groupInfo);
                        RongIM.getInstance().refreshGroupInfoCache(groupInfo);
                        RouteUtils.routeToConversationActivity(getActivity(), Conversation.ConversationType.GROUP, baseBean.getData().getGroup_id(), bundle);
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
                break;
        }
    }

    @Override
    public void setGoodList(MiaoShaGoodListBean bean) {
        // Shows the first time slot's start time when the list is non-empty and hides the label
        // otherwise; the null check covers a response arriving after the view is unbound.
        if (txtTime != null) {

            if (bean.getData().getTime().size() > 0) {
                txtTime.setVisibility(View.VISIBLE);
                txtTime.setText(bean.getData().getTime().get(0).getStart_time());
            } else {
                txtTime.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 我的数据
     *
     * @param homeBean
     */
    @Override
    public void seMyData(MyBean.DataBean homeBean) {
        // Stored in the static field read by the customer-service click.
        im_staff_id = homeBean.getIm_staff_id();
    }

    private void setEndTime() {
        // Both times are in seconds, so longTime is the remaining seconds; e.g. endTime 1000 and
        // now 940 gives 60. A zero endTime hides the label.
        long start = System.currentTimeMillis() / 1000;
        if (endTime != 0) {
            txtTime.setVisibility(View.VISIBLE);
        } else {
            txtTime.setVisibility(View.GONE);
        }
        long longTime = endTime - start;
        CountdownUtils countdownUtils = new CountdownUtils(longTime);
        //监听倒计时
        countdownUtils.setCountdownCallback(new CountdownUtils.CountdownCallback() {
            @Override
            public void countdown(long totalSeconds, int day, String hour, String times, String seconds) {
                // isPageFinished is set in onDestroy; stopping here keeps ticks from writing to
                // views of a destroyed fragment.
                if (isPageFinished) {
                    countdownUtils.stopCountdown();
                    return;
                }
                // At zero or below the label hides and the countdown stops. Otherwise a non-zero
                // day shows days followed by hours, and the next branch shows hour and minutes
                // joined by a colon.
                if (totalSeconds <= 0) {//倒计时结束
                    txtTime.setVisibility(View.GONE);
                    countdownUtils.stopCountdown();
                } else {
                    if (day != 0) {
                        txtTime.setText(day + "" + hour);
                    } else {
                        if (!hour.equals(0)) {
                            txtTime.setText(hour + ":" + times);
                        } else {
                            if (!seconds.equals(0)) {
                                txtTime.setText(times + ":" + seconds);
                            }
                        }
                    }
                }
            }
        });
        //开启倒计时
        countdownUtils.startCountdown();
    }

    // 是否关闭页面
    private boolean isPageFinished;

    @Override
    public void onDestroy() {
        super.onDestroy();
        isPageFinished = true;
        // Glide requests are paused only from the main thread and while the host activity is not
        // finishing.
        if (Util.isOnMainThread()&&!getActivity().isFinishing()) {
            Glide.with(this).pauseRequests();
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(float dpValue) {
        // Rounds dp times density to the nearest pixel; e.g. 150dp at density 2.75 gives
        // 412.5+0.5, truncated to 413. A detached fragment returns 0.
        if (getActivity() != null) {
            final float scale = getActivity().getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } else {
            return 0;
        }
    }


    @Override
    public void seData(HomeIndexBean.DataBean homeBean) {

        // Saved first so the banner and top-image click handlers see the new data.
        this.homeIndexBean = homeBean;
        //服务

        List<HomeIndexBean.DataBean.ModuleBean> module = homeBean.getModule();
        List<HomeIndexBean.DataBean.FirstCatBean> first_cat = homeBean.getSecond_cat();

        // Each sub-list from Utils.splitList(module, 6) becomes one ViewPager page holding its own
        // RecyclerView.
        List<List<HomeIndexBean.DataBean.ModuleBean>> sendList = Utils.splitList(module, 6);

        List<View> sendListView = new ArrayList<>();
        // Used only for the rv_send indicator further down.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        if (sendList != null && !sendList.isEmpty()) {
            for (int i = 0; i < sendList.size(); i++) {
                // Inflating needs the activity, so a detached fragment stops building pages.
                if (getActivity() == null) {
                    break;
                }
                View inflate = View.inflate(getActivity(), R.layout.home_frist_view, null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_home_send_view);
                HomeSeconddapter adapter = new HomeSeconddapter(getContext());
                adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // The click target comes from getElse_info rather than a URL field.
                        StartActivityHelp.toStartActivit(mContext, adapter.getData().get(position).getType(), adapter.getData().get(position).getElse_info(), "详情");
                    }
                });
                // Each module page lays its items in a two-row grid that flows horizontally.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                recyclerView.setAdapter(adapter);
                recyclerView.setNestedScrollingEnabled(false);
                adapter.setNewData(sendList.get(i));
                sendListView.add(inflate);
            }


            LinearLayout.LayoutParams linearLayoutParams = null;
            // Page height follows the first page's item count: fewer than 4 gives 150dp, otherwise
            // 280dp; e.g. 3 modules fit the shorter strip.
            if (sendList.get(0).size() < 4) {
                linearLayoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, dip2px(150.0f));
            } else {
                linearLayoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, dip2px(280.0f));
            }

            // Returning here also skips the category grid, banner, tabs and finishRefresh below.
            if (viewpager_send == null) {
                return;
            }
            viewpager_send.setLayoutParams(linearLayoutParams);

            MyViewPageAdapter myViewPageAdapter = new MyViewPageAdapter(sendListView);
            viewpager_send.setAdapter(myViewPageAdapter);

            //指示器
            rv_send.setNestedScrollingEnabled(false);
            rv_send.setLayoutManager(mLayoutManager);

            // The indicator adapter gets the list of pages, so it has one item per page;
            // onPageSelected moves its highlight with setIndex and a full refresh.
            HomeFristIndicator2Adapter homeFristIndicatorAdapter = new HomeFristIndicator2Adapter(getContext());
            rv_send.setAdapter(homeFristIndicatorAdapter);
            homeFristIndicatorAdapter.setNewData(sendList);
            //改变viewPager滑动回调，改变recyclerView样式
            viewpager_send.clearOnPageChangeListeners();
            viewpager_send.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    //改变选中样式
                    homeFristIndicatorAdapter.setIndex(i);
                    homeFristIndicatorAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }


        //分类

        List<List<HomeIndexBean.DataBean.FirstCatBean>> lists = Utils.splitList(first_cat, 4);
        List<View> viewList = new ArrayList<>();
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                if (getActivity() == null) {
                    break;
                }
                View inflate = View.inflate(getActivity(), R.layout.home_frist_view, null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_home_send_view);
                HomeFristAdapter homeFristAdapter = new HomeFristAdapter(getContext());
                homeFristAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // The category id is passed to the search screen as a string extra named
                        // s_cat_id.
                        startActivity(new Intent(getContext(), SearchGoodActivity.class).putExtra("s_cat_id", String.valueOf(homeFristAdapter.getData().get(position).getId())));//搜索分类
                    }
                });
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                recyclerView.setAdapter(homeFristAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                homeFristAdapter.setNewData(lists.get(i));
                viewList.add(inflate);
            }

            MyViewPageAdapter myViewPageAdapter = new MyViewPageAdapter(viewList);
            viewpager.setAdapter(myViewPageAdapter);

            //指示器
            rv_frist.setNestedScrollingEnabled(false);
            LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
            mLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

            rv_frist.setLayoutManager(mLayoutManager1);

            HomeFristIndicatorAdapter homeFristIndicatorAdapter = new HomeFristIndicatorAdapter(getContext());
            rv_frist.setAdapter(homeFristIndicatorAdapter);
            homeFristIndicatorAdapter.setNewData(lists);
            //改变viewPager滑动回调，改变recyclerView样式
            viewpager.clearOnPageChangeListeners();
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    //改变选中样式
                    homeFristIndicatorAdapter.setIndex(i);
                    homeFristIndicatorAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }


        List<String> list = new ArrayList<>();
        // Each banner image path gets the site prefix, in list order, which keeps banner click
        // positions aligned with getBanner().
        for (int i = 0; i < homeBean.getBanner().size(); i++) {
            list.add("https://shop.example" + homeBean.getBanner().get(i).getImg());
        }

        if (banner != null) {

            // The splash shows only on the first load, when adv_index exists, its adv_type is not
            // 3 and its status is not 1. It cannot be dismissed by back or by an outside tap.
            if (isShowGg&&homeBean.getAdv_index() != null &&homeBean.getAdv_index().getAdv_type()!=3&&homeBean.getAdv_index().getStatus()!=1) {
                //如果有开屏广告则播放开屏广告
                splashDialog = new SplashDialog(mContext, R.style.CustomDialog, homeBean.getAdv_index());
                splashDialog.setCancelable(false);
                splashDialog.setCanceledOnTouchOutside(false);
                splashDialog.show();

            }
            // Banner is full screen width and half as tall, e.g. 1080 by 540.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(screen_weight,screen_weight/2);
            banner.setLayoutParams(layoutParams);
            banner.setImages(list);
            banner.start();

            marqueeFactory = new HomeMarqueeFactory(getActivity());

            // The first direct ad loads into iv_1 with a placeholder; exceptions, such as from an
            // empty direct list, are swallowed so the rest of setup continues.
            try {
                //第一条滚动广告
                GlideUtils.loadImageView(mContext, homeBean.getDirect().get(0).getImg(), R.mipmap.icon_loging_home_guanggao, iv_1);
            } catch (Exception e) {

            }

            //第二条滚动广告
            liatadv.clear();
            liatadv.add(homeBean.getAdv());
            marqueeFactory.setData(liatadv);
            marqueeView.setMarqueeFactory(marqueeFactory);
            marqueeView.startFlipping();

            //魔法指示器
            fragments.clear();
            String imgPath;
            // An image path already starting with http is used as is; any other path gets the site
            // prefix.
            if (!TextUtils.isEmpty(homeBean.getAdv_top().getImg()) && homeBean.getAdv_top().getImg().startsWith("http")) {
                imgPath = homeBean.getAdv_top().getImg();
            } else {
                imgPath = "https://shop.example" + homeBean.getAdv_top().getImg();
            }
            GlideUtils.loadImageView(mContext, imgPath, R.mipmap.icon_loging_home_guanggao, imageTop);
            // One page per title added in onViewCreated: goods, the shop activities and the
            // discover videos and articles. The adapter pairs fragments with mTieleDataList, so
            // both lists must stay the same length.
            fragments.add(HomeViewPagerFragment.getInstance(0));
            fragments.add(HomeViewPagerFragment.getInstance(3));
            fragments.add(HomeViewPagerFragment.getInstance(4));
            fragments.add(HomeViewPagerFragment.getInstance(5));
            viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(), fragments, mTieleDataList);
            mViewPager.setAdapter(viewPageAdapter);
            // A limit of 3 keeps all four tabs alive, the current one plus three neighbours.
            mViewPager.setOffscreenPageLimit(3);
            initMagicIndicator();
            //关闭刷新动画
            refreshLayout.finishRefresh(true);
        }

    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public Context getContext() {
        // Returns the activity, so adapters built with getContext() receive the Activity itself.
        return getActivity();
    }

    /**
     * 定位
     */
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only a successful fix with a non-empty address updates the city label. The address
            // is posted at most once per day and token: the stored address time is compared with
            // today's date joined to the current token.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                        txtArea.setText(aMapLocation.getCity());
                        if (!Constant.getAddressTime().equals(Utils.getCurrentDate() + Constant.getToken())) {//如果同一天就不回调了
                            mPresenter.postMemAddress(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
                        }
                    }
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * The title count and text come from mTieleDataList. A pivot of 0.65 is used when the bar
     * scrolls to follow the selected tab.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX((float) 0.65);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTieleDataList == null ? 0 : mTieleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTieleDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                // Normal and selected colours are the same, so colour never marks the current tab;
                // the orange line indicator does.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorBlack));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorBlack));
                simplePagerTitleView.setText(mTieleDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap moves the pager, and ViewPagerHelper.bind below syncs the other
                        // direction, from page swipes to the indicator.
                        mViewPager.setCurrentItem(index);

                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line spans the title width, with a 5dp corner radius, a 15dp vertical offset
                // and a 7dp height. Its start edge accelerates and its end edge decelerates while
                // sliding.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setRoundRadius(UIUtil.dip2px(context, 5));
                indicator.setYOffset(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 7));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.colorHomeBannerOrange));
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    /**
     * A new dialog is created on each scan tap that lacks camera permission, and it is kept here.
     */
    private BaseBottonDialog baseBottonDialog;
    private Map<String, String> permissionHintMap = new HashMap<>();

}
