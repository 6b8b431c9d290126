/*
 * Connects ProductCommentExitDialog's two text view fields to their layout ids, then releases them
 * on unbind. The one-argument constructor searches the dialog window's decor view, and the
 * two-argument one searches any root view given. unbind clears the stored target before nulling
 * the fields, so a second call fails fast.
 */
package com.pelranex.mm.app.widget.dialog.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class ProductCommentExitDialog_ViewBinding implements Unbinder {
    private ProductCommentExitDialog target;

    @UiThread
    public ProductCommentExitDialog_ViewBinding(ProductCommentExitDialog target) {
        // Looks views up in the whole dialog window, so the content view must already be set or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductCommentExitDialog_ViewBinding(ProductCommentExitDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an
        // AppCompatTextView. The quoted text names the field in that error.
        target.tvDialogProductCommentExitContinue = Utils.findRequiredViewAsType(source, R.id.dialog_product_comment_exit_continue, "field 'tvDialogProductCommentExitContinue'", AppCompatTextView.class);
        target.tvDialogProductCommentExitExit = Utils.findRequiredViewAsType(source, R.id.dialog_product_comment_exit_exit, "field 'tvDialogProductCommentExitExit'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductCommentExitDialog target = this.target;
        // A second unbind finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogProductCommentExitContinue = null;
        target.tvDialogProductCommentExitExit = null;
    }
}
