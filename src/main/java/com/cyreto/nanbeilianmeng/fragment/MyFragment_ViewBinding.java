/*
 * Binds the views of a MyFragment's layout to fields on that fragment and sends their clicks to
 * it, then undoes all of it on unbind. The constructor looks up each view by resource id inside
 * the given root, casts it to the field's declared type, stores it on the fragment, and for
 * clickable views adds a debouncing listener that calls target.onViewClicked with the tapped view.
 * Each clickable view is also kept in a field here, so unbind can detach its listener later; three
 * clickable views exist only in these fields and never reach the fragment. The constructor runs
 * once with the inflated root, and unbind may then run once; a second call throws.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder, so the fragment keeps this object and calls unbind when its
 * views go away, which drops every reference it was given.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean bindings are already
   * cleared, and it throws if called again.
   */
  private MyFragment target;

  /**
   * Each of these fields holds a view that got a click listener, whether or not the fragment also
   * has a field for it, so unbind can reach it and set its listener to null.
   */
  private View imgSettingView;
  private View imageHeadView;
  private View txtMyNameView;
  private View layAllOederView;
  private View layFukuanOrderView;
  private View layFahuoOrderView;
  private View layShouhuoOrderView;
  private View layShouhouOrderView;
  private View layPintuanView;
  private View layYouhuijuanView;
  private View layJifenshopView;
  private View layBuhuoView;
  private View layShouhouView;
  private View layDailiView;
  private View layAddressView;
  private View layCaiwuView;
  private View layZhaohuoView;
  private View layBangdingwxView;
  private View layShimingView;
  private View imageHezuoView;
  private View layMyBalanceView;
  private View layJifenView;
  private View layCollectionShopView;
  private View layFootprintGoodView;
  private View layMyMessageView;
  private View layCollectionGoodView;
  private View laySignView;
  private View layZijinmingxiView;
  private View layDfddView;
  private View layCollectionDirectShopView;
  private View tvKthyView;

  /**
   * source must be the root that holds every id below, usually the fragment's inflated layout; the
   * first id that cannot be found stops the constructor with an exception, and any fragment fields
   * set before that point stay set.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each block stores it in its own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException naming both the field and the method if the
    // id is missing, so a layout change that drops this view fails here instead of as a later null
    // pointer.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    // castView checks the view against the field type and throws with this field's name on a
    // mismatch, so the layout and the fragment's declared type must agree.
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    // Kept only so unbind can clear the listener; the fragment's own field holds the same view
    // object, but unbind nulls that one first.
    imgSettingView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous accepted click has
    // been re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this file goes to this same handler, so the fragment can tell
        // them apart only from the view passed in, for example through its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_head, "field 'imageHead' and method 'onViewClicked'");
    target.imageHead = Utils.castView(view, R.id.image_head, "field 'imageHead'", RoundedImageView.class);
    imageHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_name, "field 'txtMyName' and method 'onViewClicked'");
    target.txtMyName = Utils.castView(view, R.id.txt_my_name, "field 'txtMyName'", TextView.class);
    txtMyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only read or updated by the fragment, so they get a field through a combined
    // find and cast, and no listener; none of them appears in the unbind listener list.
    target.txtMyJifen = Utils.findRequiredViewAsType(source, R.id.txt_my_jifen, "field 'txtMyJifen'", TextView.class);
    target.txtMyYue = Utils.findRequiredViewAsType(source, R.id.txt_my_yue, "field 'txtMyYue'", TextView.class);
    target.txtMyShoucang = Utils.findRequiredViewAsType(source, R.id.txt_my_shoucang, "field 'txtMyShoucang'", TextView.class);
    target.txtMyShop = Utils.findRequiredViewAsType(source, R.id.txt_my_shop, "field 'txtMyShop'", TextView.class);
    target.txtMyZuji = Utils.findRequiredViewAsType(source, R.id.txt_my_zuji, "field 'txtMyZuji'", TextView.class);
    target.txtMyXiaoxi = Utils.findRequiredViewAsType(source, R.id.txt_my_xiaoxi, "field 'txtMyXiaoxi'", TextView.class);
    // Same pattern as above: find, cast to LinearLayout, keep for unbind, add a click listener. If
    // the id stays but the layout container type changes, castView throws here.
    view = Utils.findRequiredView(source, R.id.lay_all_oeder, "field 'layAllOeder' and method 'onViewClicked'");
    target.layAllOeder = Utils.castView(view, R.id.lay_all_oeder, "field 'layAllOeder'", LinearLayout.class);
    layAllOederView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This order row and the next two are cast to RelativeLayout, unlike the LinearLayout rows
    // around them; changing either side alone makes castView throw.
    view = Utils.findRequiredView(source, R.id.lay_fukuan_order, "field 'layFukuanOrder' and method 'onViewClicked'");
    target.layFukuanOrder = Utils.castView(view, R.id.lay_fukuan_order, "field 'layFukuanOrder'", RelativeLayout.class);
    layFukuanOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_fahuo_order, "field 'layFahuoOrder' and method 'onViewClicked'");
    target.layFahuoOrder = Utils.castView(view, R.id.lay_fahuo_order, "field 'layFahuoOrder'", RelativeLayout.class);
    layFahuoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shouhuo_order, "field 'layShouhuoOrder' and method 'onViewClicked'");
    target.layShouhuoOrder = Utils.castView(view, R.id.lay_shouhuo_order, "field 'layShouhuoOrder'", RelativeLayout.class);
    layShouhuoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This order row goes back to LinearLayout, so the type must be checked for each view and not
    // assumed from its neighbours.
    view = Utils.findRequiredView(source, R.id.lay_shouhou_order, "field 'layShouhouOrder' and method 'onViewClicked'");
    target.layShouhouOrder = Utils.castView(view, R.id.lay_shouhou_order, "field 'layShouhouOrder'", LinearLayout.class);
    layShouhouOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_pintuan, "field 'layPintuan' and method 'onViewClicked'");
    target.layPintuan = Utils.castView(view, R.id.lay_pintuan, "field 'layPintuan'", LinearLayout.class);
    layPintuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_youhuijuan, "field 'layYouhuijuan' and method 'onViewClicked'");
    target.layYouhuijuan = Utils.castView(view, R.id.lay_youhuijuan, "field 'layYouhuijuan'", LinearLayout.class);
    layYouhuijuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jifenshop, "field 'layJifenshop' and method 'onViewClicked'");
    target.layJifenshop = Utils.castView(view, R.id.lay_jifenshop, "field 'layJifenshop'", LinearLayout.class);
    layJifenshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_buhuo, "field 'layBuhuo' and method 'onViewClicked'");
    target.layBuhuo = Utils.castView(view, R.id.lay_buhuo, "field 'layBuhuo'", LinearLayout.class);
    layBuhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shouhou, "field 'layShouhou' and method 'onViewClicked'");
    target.layShouhou = Utils.castView(view, R.id.lay_shouhou, "field 'layShouhou'", LinearLayout.class);
    layShouhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_daili, "field 'layDaili' and method 'onViewClicked'");
    target.layDaili = Utils.castView(view, R.id.lay_daili, "field 'layDaili'", LinearLayout.class);
    layDailiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    layAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_caiwu, "field 'layCaiwu' and method 'onViewClicked'");
    target.layCaiwu = Utils.castView(view, R.id.lay_caiwu, "field 'layCaiwu'", LinearLayout.class);
    layCaiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_zhaohuo, "field 'layZhaohuo' and method 'onViewClicked'");
    target.layZhaohuo = Utils.castView(view, R.id.lay_zhaohuo, "field 'layZhaohuo'", LinearLayout.class);
    layZhaohuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bangdingwx, "field 'layBangdingwx' and method 'onViewClicked'");
    target.layBangdingwx = Utils.castView(view, R.id.lay_bangdingwx, "field 'layBangdingwx'", LinearLayout.class);
    layBangdingwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shiming, "field 'layShiming' and method 'onViewClicked'");
    target.layShiming = Utils.castView(view, R.id.lay_shiming, "field 'layShiming'", LinearLayout.class);
    layShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to TextView despite the image prefix in its name; the fragment field must be declared
    // as TextView or a supertype of it.
    view = Utils.findRequiredView(source, R.id.image_hezuo, "field 'imageHezuo' and method 'onViewClicked'");
    target.imageHezuo = Utils.castView(view, R.id.image_hezuo, "field 'imageHezuo'", TextView.class);
    imageHezuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, placed between clickable views; it must stay out of the unbind
    // listener list, or that list would call setOnClickListener on a view it never stored.
    target.imageVip = Utils.findRequiredViewAsType(source, R.id.image_vip, "field 'imageVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_my_balance, "field 'layMyBalance' and method 'onViewClicked'");
    target.layMyBalance = Utils.castView(view, R.id.lay_my_balance, "field 'layMyBalance'", LinearLayout.class);
    layMyBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jifen, "field 'layJifen' and method 'onViewClicked'");
    target.layJifen = Utils.castView(view, R.id.lay_jifen, "field 'layJifen'", LinearLayout.class);
    layJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_collection_shop, "field 'layCollectionShop' and method 'onViewClicked'");
    target.layCollectionShop = Utils.castView(view, R.id.lay_collection_shop, "field 'layCollectionShop'", LinearLayout.class);
    layCollectionShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_footprint_good, "field 'layFootprintGood' and method 'onViewClicked'");
    target.layFootprintGood = Utils.castView(view, R.id.lay_footprint_good, "field 'layFootprintGood'", LinearLayout.class);
    layFootprintGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my_message, "field 'layMyMessage' and method 'onViewClicked'");
    target.layMyMessage = Utils.castView(view, R.id.lay_my_message, "field 'layMyMessage'", LinearLayout.class);
    layMyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_collection_good, "field 'layCollectionGood' and method 'onViewClicked'");
    target.layCollectionGood = Utils.castView(view, R.id.lay_collection_good, "field 'layCollectionGood'", LinearLayout.class);
    layCollectionGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both of these are TextView fields next to the ImageView fields below, so a layout edit must
    // keep each id's widget type matched to its field.
    target.imageIsread = Utils.findRequiredViewAsType(source, R.id.image_isread, "field 'imageIsread'", TextView.class);
    target.imageShouhuoIsread = Utils.findRequiredViewAsType(source, R.id.image_shouhuo_isread, "field 'imageShouhuoIsread'", TextView.class);
    target.imageFukuan = Utils.findRequiredViewAsType(source, R.id.image_fukuan, "field 'imageFukuan'", ImageView.class);
    target.imageFukuanIsread = Utils.findRequiredViewAsType(source, R.id.image_fukuan_isread, "field 'imageFukuanIsread'", TextView.class);
    target.imageShouhuo = Utils.findRequiredViewAsType(source, R.id.image_shouhuo, "field 'imageShouhuo'", ImageView.class);
    target.imageSign = Utils.findRequiredViewAsType(source, R.id.image_sign, "field 'imageSign'", ImageView.class);
    target.txtSign = Utils.findRequiredViewAsType(source, R.id.txt_sign, "field 'txtSign'", TextView.class);
    // The sign row is clickable, while imageSign and txtSign just above it are only stored; a tap
    // inside the row is delivered with the row view, not with those children.
    view = Utils.findRequiredView(source, R.id.lay_sign, "field 'laySign' and method 'onViewClicked'");
    target.laySign = Utils.castView(view, R.id.lay_sign, "field 'laySign'", LinearLayout.class);
    laySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is simply image; like the other non-clickable views it is only stored on the
    // fragment.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_zijinmingxi, "field 'layZijinmingxi' and method 'onViewClicked'");
    target.layZijinmingxi = Utils.castView(view, R.id.lay_zijinmingxi, "field 'layZijinmingxi'", LinearLayout.class);
    layZijinmingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last view bound to a fragment field; from here on the views are bound by method only.
    target.txtDirectShop = Utils.findRequiredViewAsType(source, R.id.txt_direct_shop, "field 'txtDirectShop'", TextView.class);
    // The description names only the method, because the fragment has no field for this view; the
    // reference kept in layDfddView is the only one, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.lay_dfdd, "method 'onViewClicked'");
    layDfddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also bound by method only; without layCollectionDirectShopView there would be no way to
    // detach this listener.
    view = Utils.findRequiredView(source, R.id.lay_collection_direct_shop, "method 'onViewClicked'");
    layCollectionDirectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view; it is stored only here and cleared last in unbind.
    view = Utils.findRequiredView(source, R.id.tv_kthy, "method 'onViewClicked'");
    tvKthyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment fields first and then the listeners, so after this returns the fragment
   * holds no bound views and no view calls back into it.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method can still reach
    // the fragment after this.target becomes null.
    MyFragment target = this.target;
    // A second unbind finds null here and throws, so callers must make sure unbind runs exactly
    // once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so even if a later line throws, a retry still
    // reports that the bindings were cleared.
    this.target = null;

    // Each field set in the constructor is set back to null here, in the same order, so the
    // fragment stops holding views from the old layout; the three method-only views have no field
    // to clear.
    target.imgSetting = null;
    target.imageHead = null;
    target.txtMyName = null;
    target.txtMyJifen = null;
    target.txtMyYue = null;
    target.txtMyShoucang = null;
    target.txtMyShop = null;
    target.txtMyZuji = null;
    target.txtMyXiaoxi = null;
    target.layAllOeder = null;
    target.layFukuanOrder = null;
    target.layFahuoOrder = null;
    target.layShouhuoOrder = null;
    target.layShouhouOrder = null;
    target.layPintuan = null;
    target.layYouhuijuan = null;
    target.layJifenshop = null;
    target.layBuhuo = null;
    target.layShouhou = null;
    target.layDaili = null;
    target.layAddress = null;
    target.layCaiwu = null;
    target.layZhaohuo = null;
    target.layBangdingwx = null;
    target.layShiming = null;
    target.imageHezuo = null;
    target.imageVip = null;
    target.layMyBalance = null;
    target.layJifen = null;
    target.layCollectionShop = null;
    target.layFootprintGood = null;
    target.layMyMessage = null;
    target.layCollectionGood = null;
    target.imageIsread = null;
    target.imageShouhuoIsread = null;
    target.imageFukuan = null;
    target.imageFukuanIsread = null;
    target.imageShouhuo = null;
    target.imageSign = null;
    target.txtSign = null;
    target.laySign = null;
    target.image = null;
    target.layZijinmingxi = null;
    target.txtDirectShop = null;

    // Each stored clickable view has its listener set to null and is then released; a view would
    // otherwise still hold a listener that captured the fragment.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imageHeadView.setOnClickListener(null);
    imageHeadView = null;
    txtMyNameView.setOnClickListener(null);
    txtMyNameView = null;
    layAllOederView.setOnClickListener(null);
    layAllOederView = null;
    layFukuanOrderView.setOnClickListener(null);
    layFukuanOrderView = null;
    layFahuoOrderView.setOnClickListener(null);
    layFahuoOrderView = null;
    layShouhuoOrderView.setOnClickListener(null);
    layShouhuoOrderView = null;
    layShouhouOrderView.setOnClickListener(null);
    layShouhouOrderView = null;
    layPintuanView.setOnClickListener(null);
    layPintuanView = null;
    layYouhuijuanView.setOnClickListener(null);
    layYouhuijuanView = null;
    layJifenshopView.setOnClickListener(null);
    layJifenshopView = null;
    layBuhuoView.setOnClickListener(null);
    layBuhuoView = null;
    layShouhouView.setOnClickListener(null);
    layShouhouView = null;
    layDailiView.setOnClickListener(null);
    layDailiView = null;
    layAddressView.setOnClickListener(null);
    layAddressView = null;
    layCaiwuView.setOnClickListener(null);
    layCaiwuView = null;
    layZhaohuoView.setOnClickListener(null);
    layZhaohuoView = null;
    layBangdingwxView.setOnClickListener(null);
    layBangdingwxView = null;
    layShimingView.setOnClickListener(null);
    layShimingView = null;
    imageHezuoView.setOnClickListener(null);
    imageHezuoView = null;
    layMyBalanceView.setOnClickListener(null);
    layMyBalanceView = null;
    layJifenView.setOnClickListener(null);
    layJifenView = null;
    layCollectionShopView.setOnClickListener(null);
    layCollectionShopView = null;
    layFootprintGoodView.setOnClickListener(null);
    layFootprintGoodView = null;
    layMyMessageView.setOnClickListener(null);
    layMyMessageView = null;
    layCollectionGoodView.setOnClickListener(null);
    layCollectionGoodView = null;
    laySignView.setOnClickListener(null);
    laySignView = null;
    layZijinmingxiView.setOnClickListener(null);
    layZijinmingxiView = null;
    // The method-only views are handled like the others; these stored references are the only way
    // to reach them.
    layDfddView.setOnClickListener(null);
    layDfddView = null;
    layCollectionDirectShopView.setOnClickListener(null);
    layCollectionDirectShopView = null;
    // Last stored view; once it is released, no reference set in the constructor remains in this
    // object or in the fragment.
    tvKthyView.setOnClickListener(null);
    tvKthyView = null;
  }
}
