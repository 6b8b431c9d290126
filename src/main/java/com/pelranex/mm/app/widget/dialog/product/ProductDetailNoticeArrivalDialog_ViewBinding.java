/*
 * Connects ProductDetailNoticeArrivalDialog's message and confirm text views to their layout ids,
 * then releases them on unbind. The one-argument constructor searches the dialog window's decor
 * view, and the other searches a given root view. unbind nulls the stored target first, then the
 * two fields, so the binding can be released only once.
 */
package com.pelranex.mm.app.widget.dialog.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ProductDetailNoticeArrivalDialog_ViewBinding implements Unbinder {

    private ProductDetailNoticeArrivalDialog target;

    @UiThread
    public ProductDetailNoticeArrivalDialog_ViewBinding(ProductDetailNoticeArrivalDialog target) {
        // The decor view holds the dialog's content only after setContentView, so this must run
        // after the layout is inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailNoticeArrivalDialog_ViewBinding(ProductDetailNoticeArrivalDialog target, View source) {
        this.target = target;

        // Throws if either id is missing or is not an AppCompatTextView. The quoted field name
        // identifies the failing view in that error.
        target.tvProductDetailsNoticeArrivalContent = Utils.findRequiredViewAsType(source, R.id.dialog_product_details_notice_arrival_content, "field 'tvProductDetailsNoticeArrivalContent'", AppCompatTextView.class);
        target.tvProductDetailsNoticeArrivalOk = Utils.findRequiredViewAsType(source, R.id.dialog_product_details_notice_arrival_ok, "field 'tvProductDetailsNoticeArrivalOk'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailNoticeArrivalDialog target = this.target;
        // Guards against a repeated unbind, which would otherwise silently null fields that might
        // already have been rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductDetailsNoticeArrivalContent = null;
        target.tvProductDetailsNoticeArrivalOk = null;
    }
}
