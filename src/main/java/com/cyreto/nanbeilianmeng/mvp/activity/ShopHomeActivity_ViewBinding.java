/*
 * Binds the view fields of ShopHomeActivity to views found in a layout, routes clicks on ten of
 * those views to the activity's single onViewClicked handler, and undoes all of it on unbind. The
 * constructor looks up each view by resource id and casts it to its field's type. For clickable
 * views it also keeps the view in a private field and attaches a debouncing listener. unbind
 * undoes this exactly once: it clears the activity's fields, detaches every listener and drops the
 * kept views. The target reference shows whether the bindings are still live.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind sets it to null and uses it as the guard against
   * a second call.
   */
  private ShopHomeActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener without
   * searching the layout again.
   */
  private View boundImgBackView;

  private View boundImgSaarchView;

  private View boundTxtAllView;

  private View boundLayXiaoliangView;

  private View boundLayPeiceView;

  private View boundLayShaixuanView;

  private View boundTxtGuanzhuView;

  private View boundTxtShopYouhuijuanLingView;

  private View boundTxtZongheView;

  private View boundTxtFenleiView;

  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window; the layout must already be in the window, or the required lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the description string names the field and method so
    // the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // Throws if the found view is not an ImageView, so a layout change to another widget type
    // fails here rather than later.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    boundImgBackView = view;
    // The debouncing listener ignores a click that arrives right after an accepted one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler, which receives the clicked view and must tell
        // the cases apart by its id.
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast happen in one call for views that have no click handler, so no reference to
    // them is kept here.
    target.editSaarch = Utils.findRequiredViewAsType(source, R.id.edit_saarch, "field 'editSaarch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_saarch, "field 'imgSaarch' and method 'onViewClicked'");
    // The element behind img_saarch must be a TextView despite the field's name, or this cast
    // throws.
    target.imgSaarch = Utils.castView(view, R.id.img_saarch, "field 'imgSaarch'", TextView.class);
    boundImgSaarchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_all, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txt_all, "field 'txtAll'", TextView.class);
    boundTxtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgXiaoliang = Utils.findRequiredViewAsType(source, R.id.img_xiaoliang, "field 'imgXiaoliang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_xiaoliang, "field 'layXiaoliang' and method 'onViewClicked'");
    target.layXiaoliang = Utils.castView(view, R.id.lay_xiaoliang, "field 'layXiaoliang'", LinearLayout.class);
    boundLayXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPeice = Utils.findRequiredViewAsType(source, R.id.img_peice, "field 'imgPeice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_peice, "field 'layPeice' and method 'onViewClicked'");
    target.layPeice = Utils.castView(view, R.id.lay_peice, "field 'layPeice'", LinearLayout.class);
    boundLayPeiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shaixuan, "field 'layShaixuan' and method 'onViewClicked'");
    target.layShaixuan = Utils.castView(view, R.id.lay_shaixuan, "field 'layShaixuan'", LinearLayout.class);
    boundLayShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three labels are bound without listeners; clicks on the sort options reach the
    // activity through the enclosing lay_ layouts bound above.
    target.txtXiaoliang = Utils.findRequiredViewAsType(source, R.id.txt_xiaoliang, "field 'txtXiaoliang'", TextView.class);
    target.txtPeice = Utils.findRequiredViewAsType(source, R.id.txt_peice, "field 'txtPeice'", TextView.class);
    target.txtShaixuan = Utils.findRequiredViewAsType(source, R.id.txt_shaixuan, "field 'txtShaixuan'", TextView.class);
    // imgTop is bound as a LinearLayout, so the layout element with this id must be one.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", LinearLayout.class);
    target.imageShop = Utils.findRequiredViewAsType(source, R.id.image_shop, "field 'imageShop'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.txtGuanzhuNumber = Utils.findRequiredViewAsType(source, R.id.txt_guanzhu_number, "field 'txtGuanzhuNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_guanzhu, "field 'txtGuanzhu' and method 'onViewClicked'");
    target.txtGuanzhu = Utils.castView(view, R.id.txt_guanzhu, "field 'txtGuanzhu'", TextView.class);
    boundTxtGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtShopManjian = Utils.findRequiredViewAsType(source, R.id.txt_shop_manjian, "field 'txtShopManjian'", TextView.class);
    target.txtShopPintuan = Utils.findRequiredViewAsType(source, R.id.txt_shop_pintuan, "field 'txtShopPintuan'", TextView.class);
    target.txtShopMiaosha = Utils.findRequiredViewAsType(source, R.id.txt_shop_miaosha, "field 'txtShopMiaosha'", TextView.class);
    target.txtShopYouhuijuan = Utils.findRequiredViewAsType(source, R.id.txt_shop_youhuijuan, "field 'txtShopYouhuijuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_shop_youhuijuan_ling, "field 'txtShopYouhuijuanLing' and method 'onViewClicked'");
    target.txtShopYouhuijuanLing = Utils.castView(view, R.id.txt_shop_youhuijuan_ling, "field 'txtShopYouhuijuanLing'", TextView.class);
    boundTxtShopYouhuijuanLingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This second RecyclerView is distinct from recyclerView; both ids must exist in the same
    // layout.
    target.sortRecyclerView = Utils.findRequiredViewAsType(source, R.id.sort_recyclerView, "field 'sortRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_zonghe, "field 'txtZonghe' and method 'onViewClicked'");
    target.txtZonghe = Utils.castView(view, R.id.txt_zonghe, "field 'txtZonghe'", TextView.class);
    boundTxtZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fenlei, "field 'txtFenlei' and method 'onViewClicked'");
    target.txtFenlei = Utils.castView(view, R.id.txt_fenlei, "field 'txtFenlei'", TextView.class);
    boundTxtFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is copied to a local variable so the field can be cleared first while the
    // fields of the activity are still reachable.
    ShopHomeActivity target = this.target;
    // Makes unbind single-use: a second call finds target null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the other steps means any later call sees the bindings as already gone.
    this.target = null;

    // After this block every bound field in the activity is null, so activity code that runs after
    // unbind must not touch these views without a null check.
    target.imgBack = null;
    target.editSaarch = null;
    target.imgSaarch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.txtAll = null;
    target.imgXiaoliang = null;
    target.layXiaoliang = null;
    target.imgPeice = null;
    target.layPeice = null;
    target.layShaixuan = null;
    target.txtXiaoliang = null;
    target.txtPeice = null;
    target.txtShaixuan = null;
    target.imgTop = null;
    target.imageShop = null;
    target.txtShopName = null;
    target.txtGuanzhuNumber = null;
    target.txtGuanzhu = null;
    target.txtCount = null;
    target.txtShopManjian = null;
    target.txtShopPintuan = null;
    target.txtShopMiaosha = null;
    target.txtShopYouhuijuan = null;
    target.txtShopYouhuijuanLing = null;
    target.sortRecyclerView = null;
    target.txtZonghe = null;
    target.txtFenlei = null;

    // Removing each listener drops the anonymous listener and, with it, its captured reference to
    // the activity, so the views no longer keep the activity reachable.
    boundImgBackView.setOnClickListener(null);
    // The kept view reference is dropped too, so this binder holds nothing from the layout after
    // unbind.
    boundImgBackView = null;
    boundImgSaarchView.setOnClickListener(null);
    boundImgSaarchView = null;
    boundTxtAllView.setOnClickListener(null);
    boundTxtAllView = null;
    boundLayXiaoliangView.setOnClickListener(null);
    boundLayXiaoliangView = null;
    boundLayPeiceView.setOnClickListener(null);
    boundLayPeiceView = null;
    boundLayShaixuanView.setOnClickListener(null);
    boundLayShaixuanView = null;
    boundTxtGuanzhuView.setOnClickListener(null);
    boundTxtGuanzhuView = null;
    boundTxtShopYouhuijuanLingView.setOnClickListener(null);
    boundTxtShopYouhuijuanLingView = null;
    boundTxtZongheView.setOnClickListener(null);
    boundTxtZongheView = null;
    // The ten detach steps match the ten listeners set in the constructor; a new clickable binding
    // needs a matching pair here or its listener stays attached.
    boundTxtFenleiView.setOnClickListener(null);
    boundTxtFenleiView = null;
  }
}
