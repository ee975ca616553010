/*
 * Looks up the goods-detail activity's views by resource id and stores each one in a field of the
 * activity. It also attaches a click listener to 26 of those views, and every listener forwards to
 * the activity's single onViewClicked method. All lookups and listener wiring happen in one pass
 * in the constructor, so a missing id or wrong widget type in the layout stops binding at that
 * lookup with an exception. The binder keeps the activity and the clickable views so that unbind
 * can later null the activity's fields and detach every listener. unbind may succeed only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implementing Unbinder lets the holder release every binding through that one interface method
 * without referring to this class.
 */
public class GoodDetailActivityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind sets it back to null,
   * and that null is the only record that bindings were already cleared.
   */
  private GoodDetailActivityActivity target;

  /**
   * Each of these 26 fields keeps a view that received a click listener, so unbind can reach it
   * again to detach the listener. They are kept here, apart from the activity's fields, because
   * three clickable views have no activity field at all.
   */
  private View imgBackView;
  private View txtTopGoodView;
  private View txtTopDetailView;
  private View txtTopShouhouView;
  private View txtShareView;
  private View tvGoPingjhaView;
  private View layShopView;
  private View layShoucangView;
  private View layChatView;
  private View txtAddShopView;
  private View txtBuyNowView;
  private View layPintuanBuyNowView;
  private View layPintuanBuyView;
  private View layGoGuigeView;
  private View layGoShopView;
  private View imgPointRemoveView;
  private View imgPointAddView;
  private View txtPointDuihuanView;
  private View txtPintuanMoreView;
  private View layCouponView;
  private View tvGoumai1View;
  private View tvGoumai2View;
  private View tvFzgmView;
  /**
   * These three views have no matching field on the activity. The reference held here is the only
   * one this class keeps, and without it unbind could not remove their listeners.
   */
  private View layPintuanBuyNow2View;
  private View layPintuanBuy2View;
  private View txtAddShop2View;

  /**
   * Searches from the window's decor view, so the layout ids are found only after the activity has
   * set its content view. Called earlier, the very first required lookup throws.
   */
  public GoodDetailActivityActivity_ViewBinding(GoodDetailActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. target is final because each anonymous listener below
   * captures it, so every attached listener holds a reference to the activity until unbind
   * detaches it.
   */
  public GoodDetailActivityActivity_ViewBinding(final GoodDetailActivityActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, the fields and listeners already set
    // stay on the activity, and the caller never receives a binder to unbind them.
    this.target = target;

    // Reused scratch reference. Each clickable view is fetched as a plain View, cast into the
    // activity's typed field, remembered in its own field here, and then given a listener.
    View view;
    // The description string only feeds the exception message raised when R.id.img_back is absent
    // from the layout. It names both the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. For example, a TextView declared
    // under img_back fails here instead of ending up in a wrong-typed field.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener passes a click to doClick and then ignores further clicks until it
    // re-enables itself on a later main-thread post. A rapid double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked. The passed view
        // p0 is therefore the only thing the activity receives that tells the 26 click sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Same four steps as img_back: required lookup, typed cast into the activity field, reference
    // kept for unbind, listener attached.
    view = Utils.findRequiredView(source, R.id.txt_top_good, "field 'txtTopGood' and method 'onViewClicked'");
    target.txtTopGood = Utils.castView(view, R.id.txt_top_good, "field 'txtTopGood'", TextView.class);
    txtTopGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as this one use findRequiredViewAsType, which does the lookup and
    // the type check in one call and attaches no listener. unbind only has to null them on the
    // activity.
    target.imageGoodTop = Utils.findRequiredViewAsType(source, R.id.image_good_top, "field 'imageGoodTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_top_detail, "field 'txtTopDetail' and method 'onViewClicked'");
    target.txtTopDetail = Utils.castView(view, R.id.txt_top_detail, "field 'txtTopDetail'", TextView.class);
    txtTopDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageDetailTop is bound right after txtTopDetail, matching the txtTopGood/imageGoodTop
    // pairing above. Only the text views of these pairs get listeners.
    target.imageDetailTop = Utils.findRequiredViewAsType(source, R.id.image_detail_top, "field 'imageDetailTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_top_shouhou, "field 'txtTopShouhou' and method 'onViewClicked'");
    target.txtTopShouhou = Utils.castView(view, R.id.txt_top_shouhou, "field 'txtTopShouhou'", TextView.class);
    txtTopShouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageShouhouTop = Utils.findRequiredViewAsType(source, R.id.image_shouhou_top, "field 'imageShouhouTop'", ImageView.class);
    // The check accepts only a Banner or a subclass of it. Any other widget class at good_banner
    // throws here.
    target.goodBanner = Utils.findRequiredViewAsType(source, R.id.good_banner, "field 'goodBanner'", Banner.class);
    target.timeLimitImage = Utils.findRequiredViewAsType(source, R.id.time_limit_image, "field 'timeLimitImage'", ImageView.class);
    target.iconWeijieshu = Utils.findRequiredViewAsType(source, R.id.icon_weijieshu, "field 'iconWeijieshu'", ImageView.class);
    target.timeLimitJieshao = Utils.findRequiredViewAsType(source, R.id.time_limit_jieshao, "field 'timeLimitJieshao'", TextView.class);
    target.timeDay = Utils.findRequiredViewAsType(source, R.id.time_day, "field 'timeDay'", TextView.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeFen = Utils.findRequiredViewAsType(source, R.id.time_fen, "field 'timeFen'", TextView.class);
    target.timeMiao = Utils.findRequiredViewAsType(source, R.id.time_miao, "field 'timeMiao'", TextView.class);
    target.layTimeLimitTime = Utils.findRequiredViewAsType(source, R.id.lay_time_limit_time, "field 'layTimeLimitTime'", LinearLayout.class);
    target.layTimeLimit = Utils.findRequiredViewAsType(source, R.id.lay_time_limit, "field 'layTimeLimit'", LinearLayout.class);
    target.txtPintuanNumber = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_number, "field 'txtPintuanNumber'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'txtUnit'", TextView.class);
    target.txtFapiao = Utils.findRequiredViewAsType(source, R.id.txt_fapiao, "field 'txtFapiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onViewClicked'");
    target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    txtShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtXiaoliang = Utils.findRequiredViewAsType(source, R.id.txt_xiaoliang, "field 'txtXiaoliang'", TextView.class);
    target.txtTouhuiDetail = Utils.findRequiredViewAsType(source, R.id.txt_touhui_detail, "field 'txtTouhuiDetail'", TextView.class);
    target.layDianpuYouhui = Utils.findRequiredViewAsType(source, R.id.lay_dianpu_youhui, "field 'layDianpuYouhui'", LinearLayout.class);
    // The id and the activity field are referenced by these exact spellings, including
    // pintuan_ecyclerView. Renaming either one in the layout or the activity means changing this
    // line as well.
    target.pintuanEcyclerView = Utils.findRequiredViewAsType(source, R.id.pintuan_ecyclerView, "field 'pintuanEcyclerView'", RecyclerView.class);
    target.imageShop = Utils.findRequiredViewAsType(source, R.id.image_shop, "field 'imageShop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGoShop = Utils.findRequiredViewAsType(source, R.id.tv_go_shop, "field 'tvGoShop'", TextView.class);
    target.goodRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_recyclerView, "field 'goodRecyclerView'", RecyclerView.class);
    target.txtPingjiaNumber = Utils.findRequiredViewAsType(source, R.id.txt_pingjia_number, "field 'txtPingjiaNumber'", TextView.class);
    target.txtPingjiaHaopinglv = Utils.findRequiredViewAsType(source, R.id.txt_pingjia_haopinglv, "field 'txtPingjiaHaopinglv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pingjha, "field 'tvGoPingjha' and method 'onViewClicked'");
    target.tvGoPingjha = Utils.castView(view, R.id.tv_go_pingjha, "field 'tvGoPingjha'", TextView.class);
    tvGoPingjhaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layPingjia = Utils.findRequiredViewAsType(source, R.id.lay_pingjia, "field 'layPingjia'", LinearLayout.class);
    target.pingjiaRecyclerView = Utils.findRequiredViewAsType(source, R.id.pingjia_recyclerView, "field 'pingjiaRecyclerView'", RecyclerView.class);
    // Layout containers can be click targets too. lay_shop is cast to LinearLayout, so the whole
    // row reaches onViewClicked, not just a child view.
    view = Utils.findRequiredView(source, R.id.lay_shop, "field 'layShop' and method 'onViewClicked'");
    target.layShop = Utils.castView(view, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    layShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shoucang, "field 'layShoucang' and method 'onViewClicked'");
    target.layShoucang = Utils.castView(view, R.id.lay_shoucang, "field 'layShoucang'", LinearLayout.class);
    layShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chat, "field 'layChat' and method 'onViewClicked'");
    target.layChat = Utils.castView(view, R.id.lay_chat, "field 'layChat'", LinearLayout.class);
    layChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_shop, "field 'txtAddShop' and method 'onViewClicked'");
    target.txtAddShop = Utils.castView(view, R.id.txt_add_shop, "field 'txtAddShop'", TextView.class);
    txtAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_buy_now, "field 'txtBuyNow' and method 'onViewClicked'");
    target.txtBuyNow = Utils.castView(view, R.id.txt_buy_now, "field 'txtBuyNow'", TextView.class);
    txtBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bars bound here and later (layBottomPutong, layBottomMiaosha, layBottomPoint,
    // layBottom) are all required lookups. Each one must exist in the layout, whichever is meant
    // to be visible.
    target.layBottomPutong = Utils.findRequiredViewAsType(source, R.id.lay_bottom_putong, "field 'layBottomPutong'", LinearLayout.class);
    target.layBottomMiaosha = Utils.findRequiredViewAsType(source, R.id.lay_bottom_miaosha, "field 'layBottomMiaosha'", LinearLayout.class);
    target.txtNoPintuanPrice = Utils.findRequiredViewAsType(source, R.id.txt_no_pintuan_price, "field 'txtNoPintuanPrice'", TextView.class);
    target.txtNoPintuanPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_no_pintuan_price2, "field 'txtNoPintuanPrice2'", TextView.class);
    // layPintuanBuyNow and layPintuanBuy get listeners. The txtPintuanPrice and txtNoPintuanPrice
    // text views bound around them get none.
    view = Utils.findRequiredView(source, R.id.lay_pintuan_buy_now, "field 'layPintuanBuyNow' and method 'onViewClicked'");
    target.layPintuanBuyNow = Utils.castView(view, R.id.lay_pintuan_buy_now, "field 'layPintuanBuyNow'", LinearLayout.class);
    layPintuanBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPintuanPrice = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_price, "field 'txtPintuanPrice'", TextView.class);
    target.txtPintuanPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_pintuan_price2, "field 'txtPintuanPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_pintuan_buy, "field 'layPintuanBuy' and method 'onViewClicked'");
    target.layPintuanBuy = Utils.castView(view, R.id.lay_pintuan_buy, "field 'layPintuanBuy'", LinearLayout.class);
    layPintuanBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layPintuan is bound as a plain LinearLayout with no click listener, unlike layPintuanBuy and
    // layPintuanBuyNow just above.
    target.layPintuan = Utils.findRequiredViewAsType(source, R.id.lay_pintuan, "field 'layPintuan'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.viewpagerTop = Utils.findRequiredViewAsType(source, R.id.viewpager_top, "field 'viewpagerTop'", ViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.txtChooseGuige = Utils.findRequiredViewAsType(source, R.id.txt_choose_guige, "field 'txtChooseGuige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_go_guige, "field 'layGoGuige' and method 'onViewClicked'");
    target.layGoGuige = Utils.castView(view, R.id.lay_go_guige, "field 'layGoGuige'", LinearLayout.class);
    layGoGuigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paramRecyclerView = Utils.findRequiredViewAsType(source, R.id.param_recyclerView, "field 'paramRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.layCount = Utils.findRequiredViewAsType(source, R.id.lay_count, "field 'layCount'", LinearLayout.class);
    target.iconShoucang = Utils.findRequiredViewAsType(source, R.id.icon_shoucang, "field 'iconShoucang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_go_shop, "field 'layGoShop' and method 'onViewClicked'");
    target.layGoShop = Utils.castView(view, R.id.lay_go_shop, "field 'layGoShop'", LinearLayout.class);
    layGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtShouhou = Utils.findRequiredViewAsType(source, R.id.txt_shouhou, "field 'txtShouhou'", TextView.class);
    // imgPointRemove and imgPointAdd both forward to the same onViewClicked. Whatever changes
    // txtPointNumber in response is chosen there from the clicked view.
    view = Utils.findRequiredView(source, R.id.img_point_remove, "field 'imgPointRemove' and method 'onViewClicked'");
    target.imgPointRemove = Utils.castView(view, R.id.img_point_remove, "field 'imgPointRemove'", ImageView.class);
    imgPointRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPointNumber = Utils.findRequiredViewAsType(source, R.id.txt_point_number, "field 'txtPointNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_point_add, "field 'imgPointAdd' and method 'onViewClicked'");
    target.imgPointAdd = Utils.castView(view, R.id.img_point_add, "field 'imgPointAdd'", ImageView.class);
    imgPointAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_point_duihuan, "field 'txtPointDuihuan' and method 'onViewClicked'");
    target.txtPointDuihuan = Utils.castView(view, R.id.txt_point_duihuan, "field 'txtPointDuihuan'", TextView.class);
    txtPointDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layBottomPoint = Utils.findRequiredViewAsType(source, R.id.lay_bottom_point, "field 'layBottomPoint'", LinearLayout.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.txtZhekou = Utils.findRequiredViewAsType(source, R.id.txt_zhekou, "field 'txtZhekou'", TextView.class);
    target.layPintuanList = Utils.findRequiredViewAsType(source, R.id.lay_pintuan_list, "field 'layPintuanList'", LinearLayout.class);
    // refreshLayout must be a SmartRefreshLayout, and nestedScrollView above must be the androidx
    // NestedScrollView. Any other class under those ids fails the cast.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txtPriceLogo = Utils.findRequiredViewAsType(source, R.id.txt_price_logo, "field 'txtPriceLogo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pintuan_more, "field 'txtPintuanMore' and method 'onViewClicked'");
    target.txtPintuanMore = Utils.castView(view, R.id.txt_pintuan_more, "field 'txtPintuanMore'", TextView.class);
    txtPintuanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtStoreCoupon = Utils.findRequiredViewAsType(source, R.id.txt_store_coupon, "field 'txtStoreCoupon'", TextView.class);
    target.txtSiteCoupon = Utils.findRequiredViewAsType(source, R.id.txt_site_coupon, "field 'txtSiteCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_coupon, "field 'layCoupon' and method 'onViewClicked'");
    target.layCoupon = Utils.castView(view, R.id.lay_coupon, "field 'layCoupon'", LinearLayout.class);
    layCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouhouRecyclerView = Utils.findRequiredViewAsType(source, R.id.shouhou_recyclerView, "field 'shouhouRecyclerView'", RecyclerView.class);
    target.txtShuomingDetail = Utils.findRequiredViewAsType(source, R.id.txt_shuoming_detail, "field 'txtShuomingDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goumai_1, "field 'tvGoumai1' and method 'onViewClicked'");
    target.tvGoumai1 = Utils.castView(view, R.id.tv_goumai_1, "field 'tvGoumai1'", TextView.class);
    tvGoumai1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goumai_2, "field 'tvGoumai2' and method 'onViewClicked'");
    target.tvGoumai2 = Utils.castView(view, R.id.tv_goumai_2, "field 'tvGoumai2'", TextView.class);
    tvGoumai2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_fzgm and tv_fzgm keep their underscore names on the activity. The description strings
    // repeat them verbatim so error messages match the real field names.
    target.ll_fzgm = Utils.findRequiredViewAsType(source, R.id.ll_fzgm, "field 'll_fzgm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fzgm, "field 'tv_fzgm' and method 'onViewClicked'");
    target.tv_fzgm = Utils.castView(view, R.id.tv_fzgm, "field 'tv_fzgm'", TextView.class);
    tvFzgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the description names only the method. These views have no activity field, so
    // there is no cast, and the View kept in this class is the only handle to them.
    view = Utils.findRequiredView(source, R.id.lay_pintuan_buy_now2, "method 'onViewClicked'");
    layPintuanBuyNow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_pintuan_buy2, "method 'onViewClicked'");
    layPintuanBuy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener wiring. It completes the 26 listeners, which match the 26 View fields that
    // unbind walks.
    view = Utils.findRequiredView(source, R.id.txt_add_shop2, "method 'onViewClicked'");
    txtAddShop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor in two phases: first it clears the activity's view fields, then it
   * detaches each listener. It must be called at most once per binder.
   */
  @Override
  public void unbind() {
    // Copied to a local first, so the field can be cleared at once while the body still reaches
    // the activity.
    GoodDetailActivityActivity target = this.target;
    // A second call throws here instead of running again. The null target is the only state that
    // records a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the binder stops referring to the activity even though the local
    // copy is still used below.
    this.target = null;

    // Every field this binder set on the activity is nulled, 82 in all. Any activity code that
    // reads one after unbind, for example txtPrice, gets null.
    target.imgBack = null;
    target.txtTopGood = null;
    target.imageGoodTop = null;
    target.txtTopDetail = null;
    target.imageDetailTop = null;
    target.txtTopShouhou = null;
    target.imageShouhouTop = null;
    target.goodBanner = null;
    target.timeLimitImage = null;
    target.iconWeijieshu = null;
    target.timeLimitJieshao = null;
    target.timeDay = null;
    target.timeHour = null;
    target.timeFen = null;
    target.timeMiao = null;
    target.layTimeLimitTime = null;
    target.layTimeLimit = null;
    target.txtPintuanNumber = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtUnit = null;
    target.txtFapiao = null;
    target.txtShare = null;
    target.txtNumber = null;
    target.txtXiaoliang = null;
    target.txtTouhuiDetail = null;
    target.layDianpuYouhui = null;
    target.pintuanEcyclerView = null;
    target.imageShop = null;
    target.tvName = null;
    target.tvGoShop = null;
    target.goodRecyclerView = null;
    target.txtPingjiaNumber = null;
    target.txtPingjiaHaopinglv = null;
    target.tvGoPingjha = null;
    target.layPingjia = null;
    target.pingjiaRecyclerView = null;
    target.layShop = null;
    target.layShoucang = null;
    target.layChat = null;
    target.txtAddShop = null;
    target.txtBuyNow = null;
    target.layBottomPutong = null;
    target.layBottomMiaosha = null;
    target.txtNoPintuanPrice = null;
    target.txtNoPintuanPrice2 = null;
    target.layPintuanBuyNow = null;
    target.txtPintuanPrice = null;
    target.txtPintuanPrice2 = null;
    target.layPintuanBuy = null;
    target.layPintuan = null;
    target.layBottom = null;
    target.viewpagerTop = null;
    target.llPoint = null;
    target.txtChooseGuige = null;
    target.layGoGuige = null;
    target.paramRecyclerView = null;
    target.nestedScrollView = null;
    target.layCount = null;
    target.iconShoucang = null;
    target.layGoShop = null;
    target.txtShouhou = null;
    target.imgPointRemove = null;
    target.txtPointNumber = null;
    target.imgPointAdd = null;
    target.txtPointDuihuan = null;
    target.layBottomPoint = null;
    target.txtOldPrice = null;
    target.txtZhekou = null;
    target.layPintuanList = null;
    target.refreshLayout = null;
    target.txtPriceLogo = null;
    target.txtPintuanMore = null;
    target.txtStoreCoupon = null;
    target.txtSiteCoupon = null;
    target.layCoupon = null;
    target.shouhouRecyclerView = null;
    target.txtShuomingDetail = null;
    target.tvGoumai1 = null;
    target.tvGoumai2 = null;
    target.ll_fzgm = null;
    target.tv_fzgm = null;

    // Each listener must be detached before its field is cleared. Reversed, the call would run on
    // a null field. Detaching also drops the view's link to the anonymous listener that captured
    // the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtTopGoodView.setOnClickListener(null);
    txtTopGoodView = null;
    txtTopDetailView.setOnClickListener(null);
    txtTopDetailView = null;
    txtTopShouhouView.setOnClickListener(null);
    txtTopShouhouView = null;
    txtShareView.setOnClickListener(null);
    txtShareView = null;
    tvGoPingjhaView.setOnClickListener(null);
    tvGoPingjhaView = null;
    layShopView.setOnClickListener(null);
    layShopView = null;
    layShoucangView.setOnClickListener(null);
    layShoucangView = null;
    layChatView.setOnClickListener(null);
    layChatView = null;
    txtAddShopView.setOnClickListener(null);
    txtAddShopView = null;
    txtBuyNowView.setOnClickListener(null);
    txtBuyNowView = null;
    layPintuanBuyNowView.setOnClickListener(null);
    layPintuanBuyNowView = null;
    layPintuanBuyView.setOnClickListener(null);
    layPintuanBuyView = null;
    layGoGuigeView.setOnClickListener(null);
    layGoGuigeView = null;
    layGoShopView.setOnClickListener(null);
    layGoShopView = null;
    imgPointRemoveView.setOnClickListener(null);
    imgPointRemoveView = null;
    imgPointAddView.setOnClickListener(null);
    imgPointAddView = null;
    txtPointDuihuanView.setOnClickListener(null);
    txtPointDuihuanView = null;
    txtPintuanMoreView.setOnClickListener(null);
    txtPintuanMoreView = null;
    layCouponView.setOnClickListener(null);
    layCouponView = null;
    tvGoumai1View.setOnClickListener(null);
    tvGoumai1View = null;
    tvGoumai2View.setOnClickListener(null);
    tvGoumai2View = null;
    tvFzgmView.setOnClickListener(null);
    tvFzgmView = null;
    layPintuanBuyNow2View.setOnClickListener(null);
    layPintuanBuyNow2View = null;
    layPintuanBuy2View.setOnClickListener(null);
    layPintuanBuy2View = null;
    // txtAddShop2View is the last of the 26. A clickable view added to the constructor needs a
    // matching pair of lines here, or that view keeps the activity reachable after unbind.
    txtAddShop2View.setOnClickListener(null);
    txtAddShop2View = null;
  }
}
