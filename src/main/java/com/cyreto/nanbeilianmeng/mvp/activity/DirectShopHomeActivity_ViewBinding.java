/*
 * Connects an EditText, two RecyclerViews, a SmartRefreshLayout and a set of text, image and
 * layout views to DirectShopHomeActivity, and sends ten views' clicks to its onViewClicked method.
 * The constructor finds each id under the source view, casts it to the field's type and stores it
 * on the activity. It also keeps each clickable view in a private field. unbind nulls the
 * activity's fields, then removes each listener, and may run only once.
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

public class DirectShopHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats a null value here as a second call.
   */
  private DirectShopHomeActivity target;

  /**
   * Like the fields after it, keeps a view that was given a click listener so unbind can detach
   * it; txtAll and the next seven also have matching fields on the activity.
   */
  private View txtAllView;

  private View layXiaoliangView;

  private View layPeiceView;

  private View layShaixuanView;

  private View txtZongheView;

  private View txtFenleiView;

  private View txtGuanzhuView;

  private View ivTcView;

  private View imgBackView;

  /**
   * img_back and txt_search get a listener but no field on the activity. The two private references
   * for them are the only way unbind can reach them.
   */
  private View clickableView;

  /**
   * Searches the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public DirectShopHomeActivity_ViewBinding(DirectShopHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source or bound to an incompatible view class makes the lookup throw, and
   * the constructor stops there with earlier fields already assigned.
   */
  public DirectShopHomeActivity_ViewBinding(DirectShopHomeActivity target, View source) {
    this.target = target;

    View view;
    // editSaarch must be an EditText in the layout; the check happens now, not when the activity
    // first uses the field.
    target.editSaarch = Utils.findRequiredViewAsType(source, R.id.edit_saarch, "field 'editSaarch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_all, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txt_all, "field 'txtAll'", TextView.class);
    txtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgXiaoliang = Utils.findRequiredViewAsType(source, R.id.img_xiaoliang, "field 'imgXiaoliang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_xiaoliang, "field 'layXiaoliang' and method 'onViewClicked'");
    target.layXiaoliang = Utils.castView(view, R.id.lay_xiaoliang, "field 'layXiaoliang'", LinearLayout.class);
    layXiaoliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgPeice = Utils.findRequiredViewAsType(source, R.id.img_peice, "field 'imgPeice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_peice, "field 'layPeice' and method 'onViewClicked'");
    target.layPeice = Utils.castView(view, R.id.lay_peice, "field 'layPeice'", LinearLayout.class);
    layPeiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shaixuan, "field 'layShaixuan' and method 'onViewClicked'");
    target.layShaixuan = Utils.castView(view, R.id.lay_shaixuan, "field 'layShaixuan'", LinearLayout.class);
    layShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtXiaoliang = Utils.findRequiredViewAsType(source, R.id.txt_xiaoliang, "field 'txtXiaoliang'", TextView.class);
    target.txtPeice = Utils.findRequiredViewAsType(source, R.id.txt_peice, "field 'txtPeice'", TextView.class);
    target.txtShaixuan = Utils.findRequiredViewAsType(source, R.id.txt_shaixuan, "field 'txtShaixuan'", TextView.class);
    // imgTop is cast to LinearLayout, not an image view, so the layout entry must be a
    // LinearLayout or a subclass for the cast to pass.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", LinearLayout.class);
    target.imageShop = Utils.findRequiredViewAsType(source, R.id.image_shop, "field 'imageShop'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.sortRecyclerView = Utils.findRequiredViewAsType(source, R.id.sort_recyclerView, "field 'sortRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_zonghe, "field 'txtZonghe' and method 'onViewClicked'");
    target.txtZonghe = Utils.castView(view, R.id.txt_zonghe, "field 'txtZonghe'", TextView.class);
    txtZongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fenlei, "field 'txtFenlei' and method 'onViewClicked'");
    target.txtFenlei = Utils.castView(view, R.id.txt_fenlei, "field 'txtFenlei'", TextView.class);
    txtFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_guanzhu, "field 'txtGuanzhu' and method 'onViewClicked'");
    target.txtGuanzhu = Utils.castView(view, R.id.txt_guanzhu, "field 'txtGuanzhu'", TextView.class);
    txtGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The activity field and its description keep the name iv_tc as declared, while this binding
    // stores the view as ivTcView.
    view = Utils.findRequiredView(source, R.id.iv_tc, "field 'iv_tc' and method 'onViewClicked'");
    target.iv_tc = Utils.castView(view, R.id.iv_tc, "field 'iv_tc'", ImageView.class);
    ivTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The description mentions only the method, so a missing img_back is reported as required by
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onViewClicked'");
    clickableView = view;
    // This listener captures the constructor's target parameter and forwards to onViewClicked like
    // the other nine; the activity separates txt_search from them only by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DirectShopHomeActivity target = this.target;
    // Throws on a second call because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the 21 activity fields assigned in the constructor, in the same order they were set.
    target.editSaarch = null;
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
    target.txtCount = null;
    target.sortRecyclerView = null;
    target.txtZonghe = null;
    target.txtFenlei = null;
    target.txtGuanzhu = null;
    target.iv_tc = null;

    // Removing each listener drops the views' hold on the activity, which the captured constructor
    // parameter would otherwise keep alive; each of the ten references is then nulled.
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    layXiaoliangView.setOnClickListener(null);
    layXiaoliangView = null;
    layPeiceView.setOnClickListener(null);
    layPeiceView = null;
    layShaixuanView.setOnClickListener(null);
    layShaixuanView = null;
    txtZongheView.setOnClickListener(null);
    txtZongheView = null;
    txtFenleiView.setOnClickListener(null);
    txtFenleiView = null;
    txtGuanzhuView.setOnClickListener(null);
    txtGuanzhuView = null;
    ivTcView.setOnClickListener(null);
    ivTcView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
