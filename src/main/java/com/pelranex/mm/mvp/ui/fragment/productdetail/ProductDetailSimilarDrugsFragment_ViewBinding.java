/*
 * Binds the similar-drugs fragment's ViewPager and indicator layout to its fields by id, and nulls
 * both in unbind. The constructor keeps the fragment so that unbind knows which fields to clear.
 */
package com.pelranex.mm.mvp.ui.fragment.productdetail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.ViewPagerForScrollView;

public class ProductDetailSimilarDrugsFragment_ViewBinding implements Unbinder {
  private ProductDetailSimilarDrugsFragment target;

  public ProductDetailSimilarDrugsFragment_ViewBinding(ProductDetailSimilarDrugsFragment target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a ViewPagerForScrollView. The
    // string names the field in that error.
    target.vpProductDetailSimilarDrugsList = Utils.findRequiredViewAsType(source, R.id.vp_product_detail_similar_drugs_list, "field 'vpProductDetailSimilarDrugsList'", ViewPagerForScrollView.class);
    target.llDetailSimilarDrugsIndicator = Utils.findRequiredViewAsType(source, R.id.ll_product_detail_similar_drugs_indicator, "field 'llDetailSimilarDrugsIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailSimilarDrugsFragment target = this.target;
    // unbind works only once. Clearing the target first makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpProductDetailSimilarDrugsList = null;
    target.llDetailSimilarDrugsIndicator = null;
  }
}
