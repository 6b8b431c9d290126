/*
 * Connects MyInquiriesListActivity to its layout with ButterKnife. The constructor looks up each
 * bound view by id and assigns it to the activity's field, then gives the back button a debounced
 * click listener that calls onViewClicked. unbind later clears those fields and detaches the
 * listener. The binding keeps a reference to the activity until unbind, which may run only once.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class MyInquiriesListActivity_ViewBinding implements Unbinder {
    private MyInquiriesListActivity target;

    /**
     * Kept so unbind can remove the back button's click listener.
     */
    private View view7f0901ba;

    public MyInquiriesListActivity_ViewBinding(MyInquiriesListActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyInquiriesListActivity_ViewBinding(final MyInquiriesListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that message.
        target.ivInquiriesListBackground = Utils.findRequiredViewAsType(source, R.id.iv_list_background, "field 'ivInquiriesListBackground'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_list_back, "field 'ivInquiriesListBack' and method 'onViewClicked'");
        target.ivInquiriesListBack = Utils.castView(view, R.id.iv_list_back, "field 'ivInquiriesListBack'", AppCompatImageView.class);
        view7f0901ba = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInquiriesListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvInquiriesListTitle'", AppCompatTextView.class);
        target.llMyInquiriesListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_inquiries_list_empty, "field 'llMyInquiriesListEmpty'", LinearLayout.class);
        target.llMyInquiriesList = Utils.findRequiredViewAsType(source, R.id.ll_my_inquiries_list, "field 'llMyInquiriesList'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_my_inquiries, "field 'mSpringView'", SpringView.class);
        target.rvMyInquiriesList = Utils.findRequiredViewAsType(source, R.id.rv_my_inquiries_list, "field 'rvMyInquiriesList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyInquiriesListActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views. This is why
        // closeSpringView checks mSpringView for null.
        target.ivInquiriesListBackground = null;
        target.ivInquiriesListBack = null;
        target.tvInquiriesListTitle = null;
        target.llMyInquiriesListEmpty = null;
        target.llMyInquiriesList = null;
        target.mSpringView = null;
        target.rvMyInquiriesList = null;

        view7f0901ba.setOnClickListener(null);
        view7f0901ba = null;
    }
}
