/*
 * Binds the similar-effect fragment's ViewPager and indicator layout to its fields by id, and
 * nulls both in unbind. The constructor keeps the fragment so that unbind can reach those fields.
 */
package com.pelranex.mm.mvp.ui.fragment.productdetail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.ViewPagerForScrollView;

public class ProductDetailSimilarEffectFragment_ViewBinding implements Unbinder {
  private ProductDetailSimilarEffectFragment target;

  public ProductDetailSimilarEffectFragment_ViewBinding(ProductDetailSimilarEffectFragment target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view is not a ViewPagerForScrollView. The
    // string names the field in that error.
    target.vpProductDetailSimilarEffectList = Utils.findRequiredViewAsType(source, R.id.vp_product_detail_similar_effect_list, "field 'vpProductDetailSimilarEffectList'", ViewPagerForScrollView.class);
    target.llDetailSimilarEffectIndicator = Utils.findRequiredViewAsType(source, R.id.ll_product_detail_similar_effect_indicator, "field 'llDetailSimilarEffectIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailSimilarEffectFragment target = this.target;
    // unbind works only once. Clearing the target first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpProductDetailSimilarEffectList = null;
    target.llDetailSimilarEffectIndicator = null;
  }
}
