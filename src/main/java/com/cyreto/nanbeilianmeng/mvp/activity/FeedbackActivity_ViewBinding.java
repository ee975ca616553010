/*
 * Wires FeedbackActivity to its layout: each field is looked up by id under a root view and cast
 * to its declared type. The four clickable views also get a debouncing listener that forwards to
 * onViewClicked. References to those views are kept so that unbind can detach their listeners and
 * null every field, after which the binding cannot be reused.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyreto.nanbeilianmeng.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Held only so unbind can remove the click listener; the other three view fields below serve the
   * same purpose.
   */
  private View txtXiazaiView;

  private View txtFufeiView;

  private View txtTiyanView;

  private View btnTijiaoView;

  /**
   * Uses the activity window's decor view as the root, so the lookups search the whole screen.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.txt_xiazai, "field 'txtXiazai' and method 'onViewClicked'");
    target.txtXiazai = Utils.castView(view, R.id.txt_xiazai, "field 'txtXiazai'", TextView.class);
    txtXiazaiView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fufei, "field 'txtFufei' and method 'onViewClicked'");
    target.txtFufei = Utils.castView(view, R.id.txt_fufei, "field 'txtFufei'", TextView.class);
    txtFufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tiyan, "field 'txtTiyan' and method 'onViewClicked'");
    target.txtTiyan = Utils.castView(view, R.id.txt_tiyan, "field 'txtTiyan'", TextView.class);
    txtTiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", TextView.class);
    btnTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind call fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtXiazai = null;
    target.txtFufei = null;
    target.txtTiyan = null;
    target.etCount = null;
    target.recyclerView = null;
    target.etPhone = null;
    target.btnTijiao = null;

    txtXiazaiView.setOnClickListener(null);
    txtXiazaiView = null;
    txtFufeiView.setOnClickListener(null);
    txtFufeiView = null;
    txtTiyanView.setOnClickListener(null);
    txtTiyanView = null;
    btnTijiaoView.setOnClickListener(null);
    btnTijiaoView = null;
  }
}
