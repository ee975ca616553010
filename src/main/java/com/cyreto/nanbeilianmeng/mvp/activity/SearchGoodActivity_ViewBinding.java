/*
 * Wires SearchGoodActivity's views from a source view into the activity's fields, checking that
 * each id is present and has the expected type. Clicks on seven of those views all go to the
 * activity's single onViewClicked(View) handler, which tells them apart by the clicked view. The
 * constructor needs the layout to be in place already. unbind() undoes everything and may run only
 * once, because it clears target first and throws on a second call. Each clickable view is also
 * kept in a private field, so its listener can still be removed after the activity's fields are
 * nulled.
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

public class SearchGoodActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  private SearchGoodActivity target;

  /**
   * These seven references exist only so unbind() can detach the click listeners; by then the
   * activity's own fields have already been nulled and cannot be used for that.
   */
  private View imgBackClickView;
  private View imgSaarchClickView;
  private View txtAllClickView;
  private View layXiaoliangClickView;
  private View layPeiceClickView;
  private View layShaixuanClickView;
  private View imgAddShopClickView;

  public SearchGoodActivity_ViewBinding(SearchGoodActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodActivity_ViewBinding(final SearchGoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string names both the field and the method, so the error shows what needed the
    // view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with a similar
    // descriptive error if the layout uses another type.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap runs
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call, and no view
    // reference is kept for them here.
    target.editSaarch = Utils.findRequiredViewAsType(source, R.id.edit_saarch, "field 'editSaarch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_saarch, "field 'imgSaarch' and method 'onViewClicked'");
    target.imgSaarch = Utils.castView(view, R.id.img_saarch, "field 'imgSaarch'", TextView.class);
    imgSaarchClickView = view;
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
    txtAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgXiaoliang = Utils.findRequiredViewAsType(source, R.id.img_xiaoliang, "field 'imgXiaoliang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_xiaoliang, "field 'layXiaoliang' and method 'onViewClicked'");
    target.layXiaoliang = Utils.castView(view, R.id.lay_xiaoliang, "field 'layXiaoliang'", LinearLayout.class);
    layXiaoliangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPeice = Utils.findRequiredViewAsType(source, R.id.img_peice, "field 'imgPeice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_peice, "field 'layPeice' and method 'onViewClicked'");
    target.layPeice = Utils.castView(view, R.id.lay_peice, "field 'layPeice'", LinearLayout.class);
    layPeiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shaixuan, "field 'layShaixuan' and method 'onViewClicked'");
    target.layShaixuan = Utils.castView(view, R.id.lay_shaixuan, "field 'layShaixuan'", LinearLayout.class);
    layShaixuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtXiaoliang = Utils.findRequiredViewAsType(source, R.id.txt_xiaoliang, "field 'txtXiaoliang'", TextView.class);
    target.txtPeice = Utils.findRequiredViewAsType(source, R.id.txt_peice, "field 'txtPeice'", TextView.class);
    target.txtShaixuan = Utils.findRequiredViewAsType(source, R.id.txt_shaixuan, "field 'txtShaixuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_shop, "field 'imgAddShop' and method 'onViewClicked'");
    target.imgAddShop = Utils.castView(view, R.id.img_add_shop, "field 'imgAddShop'", ImageView.class);
    imgAddShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_1 is bound but gets no listener, so unbind() only has to null it.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodActivity target = this.target;
    // A second unbind() fails here rather than reaching the already-nulled click-view fields
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to a layout that is being torn down.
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
    target.imgAddShop = null;
    target.ll_1 = null;

    // Each anonymous listener captures target, so leaving them attached would let the views keep
    // the activity reachable after unbinding.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    imgSaarchClickView.setOnClickListener(null);
    imgSaarchClickView = null;
    txtAllClickView.setOnClickListener(null);
    txtAllClickView = null;
    layXiaoliangClickView.setOnClickListener(null);
    layXiaoliangClickView = null;
    layPeiceClickView.setOnClickListener(null);
    layPeiceClickView = null;
    layShaixuanClickView.setOnClickListener(null);
    layShaixuanClickView = null;
    imgAddShopClickView.setOnClickListener(null);
    imgAddShopClickView = null;
  }
}
