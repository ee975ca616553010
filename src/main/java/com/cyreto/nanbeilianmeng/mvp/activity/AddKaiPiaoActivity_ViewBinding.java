/*
 * Binds the invoice-information screen's views into AddKaiPiaoActivity's fields and sends clicks
 * on the type button and the add button to onViewClicked. Each id is looked up under the source
 * root and cast to the field's widget type. A missing or mismatched view fails binding with the
 * quoted description. unbind must follow construction exactly once: it clears the fields and
 * detaches both listeners, and a second call throws.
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

public class AddKaiPiaoActivity_ViewBinding implements Unbinder {
  private AddKaiPiaoActivity target;

  /**
   * The two clickable views are held separately so that unbind can remove their listeners after
   * target's fields are cleared.
   */
  private View btnFapiaoLeixxingView;
  private View btnAddNewAddressView;

  /**
   * Uses the activity window's decor view as the root, so the ids must be in the activity's
   * content.
   */
  public AddKaiPiaoActivity_ViewBinding(AddKaiPiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddKaiPiaoActivity_ViewBinding(final AddKaiPiaoActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is kept because it receives the listener and is stored for unbind, besides
    // being cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_fapiao_leixxing, "field 'btnFapiaoLeixxing' and method 'onViewClicked'");
    target.btnFapiaoLeixxing = Utils.castView(view, R.id.btn_fapiao_leixxing, "field 'btnFapiaoLeixxing'", TextView.class);
    btnFapiaoLeixxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call one handler, which switches on the id of the view it is given.
        target.onViewClicked(p0);
      }
    });
    target.edGongsiName = Utils.findRequiredViewAsType(source, R.id.ed_gongsi_name, "field 'edGongsiName'", EditText.class);
    target.edtShuihao = Utils.findRequiredViewAsType(source, R.id.edt_shuihao, "field 'edtShuihao'", EditText.class);
    target.edDetailAddress = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'edDetailAddress'", EditText.class);
    target.edDetailZhanghu = Utils.findRequiredViewAsType(source, R.id.ed_detail_zhanghu, "field 'edDetailZhanghu'", EditText.class);
    target.edDetailKaihuhang = Utils.findRequiredViewAsType(source, R.id.ed_detail_kaihuhang, "field 'edDetailKaihuhang'", EditText.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layoutDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_new_address, "field 'btnAddNewAddress' and method 'onViewClicked'");
    target.btnAddNewAddress = Utils.castView(view, R.id.btn_add_new_address, "field 'btnAddNewAddress'", TextView.class);
    btnAddNewAddressView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps finishes the
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Setting this.target to null before clearing the fields makes any later unbind fail at the
    // null check.
    AddKaiPiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFapiaoLeixxing = null;
    target.edGongsiName = null;
    target.edtShuihao = null;
    target.edDetailAddress = null;
    target.edDetailZhanghu = null;
    target.edDetailKaihuhang = null;
    target.imgDefault = null;
    target.layoutDefault = null;
    target.btnAddNewAddress = null;

    // Detaching the listeners releases the anonymous classes that refer to the activity.
    btnFapiaoLeixxingView.setOnClickListener(null);
    btnFapiaoLeixxingView = null;
    btnAddNewAddressView.setOnClickListener(null);
    btnAddNewAddressView = null;
  }
}
