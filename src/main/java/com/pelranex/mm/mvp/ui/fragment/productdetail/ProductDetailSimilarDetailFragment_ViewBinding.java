/*
 * Binds the similar-detail fragment's RecyclerView field to its layout view by id, and nulls it
 * again in unbind.
 */
package com.pelranex.mm.mvp.ui.fragment.productdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ProductDetailSimilarDetailFragment_ViewBinding implements Unbinder {
  private ProductDetailSimilarDetailFragment target;

  public ProductDetailSimilarDetailFragment_ViewBinding(ProductDetailSimilarDetailFragment target,
      View source) {
    this.target = target;

    // ButterKnife throws here if the id is missing from the layout or is not a RecyclerView.
    target.rvSimilarDetailList = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_similar_detail_list, "field 'rvSimilarDetailList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDetailSimilarDetailFragment target = this.target;
    // unbind works only once. The target is cleared first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSimilarDetailList = null;
  }
}
