/*
 * Binds NoticeArrivalActivity's four annotated views and its back-button click when constructed,
 * and undoes both in unbind. Each view is found by id under a root view and cast to the type of
 * its field. The back button is kept so that its listener can be cleared when the bindings are
 * released.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class NoticeArrivalActivity_ViewBinding implements Unbinder {
    private NoticeArrivalActivity target;

    /**
     * The back button, held only so unbind can remove its click listener.
     */
    private View view7f09014a;

    /**
     * Binds against the activity's window decor view, so the content view must already be set.
     */
    public NoticeArrivalActivity_ViewBinding(NoticeArrivalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws with the field name in its message if the id is absent or the view has a
     * different type.
     */
    public NoticeArrivalActivity_ViewBinding(final NoticeArrivalActivity target, View source) {
        this.target = target;

        View view;
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        target.tvNoticeArrivalCurrentProductName = Utils.findRequiredViewAsType(source, R.id.tv_notice_arrival_current_product_name, "field 'tvNoticeArrivalCurrentProductName'", AppCompatTextView.class);
        target.etNoticeArrivalPhone = Utils.findRequiredViewAsType(source, R.id.et_notice_arrival_current_phone, "field 'etNoticeArrivalPhone'", EditText.class);
        target.tvNoticeArrivalConfirm = Utils.findRequiredViewAsType(source, R.id.tv_notice_arrival_confirm, "field 'tvNoticeArrivalConfirm'", AppCompatTextView.class);

        // Only the back button gets a listener; the confirm button is bound as a field with no
        // click handling.
        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        view7f09014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NoticeArrivalActivity target = this.target;
        // A second call finds target already null and throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAppTitle = null;
        target.tvNoticeArrivalCurrentProductName = null;
        target.etNoticeArrivalPhone = null;
        target.tvNoticeArrivalConfirm = null;

        // Removing the listener releases the reference that the click handler holds on the
        // activity.
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
    }
}
