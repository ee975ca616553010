/*
 * Shows one product's detail page and lets the user share it, follow it, pick a spec, contact the
 * shop and claim score points. initView sends the first data request to the presenter. The
 * presenter answers through the view callbacks: seGoodData, seCollect, setAddchat, setScore and
 * setlingQuCoupnn. seGoodData fills every section from the returned bean and keeps it in the bean
 * field, so most click actions do nothing until the first response arrives. The dialog callbacks
 * and coupon claims send the same data request again, so the page is rebuilt from fresh data.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.cyreto.nanbeilianmeng.adapter.GoodViewPagerAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.DirectChetBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.mvp.iview.DirectGoodDetailActivityView;
import com.cyreto.nanbeilianmeng.mvp.presenter.DirectGoodDetailActivityPresenter;
import com.cyreto.nanbeilianmeng.utils.BannerGlideImageLoader;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.ShareUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.BuyDirectGoodDialog;
import com.cyreto.nanbeilianmeng.widgt.GoodDetailYouHuiJuanDialog;
import com.cyreto.nanbeilianmeng.widgt.OrderAddShopCarDialog;
import com.cyreto.nanbeilianmeng.widgt.RoundBackGroundColorSpan;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * Implements the view contract for its presenter and three dialog callback interfaces. The spec
 * dialog, the add-to-cart refresh dialog and the coupon dialog can therefore report back into this
 * screen, which then either reloads the product or asks to open a chat.
 */
public class DirectGoodDetailActivityActivity extends BaseMVPActivity<DirectGoodDetailActivityPresenter> implements DirectGoodDetailActivityView
        , BuyDirectGoodDialog.onAddShopCartInter, OrderAddShopCarDialog.OnShuaXinInter, GoodDetailYouHuiJuanDialog.OnAddGoodDetailYouHuiJuanInter {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.good_banner)
    Banner goodBanner;
    @BindView(2131297928)
    TextView tvName;
    @BindView(R.id.param_recyclerView)
    RecyclerView paramRecyclerView;
    @BindView(R.id.good_recyclerView)
    RecyclerView goodRecyclerView;
    @BindView(R.id.txt_add_shop)
    TextView txtAddShop;
    @BindView(R.id.txt_buy_now)
    TextView txtBuyNow;
    @BindView(R.id.viewpager_top)
    ViewPager viewpagerTop;
    @BindView(R.id.icon_shoucang)
    ImageView iconShoucang;
    @BindView(2131297578)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_old_price)
    TextView txtOldPrice;
    @BindView(R.id.txt_unit)
    TextView txtUnit;
    @BindView(R.id.lay_time_limit)
    LinearLayout layTimeLimit;
    @BindView(R.id.tv_signSuccess)
    TextView signSuccess;
    @BindView(R.id.txt_choose_guige)
    TextView txtChooseGuige;
    @BindView(R.id.lay_dianpu_youhui)
    LinearLayout layDianpuYouhui;
    @BindView(R.id.image_shop)
    ImageView imageShop;
    @BindView(R.id.txt_zhekou)
    TextView txtZhekou;
    @BindView(R.id.txt_touhui_detail)
    TextView txtTouhuiDetail;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_price_logo)
    TextView txtPriceLogo;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_fapiao)
    TextView txtFapiao;
    @BindView(R.id.txt_top_detail)
    TextView txtTopDetail;
    @BindView(R.id.image_detail_top)
    ImageView imageDetailTop;
    @BindView(R.id.txt_top_good)
    TextView txtTopGood;
    @BindView(R.id.image_good_top)
    ImageView imageGoodTop;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.lay_count)
    LinearLayout layCount;

    @BindView(R.id.lay_chat)
    LinearLayout layChat;
    @BindView(R.id.lay_shoucang)
    LinearLayout layShoucang;
    @BindView(R.id.lay_go_guige)
    LinearLayout layGoGuige;
    @BindView(R.id.lay_shop)
    LinearLayout layShop;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.lay_bottom_putong)
    LinearLayout layBottomPutong;
    @BindView(R.id.lay_go_shop)
    LinearLayout layGoShop;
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
    @BindView(R.id.lay_time_limit_time)
    LinearLayout layTimeLimitTime;
    @BindView(R.id.time_limit_jieshao)
    TextView timeLimitJieshao;
    @BindView(R.id.time_limit_image)
    ImageView timeLimitImage;
    @BindView(R.id.tv_go_shop)
    TextView tvGoShop;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;

    /**
     * Holds absolute image URLs for the current product and is rebuilt on every data load. It is
     * also passed to the full-screen image viewer, so positions in this list are the positions
     * that viewer receives. In video mode, index 0 is the cover image.
     */
    ArrayList<String> bannerImageList = new ArrayList<>();

    GoodParamAdapter paramAdapter;
    GoodCountAdapter goodCountAdapter;

    /**
     * Read from the launching intent's "goodId" extra. It is the key for every reload, follow,
     * share link and score request.
     */
    String goodId;
    /**
     * Created by the add-to-cart button with dialog type 0. A new dialog replaces this reference
     * on each tap.
     */
    BuyDirectGoodDialog buyGoodDialog;
    /**
     * Created by the spec-selection row, whose dialog type depends on orderType.
     */
    BuyDirectGoodDialog buyGoodDialog11;
    /**
     * Stays null until seGoodData first runs. The click handlers that need product data check it
     * before doing anything.
     */
    GoodDetailBean.DataBean bean;
    /**
     * Set only when the product has exactly one spec. With several specs, the value from an
     * earlier load is kept.
     */
    String ggId;
    /**
     * Mapped to a dialog type when the spec row is tapped: 1 gives 4, 2 gives 3, and anything else
     * gives 0.
     */
    int orderType;
    /**
     * The store id as a string. It is sent with chat requests and to the shop home screen.
     */
    String shopId;

    int isCollect;
    private boolean isPageFinished;
    private AnimationSet set;
    String name = "";
    String store_id = "";
    String im_staff_id = "";
    String direct_goods_score = "";

    long endTime;

    /**
     * Opens this screen with an intent that carries no extras.
     */
    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, DirectGoodDetailActivityActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected DirectGoodDetailActivityPresenter createPresenter() {
        return new DirectGoodDetailActivityPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_good_direct_detail;
    }

    /**
     * Sends the data request first, then configures the banner, pull-to-refresh, both lists and
     * the score animation that setScore plays later.
     */
    @Override
    protected void initView() {

        goodId = getIntent().getStringExtra("goodId");

        mPresenter.postGoodDate(goodId);

        goodBanner.setImageLoader(new BannerGlideImageLoader());
        goodBanner.setDelayTime(3000);
        goodBanner.setIndicatorGravity(0);
        goodBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is used as an index into bannerImageList. The viewer opens only for
                // a non-empty URL, with downloading turned off.
                if (!TextUtils.isEmpty(bannerImageList.get(position))) {
                    Intent intent1 = new Intent(mContext, ImgDetailActivity.class);
                    intent1.putStringArrayListExtra("PicList", bannerImageList);
                    intent1.putExtra("currentPos", position);
                    intent1.putExtra("xiazai", false);
                    startActivity(intent1);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh sends the same request as the first load. The spinner is stopped
                // at once here, and again when seGoodData runs.
                mPresenter.postGoodDate(goodId);
                refreshLayout.finishRefresh(true);
            }
        });

        // One vertical list shows the parameter rows and another shows the content rows. Both are
        // filled by setNewData in seGoodData.
        paramAdapter = new GoodParamAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        paramRecyclerView.setLayoutManager(manager);
        paramRecyclerView.setAdapter(paramAdapter);

        goodCountAdapter = new GoodCountAdapter(mContext);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        goodRecyclerView.setLayoutManager(manager1);
        goodRecyclerView.setAdapter(goodCountAdapter);

        //动画
        int left = signSuccess.getLeft();
        // Builds the score-badge animation: the badge moves up 100 pixels from its current offset
        // and fades from fully opaque to transparent over 2000 ms. Because of setFillAfter, the
        // fade stays at transparent when it ends. AnimationSet(false) lets each child keep its own
        // interpolator.
        int top = signSuccess.getTop();
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                left,
                left,
                top,
                top - 100);
        mHiddenAction.setDuration(2000);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);
        set = new AnimationSet(false);
        set.addAnimation(mHiddenAction);
        set.addAnimation(alphaAnimation);
    }


    @Override
    protected void onDestroy() {
        // Setting isPageFinished and clearing mHandler mark the page as gone, so nothing after
        // this point should post score messages.
        super.onDestroy();
        mHandler=null;
        isPageFinished =true;
        // Glide.with needs the main thread, and it is not called for an activity that is
        // finishing. It refuses a destroyed activity, and Android marks it destroyed before
        // onDestroy; Glide's own lifecycle then clears its requests.
        if (Util.isOnMainThread()) {
            if (!isFinishing() && !isDestroyed()) {
                Glide.with(this).pauseRequests();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle Back first, for example to leave full screen. The activity
        // closes only when the player did not use the key.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void seGoodData(GoodDetailBean.DataBean dataBean) {
        // The null check stops rendering if the views are no longer bound. In that case the
        // response is dropped and bean is not updated.
        if (refreshLayout != null) {

            refreshLayout.finishRefresh(true);

            bean = dataBean;

            // Agent products (is_agent == 1) hide the share button.
            if (bean.getGoods().getIs_agent() == 1) {
                txtShare.setVisibility(View.GONE);
            } else {
                txtShare.setVisibility(View.VISIBLE);
            }

            store_id = "" + bean.getGoods().getStore_id();
            im_staff_id = "" + bean.getGoods().getIm_staff_id();
            signSuccess.setText("+" + bean.getGoods().getDirect_goods_score());

            // Clearing first stops a refresh from adding the images a second time.
            bannerImageList.clear();
            GoodDetailBean.DataBean.GoodsBean goods = bean.getGoods();

            // URLs that already start with "http" are kept as they are. Any other value gets the
            // fixed site prefix, so "/img/a.jpg" becomes prefix + "/img/a.jpg", and an empty value
            // becomes the bare prefix.
            for (String imgUrl : goods.getImage()) {
                if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http")) {
                    bannerImageList.add(imgUrl);
                } else {
                    bannerImageList.add("https://mall.example" + imgUrl);
                }
            }

            // Without a video, the auto-playing banner shows the images. With a video, the banner
            // is hidden and a ViewPager of hand-built pages is used instead.
            if (TextUtils.isEmpty(goods.getVideo())) {
                goodBanner.setVisibility(View.VISIBLE);
                goodBanner.setImages(bannerImageList);
                goodBanner.start();
            } else {
                if (!TextUtils.isEmpty(goods.getFeng()) && goods.getFeng().startsWith("http")) {
                    // The cover is inserted at index 0, which moves every image up one place.
                    // Three images and one cover give four pages labelled 1/4 through 4/4.
                    bannerImageList.add(0, goods.getFeng());
                } else {
                    bannerImageList.add(0, "https://mall.example" + goods.getFeng());
                }
                goodBanner.setVisibility(View.GONE);
                viewpagerTop.setVisibility(View.VISIBLE);
                ArrayList<View> arrayList = new ArrayList<>();
                GoodViewPagerAdapter adapter = new GoodViewPagerAdapter(arrayList);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
                for (int i = 0; i < bannerImageList.size(); i++) {
                    // If the context is gone, page building stops here and the pager gets no
                    // adapter.
                    if (mContext == null) {
                        return;
                    }
                    View view = LayoutInflater.from(mContext).inflate(R.layout.voideo_gg_item, null);
                    view.setLayoutParams(params);
                    ImageView imageView1 = view.findViewById(R.id.imageView1);
                    TextView txtPostion = view.findViewById(R.id.txt_postion);
                    JzvdStd mVideoView = view.findViewById(R.id.nice_video_player);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    txtPostion.setText((i + 1) + "/" + bannerImageList.size());
                    // Page 0 holds the video player, which is set up with the normalised video
                    // URL, shows the cover as its poster and starts playing at once. Every other
                    // page shows a cropped image.
                    if (i == 0) {
                        imageView1.setVisibility(View.GONE);
                        mVideoView.setVisibility(View.VISIBLE);
                        String videoUrl;
                        if (!TextUtils.isEmpty(goods.getVideo()) && goods.getVideo().startsWith("http")) {
                            videoUrl = goods.getVideo();
                        } else {
                            videoUrl = "https://mall.example" + goods.getVideo();
                        }
                        mVideoView.setUp(videoUrl, null);
                        GlideUtils.loadImageView(this, bannerImageList.get(i), R.mipmap.icon_loading_image, mVideoView.posterImageView);
                        mVideoView.startVideo();
                    } else {
                        imageView1.setVisibility(View.VISIBLE);
                        mVideoView.setVisibility(View.GONE);
                        GlideUtils.loadImageView(this, bannerImageList.get(i), R.mipmap.icon_loading_image, imageView1);
                    }
                    // The page index is stored as the view's tag. The click handler skips tag 0,
                    // the video page, and opens the viewer at the tag's position in the full list,
                    // cover included.
                    view.setTag(i);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int tag = (int) view.getTag();
                            Intent intent1 = new Intent();
                            if (tag != 0) {
                                if (!TextUtils.isEmpty(bannerImageList.get(tag))) {
                                    Intent intent = new Intent(mContext, ImgDetailActivity.class);
                                    intent.putStringArrayListExtra("PicList", bannerImageList);
                                    intent.putExtra("currentPos", tag);
                                    intent.putExtra("xiazai", false);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    arrayList.add(view);
                }
                // The adapter is attached only after every page is added to the list it wraps.
                viewpagerTop.setAdapter(adapter);
            }

            //标题处理
            SpannableString titleSpan = new SpannableString(goods.getTag_name() + goods.getName() + goods.getAdv());
            if (!TextUtils.isEmpty(goods.getTag_name())) {
                RoundBackGroundColorSpan highlightSpan = null;
                // Six known tag names get fixed gradient colour pairs. Any other tag uses the
                // server's tag_color for both ends, unless it is empty or the placeholder "请选择".
                // Otherwise the purple fallback pair is used. Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                if (goods.getTag_name().equals("秒杀")) {
                    highlightSpan = new RoundBackGroundColorSpan(Color.parseColor("#FB24D0"), Color.parseColor("#F13877"));
                } else if (goods.getTag_name().equals("南北联盟自营")) {
                    highlightSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903"));
                } else if (goods.getTag_name().equals("拼团")) {
                    highlightSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF24D8FB"), Color.parseColor("#FF4160EF"));
                } else if (goods.getTag_name().equals("优惠券")) {
                    highlightSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFBC224"), Color.parseColor("#FFF17738"));
                } else if (goods.getTag_name().equals("满赠")) {
                    highlightSpan = new RoundBackGroundColorSpan(Color.parseColor("#FFFA8116"), Color.parseColor("#FFF83903"));
                } else if (goods.getTag_name().equals("一区一户")) {
                    highlightSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
                } else if (!TextUtils.isEmpty(goods.getTag_color()) && !goods.getTag_color().equals("请选择")) {
                    highlightSpan = new RoundBackGroundColorSpan(Color.parseColor(goods.getTag_color()), Color.parseColor(goods.getTag_color()));
                } else {
                    highlightSpan = new RoundBackGroundColorSpan(Color.parseColor("#FF695EFF"), Color.parseColor("#FFC138F1"));
                }
                // Only the tag's characters, from 0 to the tag length, get the rounded background.
                titleSpan.setSpan(highlightSpan, 0, goods.getTag_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(goods.getAdv())) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F21717"));
                // The advert text is coloured red. Example: a 2-character tag, a 5-character name
                // and a 3-character advert give a red span from 7 to 10.
                titleSpan.setSpan(colorSpan, goods.getTag_name().length() + goods.getName().length(), goods.getTag_name().length() + goods.getName().length() + goods.getAdv().length(), 0);
            }
            txtTitle.setText(titleSpan);
            if (goods.getIs_zk() == 1) {
                txtZhekou.setVisibility(View.VISIBLE);
            } else {
                txtZhekou.setVisibility(View.GONE);
            }

            // The old price is hidden when it is empty or exactly "0", "0.0" or "0.00". Any other
            // string is shown struck through with the unit, for example "¥12.50/box".
            if (TextUtils.isEmpty(goods.getOld_price()) || goods.getOld_price().equals("0") || goods.getOld_price().equals("0.0") || goods.getOld_price().equals("0.00")) {
                txtOldPrice.setVisibility(View.GONE);
            } else {
                txtOldPrice.setVisibility(View.VISIBLE);
                txtOldPrice.setText("¥" + goods.getOld_price() + "/" + goods.getUnit());
                txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // When full_open is 1, the promotion row shows the buy-N-get-M text built from
            // full_num and give_num.
            if (goods.getFull_open() == 1) {
                layDianpuYouhui.setVisibility(View.VISIBLE);
                txtTouhuiDetail.setText("满" + goods.getFull_num() + "赠" + goods.getGive_num());

            } else {
                layDianpuYouhui.setVisibility(View.GONE);
            }

            txtPrice.setText(goods.getPrice());
            txtUnit.setText("/" + goods.getUnit());

            paramAdapter.setNewData(goods.getParam());
            goodCountAdapter.setNewData(goods.getContent());

            // With exactly one spec, the row shows its name and records its id in ggId. With any
            // other count, including zero, it shows the count in the "共N种>" pattern.
            if (bean.getGuige().size() == 1) {
                GoodDetailBean.DataBean.GuigeBean guigeBean = bean.getGuige().get(0);
                ggId = String.valueOf(guigeBean.getId());
                txtChooseGuige.setText(guigeBean.getName());
            } else {
                txtChooseGuige.setText("共" + bean.getGuige().size() + "种>");
            }

            // The store id is saved for the chat and shop-home actions. The logo URL is normalised
            // the same way as the banner images.
            shopId = String.valueOf(bean.getStore().getId());
            String img;
            if (!TextUtils.isEmpty(bean.getStore().getImg()) && bean.getStore().getImg().startsWith("http")) {
                img = bean.getStore().getImg();
            } else {
                img = "https://mall.example" + bean.getStore().getImg();
            }
            GlideUtils.loadImageView(mContext, img, R.mipmap.icon_loading_image, imageShop);
            tvName.setText(bean.getStore().getName());

            // An is_collect value of 0 shows the empty follow icon. Any other value shows the
            // filled one.
            if (bean.getGoods().getIs_collect() == 0) {
                iconShoucang.setImageResource(R.mipmap.icon_good_detail_shoucang_no);
            } else {
                iconShoucang.setImageResource(R.mipmap.icon_good_detail_shoucang_yes);
            }

        }
    }

    @Override
    public void seCollect(StatusValues statusValues) {
        ToastShowShort(statusValues.getMsg());
        if (statusValues.getMsg().contains("取消关注成功")) {
            iconShoucang.setImageResource(R.mipmap.icon_good_detail_shoucang_no);
        } else {
            iconShoucang.setImageResource(R.mipmap.icon_good_detail_shoucang_yes);
        }
    }

    /**
     * One handler serves all eleven bound click targets, chosen by view id.
     */
    @OnClick({R.id.img_back, R.id.lay_chat, R.id.lay_shoucang, R.id.lay_go_guige, R.id.lay_shop, R.id.lay_go_shop, R.id.txt_buy_now, R.id.txt_add_shop, R.id.txt_share, R.id.txt_top_detail, R.id.txt_top_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_share:
                if (bean != null) {
                    name = bean.getGoods().getName();
                    // The share link points to this product through goodId. Nothing happens until
                    // the data has loaded, because the name comes from bean.
                    ShareUtils.wxShareAL2(this, false, "示例商城工业品", name, "https://mall.example/index/share/goods?goods_id=" + goodId);
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.lay_chat:
                // Asks the presenter for the shop's contact details. The answer arrives in
                // setAddchat.
                mPresenter.addChat(shopId);
                break;
            case R.id.lay_shoucang:
                mPresenter.postCollect(goodId);
                break;
            case R.id.lay_go_guige:
                if (bean != null) {
                    int dialogType;
                    if (orderType == 1) {
                        dialogType = 4;
                    } else if (orderType == 2) {
                        dialogType = 3;
                    } else {
                        dialogType = 0;
                    }
                    buyGoodDialog11 = new BuyDirectGoodDialog(mContext, R.style.CustomDialog, dialogType, bean);
                    buyGoodDialog11.setOnAddShopCartInter(this);
                    buyGoodDialog11.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog11.show();
                }
                break;
            case R.id.txt_add_shop:
                if (bean != null) {
                    // The add-to-cart dialog always uses type 0, whatever orderType is.
                    buyGoodDialog = new BuyDirectGoodDialog(mContext, R.style.CustomDialog, 0, bean);
                    buyGoodDialog.setOnAddShopCartInter(this);
                    buyGoodDialog.getWindow().setGravity(Gravity.BOTTOM);
                    buyGoodDialog.show();
                }
                break;
            case R.id.lay_shop:
            case R.id.lay_go_shop:
                // Both the shop row and the bottom shop button open the shop home with request
                // code 2345. onActivityResult does not react to that code.
                startActivityForResult(new Intent(mContext, DirectShopHomeActivity.class).putExtra("shopId",shopId),2345);
                break;
            case R.id.txt_buy_now:
                if (bean != null) {
                    // A get_score of "1" means the points were already claimed, so only a toast is
                    // shown. Otherwise the presenter is asked to award them, and the answer
                    // arrives in setScore.
                    if ("1".equals(bean.getGoods().getGet_score())){
                        ToastShowShort("积分已领取");
                    }
                    else{
                        mPresenter.getscore(goodId);
                    }
                }
                break;
            case R.id.txt_top_detail:
                // Jumps to the content section and moves the tab highlight to the detail tab. The
                // top tab returns to the start of the scroll view and moves the highlight back.
                nestedScrollView.scrollTo(0, layCount.getTop());
                imageDetailTop.setVisibility(View.VISIBLE);
                imageGoodTop.setVisibility(View.INVISIBLE);
                txtTopGood.setTextColor(mContext.getResources().getColor(R.color.colorWrite));
                txtTopDetail.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                break;
            case R.id.txt_top_good:
                nestedScrollView.fullScroll(ScrollView.FOCUS_UP);
                imageDetailTop.setVisibility(View.INVISIBLE);
                imageGoodTop.setVisibility(View.VISIBLE);
                txtTopGood.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                txtTopDetail.setTextColor(mContext.getResources().getColor(R.color.colorWrite));
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 3661 with result 2661 closes this screen. All other results are
        // ignored.
        switch (requestCode) {
            case 3661:
                switch (resultCode) {
                    case 2661:
                        DirectGoodDetailActivityActivity.this.finish();
                        break;
                }
                break;
            default:
                break;
        }
    }

    //刷新商品详情
    @Override
    public void onShuaXin() {
        // Called by the add-to-cart dialog to reload the product after a change.
        mPresenter.postGoodDate(goodId);
    }

    @Override
    public void onAddGoodYouHuiJuan(String yhqId) {
        // Called by the coupon dialog with the chosen coupon id.
        mPresenter.lingQuCoupnn(yhqId);
    }

    //领取优惠券成功
    @Override
    public void setlingQuCoupnn(YouHuiSuccessBean youHuiSuccessBean) {
        // Reloads the product so that coupon-dependent fields are refreshed, then shows the
        // server's message.
        mPresenter.postGoodDate(goodId);
        ToastShowShort(youHuiSuccessBean.getMsg());
    }

    @Override
    public void setAddchat(DirectChetBean.DirectChetBean2 data) {
        // Builds a custom contact dialog showing the shop's phone number and image. The call
        // button dials that number, and the close icon dismisses the dialog.
        View chatView= View.inflate(this,R.layout.dialog_direct,null);
        final AlertDialog dialog= new AlertDialog.Builder(this,R.style.dialogNoBg).setView(chatView).create();
        TextView tv_phone=chatView.findViewById(R.id.tv_phone);
        TextView tv_call=chatView.findViewById(R.id.tv_call);
        ImageView iv_guanbi=chatView.findViewById(R.id.iv_guanbi);
        ImageView iv_1=chatView.findViewById(R.id.iv_1);
        tv_phone.setText(data.getMobile());
        GlideUtils.loadImageView(this,data.getWx_img(),R.mipmap.icon_loading_shop,iv_1);
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.call(DirectGoodDetailActivityActivity.this,data.getMobile());
            }
        });
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Runs the badge animation on the main thread when it receives message 1. The badge is started
     * animating and hidden in the same step.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        private int offset = 100;

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                offset += 100;

                if (signSuccess != null) {
                    signSuccess.startAnimation(set);
                    signSuccess.setVisibility(View.GONE);

                }
            }

        }
    };

    @Override
    public void setScore() {
        // Marks the score as claimed locally, so the next tap shows the "already claimed" toast
        // without sending a request. The badge is shown first, and then message 1 is posted to
        // play its fade.
        bean.getGoods().setGet_score("1");
        if (signSuccess!=null){
            signSuccess.setVisibility(View.VISIBLE);
        }
        Message message=new Message();
        message.what = 1;
        mHandler.sendMessage(message);
    }

    @Override
    public void onAddShopCar() {
        // When the dialog calls its add-to-cart callback, this screen requests the shop's chat
        // details, the same way the chat button does.
        mPresenter.addChat(shopId);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
