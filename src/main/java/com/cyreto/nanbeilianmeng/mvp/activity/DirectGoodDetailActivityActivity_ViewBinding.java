/*
 * Wires the views of a goods detail screen into the fields of DirectGoodDetailActivityActivity and
 * hooks eleven of them to its onViewClicked method, under ButterKnife's Unbinder contract. The
 * constructor finds each view by resource id under a source view, casts it to the field's declared
 * type and stores it on the activity. It also keeps each clickable view in a private field of this
 * object. unbind reverses that work in two passes, first nulling the activity's fields and then
 * detaching every listener. The constructor must run after the layout exists, and unbind may run
 * at most once after it.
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
 * Holds the binding state for one activity instance; after unbind this object cannot be unbound
 * again, so each bind needs a fresh binding.
 */
public class DirectGoodDetailActivityActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind; unbind treats a null value here
   * as a repeated call.
   */
  private DirectGoodDetailActivityActivity target;

  /**
   * This field and the ten below it keep the views that received click listeners. Those listeners
   * must still be removed in unbind after the activity's own fields have been nulled.
   */
  private View imgBackView;

  private View txtTopGoodView;

  private View txtTopDetailView;

  private View txtShareView;

  private View layShopView;

  private View layShoucangView;

  private View layChatView;

  private View txtAddShopView;

  private View txtBuyNowView;

  private View layGoGuigeView;

  private View layGoShopView;

  /**
   * Binds against the window's decor view, so the whole content hierarchy is searched;
   * setContentView must already have run, otherwise the first required lookup fails.
   */
  public DirectGoodDetailActivityActivity_ViewBinding(DirectGoodDetailActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up the views in the order written and assigns each one straight onto the activity. A
   * missing id or a view of another class stops the constructor with an exception, leaving earlier
   * fields assigned and later views unbound and without listeners.
   */
  public DirectGoodDetailActivityActivity_ViewBinding(DirectGoodDetailActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description names both the
    // field and the handler, so the error points at what needs the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares an incompatible class.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The anonymous listener captures the constructor parameter target, not this.target, so it
    // keeps a reference to the activity until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view here calls the same onViewClicked, so the activity can only tell
        // the sources apart through clickedView. The debouncing base class ignores a further click
        // on any debounced view until the re-enable step it posts to the main thread has run.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_top_good, "field 'txtTopGood' and method 'onViewClicked'");
    target.txtTopGood = Utils.castView(view, R.id.txt_top_good, "field 'txtTopGood'", TextView.class);
    txtTopGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the same required lookup
    // and type check in one call. No private reference is kept for them, since unbind has no
    // listener to remove.
    target.imageGoodTop = Utils.findRequiredViewAsType(source, R.id.image_good_top, "field 'imageGoodTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_top_detail, "field 'txtTopDetail' and method 'onViewClicked'");
    target.txtTopDetail = Utils.castView(view, R.id.txt_top_detail, "field 'txtTopDetail'", TextView.class);
    txtTopDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageDetailTop = Utils.findRequiredViewAsType(source, R.id.image_detail_top, "field 'imageDetailTop'", ImageView.class);
    // goodBanner must be the Banner class in the layout; any incompatible view class under this id
    // fails the cast when binding, not when the banner is first used.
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
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txt_unit, "field 'txtUnit'", TextView.class);
    target.txtFapiao = Utils.findRequiredViewAsType(source, R.id.txt_fapiao, "field 'txtFapiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onViewClicked'");
    target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    txtShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtTouhuiDetail = Utils.findRequiredViewAsType(source, R.id.txt_touhui_detail, "field 'txtTouhuiDetail'", TextView.class);
    target.layDianpuYouhui = Utils.findRequiredViewAsType(source, R.id.lay_dianpu_youhui, "field 'layDianpuYouhui'", LinearLayout.class);
    target.imageShop = Utils.findRequiredViewAsType(source, R.id.image_shop, "field 'imageShop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGoShop = Utils.findRequiredViewAsType(source, R.id.tv_go_shop, "field 'tvGoShop'", TextView.class);
    target.goodRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_recyclerView, "field 'goodRecyclerView'", RecyclerView.class);
    // The container itself gets the listener, so a tap on a child that does not consume the touch
    // reaches onViewClicked with the layout as clickedView.
    view = Utils.findRequiredView(source, R.id.lay_shop, "field 'layShop' and method 'onViewClicked'");
    target.layShop = Utils.castView(view, R.id.lay_shop, "field 'layShop'", LinearLayout.class);
    layShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shoucang, "field 'layShoucang' and method 'onViewClicked'");
    target.layShoucang = Utils.castView(view, R.id.lay_shoucang, "field 'layShoucang'", LinearLayout.class);
    layShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chat, "field 'layChat' and method 'onViewClicked'");
    target.layChat = Utils.castView(view, R.id.lay_chat, "field 'layChat'", LinearLayout.class);
    layChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_shop, "field 'txtAddShop' and method 'onViewClicked'");
    target.txtAddShop = Utils.castView(view, R.id.txt_add_shop, "field 'txtAddShop'", TextView.class);
    txtAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_buy_now, "field 'txtBuyNow' and method 'onViewClicked'");
    target.txtBuyNow = Utils.castView(view, R.id.txt_buy_now, "field 'txtBuyNow'", TextView.class);
    txtBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layBottomPutong = Utils.findRequiredViewAsType(source, R.id.lay_bottom_putong, "field 'layBottomPutong'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.viewpagerTop = Utils.findRequiredViewAsType(source, R.id.viewpager_top, "field 'viewpagerTop'", ViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.txtChooseGuige = Utils.findRequiredViewAsType(source, R.id.txt_choose_guige, "field 'txtChooseGuige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_go_guige, "field 'layGoGuige' and method 'onViewClicked'");
    target.layGoGuige = Utils.castView(view, R.id.lay_go_guige, "field 'layGoGuige'", LinearLayout.class);
    layGoGuigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.txtZhekou = Utils.findRequiredViewAsType(source, R.id.txt_zhekou, "field 'txtZhekou'", TextView.class);
    // refreshLayout is typed as SmartRefreshLayout, so the layout must use that library's class
    // for this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txtPriceLogo = Utils.findRequiredViewAsType(source, R.id.txt_price_logo, "field 'txtPriceLogo'", TextView.class);
    // The field name signSuccess differs from its id tv_signSuccess; an error here names
    // signSuccess in its message, while the layout must still define tv_signSuccess.
    target.signSuccess = Utils.findRequiredViewAsType(source, R.id.tv_signSuccess, "field 'signSuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the activity into a local so the check and the clearing below keep working after
    // this.target is nulled.
    DirectGoodDetailActivityActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding drops its own reference to the activity and any repeated call
    // fails at the check above.
    this.target = null;

    // Nulls every field the constructor set on the activity, releasing the views from it; activity
    // code that reads these fields after unbind gets null.
    target.imgBack = null;
    target.txtTopGood = null;
    target.imageGoodTop = null;
    target.txtTopDetail = null;
    target.imageDetailTop = null;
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
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtUnit = null;
    target.txtFapiao = null;
    target.txtShare = null;
    target.txtTouhuiDetail = null;
    target.layDianpuYouhui = null;
    target.imageShop = null;
    target.tvName = null;
    target.tvGoShop = null;
    target.goodRecyclerView = null;
    target.layShop = null;
    target.layShoucang = null;
    target.layChat = null;
    target.txtAddShop = null;
    target.txtBuyNow = null;
    target.layBottomPutong = null;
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
    target.txtOldPrice = null;
    target.txtZhekou = null;
    target.refreshLayout = null;
    target.txtPriceLogo = null;
    target.signSuccess = null;

    // Detaching the listeners cuts the path from each view back to the activity, because they hold
    // the constructor's target parameter rather than this.target. The private fields are then
    // nulled so this binding keeps no views either.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtTopGoodView.setOnClickListener(null);
    txtTopGoodView = null;
    txtTopDetailView.setOnClickListener(null);
    txtTopDetailView = null;
    txtShareView.setOnClickListener(null);
    txtShareView = null;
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
    layGoGuigeView.setOnClickListener(null);
    layGoGuigeView = null;
    layGoShopView.setOnClickListener(null);
    layGoShopView = null;
  }
}
