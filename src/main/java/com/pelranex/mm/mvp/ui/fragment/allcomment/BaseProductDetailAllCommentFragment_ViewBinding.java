/*
 * Connects a BaseProductDetailAllCommentFragment to its inflated layout. The constructor looks up
 * the SpringView, RecyclerView and empty-state LinearLayout by id in the source view and stores
 * them in the fragment's fields, and unbind clears them again. Each lookup throws with the field's
 * name when the view is missing or of another type.
 */
package com.pelranex.mm.mvp.ui.fragment.allcomment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class BaseProductDetailAllCommentFragment_ViewBinding implements Unbinder {
    private BaseProductDetailAllCommentFragment target;

    public BaseProductDetailAllCommentFragment_ViewBinding(BaseProductDetailAllCommentFragment target, View source) {
        this.target = target;

        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_product_detail_all_comment, "field 'mSpringView'", SpringView.class);
        target.rvProductDetailAllCommentList = Utils.findRequiredViewAsType(source, R.id.rv_product_detail_all_comment_list, "field 'rvProductDetailAllCommentList'", RecyclerView.class);
        target.llProductDetailAllCommentEmpty = Utils.findRequiredViewAsType(source, R.id.ll_product_detail_all_comment_empty, "field 'llProductDetailAllCommentEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseProductDetailAllCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind fails the check above and
        // throws.
        this.target = null;

        target.mSpringView = null;
        target.rvProductDetailAllCommentList = null;
        target.llProductDetailAllCommentEmpty = null;
    }
}
