/*
 * Binds ProductDetailAllCommentFragment's SpringView and comment RecyclerView to views found by id
 * under source, and clears both on unbind. No click listeners are set, so unbind has no views of
 * its own to release.
 */
package com.pelranex.mm.mvp.ui.fragment.allcomment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class ProductDetailAllCommentFragment_ViewBinding implements Unbinder {
  private ProductDetailAllCommentFragment target;

  public ProductDetailAllCommentFragment_ViewBinding(ProductDetailAllCommentFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or the view has the wrong type.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_order_detail_all_comment, "field 'mSpringView'", SpringView.class);
    target.rvDetailAllCommentCommentList = Utils.findRequiredViewAsType(source, R.id.rv_detail_all_comment_comment_list, "field 'rvDetailAllCommentCommentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDetailAllCommentFragment target = this.target;
    // Calling unbind twice fails here, because the line below nulls target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpringView = null;
    target.rvDetailAllCommentCommentList = null;
  }
}
