/*
 * Connects SearchHistoryActivity's fields to the views found under a source view, checking that
 * each id exists and has the expected type. Taps on five of those views go to the activity's
 * onViewClicked(View), which tells them apart by view id. unbind() nulls the fields and removes
 * the listeners, and it can run only once.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

import net.masonliu.multipletextview.library.MultipleTextViewGroup;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is recognised and rejected.
   */
  private SearchHistoryActivity target;

  /**
   * Kept only so unbind() can remove the listeners from these five views after the activity's
   * fields have been cleared.
   */
  private View laySearchNameClickView;
  private View imgSaarchClickView;
  private View imgBackClickView;
  private View layGroupHistoryShopClickView;
  private View layGroupHistoryGoodClickView;

  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.txtSearchName = Utils.findRequiredViewAsType(source, R.id.txt_search_name, "field 'txtSearchName'", TextView.class);
    // findRequiredView throws IllegalStateException if lay_search_name is not in the layout; the
    // description string names the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.lay_search_name, "field 'laySearchName' and method 'onViewClicked'");
    target.laySearchName = Utils.castView(view, R.id.lay_search_name, "field 'laySearchName'", LinearLayout.class);
    laySearchNameClickView = view;
    // Debounced so that rapid repeated taps on the selector run the handler once rather than
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three keyword groups are looked up and type-checked as MultipleTextViewGroup; they get
    // no click listener here, because the activity attaches its own item listeners in initView.
    target.txtGroupHot = Utils.findRequiredViewAsType(source, R.id.txt_group_hot, "field 'txtGroupHot'", MultipleTextViewGroup.class);
    target.txtGroupHistoryShop = Utils.findRequiredViewAsType(source, R.id.txt_group_history_shop, "field 'txtGroupHistoryShop'", MultipleTextViewGroup.class);
    target.txtGroupHistoryGood = Utils.findRequiredViewAsType(source, R.id.txt_group_history_good, "field 'txtGroupHistoryGood'", MultipleTextViewGroup.class);
    target.imgGroupHistoryShop = Utils.findRequiredViewAsType(source, R.id.img_group_history_shop, "field 'imgGroupHistoryShop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_group_history_shop, "field 'layGroupHistoryShop' and method 'onViewClicked'");
    target.layGroupHistoryShop = Utils.castView(view, R.id.lay_group_history_shop, "field 'layGroupHistoryShop'", LinearLayout.class);
    layGroupHistoryShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGroupHistoryGood = Utils.findRequiredViewAsType(source, R.id.img_group_history_good, "field 'imgGroupHistoryGood'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_group_history_good, "field 'layGroupHistoryGood' and method 'onViewClicked'");
    target.layGroupHistoryGood = Utils.castView(view, R.id.lay_group_history_good, "field 'layGroupHistoryGood'", LinearLayout.class);
    layGroupHistoryGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtMoreShop and txtMoreGood only receive labels from the activity, so they are bound without
    // any listener.
    target.txtMoreShop = Utils.findRequiredViewAsType(source, R.id.txt_more_shop, "field 'txtMoreShop'", TextView.class);
    target.txtMoreGood = Utils.findRequiredViewAsType(source, R.id.txt_more_good, "field 'txtMoreGood'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryActivity target = this.target;
    // A repeated unbind() stops here, before the click-view fields below, which are already null,
    // are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to the released views;
    // setSearchHistory checks one of these fields for null before it draws anything.
    target.txtSearchName = null;
    target.laySearchName = null;
    target.editSaarch = null;
    target.imgSaarch = null;
    target.imgBack = null;
    target.txtGroupHot = null;
    target.txtGroupHistoryShop = null;
    target.txtGroupHistoryGood = null;
    target.imgGroupHistoryShop = null;
    target.layGroupHistoryShop = null;
    target.imgGroupHistoryGood = null;
    target.layGroupHistoryGood = null;
    target.txtMoreShop = null;
    target.txtMoreGood = null;

    // The anonymous listeners capture target, so each one is detached so the views do not keep the
    // activity reachable.
    laySearchNameClickView.setOnClickListener(null);
    laySearchNameClickView = null;
    imgSaarchClickView.setOnClickListener(null);
    imgSaarchClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    layGroupHistoryShopClickView.setOnClickListener(null);
    layGroupHistoryShopClickView = null;
    layGroupHistoryGoodClickView.setOnClickListener(null);
    layGroupHistoryGoodClickView = null;
  }
}
