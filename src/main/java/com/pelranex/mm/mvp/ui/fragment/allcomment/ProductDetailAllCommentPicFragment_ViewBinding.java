/*
 * Binds ProductDetailAllCommentPicFragment's SpringView and comment RecyclerView to views found by
 * id under source, and clears both on unbind. It has no click listeners, so there is no listener
 * state to release.
 */
package com.pelranex.mm.mvp.ui.fragment.allcomment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class ProductDetailAllCommentPicFragment_ViewBinding implements Unbinder {
  private ProductDetailAllCommentPicFragment target;

  public ProductDetailAllCommentPicFragment_ViewBinding(ProductDetailAllCommentPicFragment target,
      View source) {
    this.target = target;

    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_order_detail_comment_pic, "field 'mSpringView'", SpringView.class);
    // The field name matches the one in the sibling comment fragment, but here it is bound to the
    // picture-comment list id.
    target.rvDetailAllCommentCommentList = Utils.findRequiredViewAsType(source, R.id.rv_detail_all_comment_pic_comment_list, "field 'rvDetailAllCommentCommentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDetailAllCommentPicFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpringView = null;
    target.rvDetailAllCommentCommentList = null;
  }
}
