/*
 * Binds the arrival notice screen's title, product name, phone input and confirm button to its
 * activity fields. Taps on confirm and back go to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners and throws if it is called a second time.
 */
package com.pelranex.mm.mvp.ui.activity.product;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ProductNoticeArrivalActivity_ViewBinding implements Unbinder {
  private ProductNoticeArrivalActivity target;
  private View confirmClick;
  /**
   * The back button has no activity field, so this reference is the only way unbind can detach its
   * listener.
   */
  private View backClick;

  public ProductNoticeArrivalActivity_ViewBinding(ProductNoticeArrivalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductNoticeArrivalActivity_ViewBinding(ProductNoticeArrivalActivity target,
      View source) {
    this.target = target;

    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
    target.tvProductArrivalNoticeCurrentProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_arrival_notice_current_product_name, "field 'tvProductArrivalNoticeCurrentProductName'", AppCompatTextView.class);
    target.etProductArrivalNoticePhone = Utils.findRequiredViewAsType(source, R.id.et_product_arrival_notice_current_phone, "field 'etProductArrivalNoticePhone'", EditText.class);
    View view;
    // Confirm is both a field and a click target, so it is looked up once, cast into the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_product_arrival_notice_confirm, "field 'tvProductArrivalNoticeConfirm' and method 'onViewClicked'");
    target.tvProductArrivalNoticeConfirm = Utils.castView(view, R.id.tv_product_arrival_notice_confirm, "field 'tvProductArrivalNoticeConfirm'", AppCompatTextView.class);
    confirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the views are cleared; a repeat call finds null and throws instead
    // of using the cleared click views.
    ProductNoticeArrivalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppTitle = null;
    target.tvProductArrivalNoticeCurrentProductName = null;
    target.etProductArrivalNoticePhone = null;
    target.tvProductArrivalNoticeConfirm = null;

    confirmClick.setOnClickListener(null);
    confirmClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
