/*
 * Binds MyCollectActivity's annotated view fields and its back-button click at construction, and
 * releases them in unbind. Each view is looked up by id under the given root and cast to the
 * field's type. The back button is kept in a field so its listener can be detached later.
 */
package com.pelranex.mm.mvp.ui.activity.my.header;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View view7f09014a;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception naming the field if the id is missing from the
     * layout or has the wrong view type.
     */
    public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
        this.target = target;

        View view;
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        target.llMyCollectEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_collect_empty, "field 'llMyCollectEmpty'", LinearLayout.class);
        target.llMyCollectList = Utils.findRequiredViewAsType(source, R.id.ll_my_collect_list, "field 'llMyCollectList'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_my_collect, "field 'mSpringView'", SpringView.class);
        target.rvMyCollectList = Utils.findRequiredViewAsType(source, R.id.rv_my_collect_list, "field 'rvMyCollectList'", RecyclerView.class);
        target.rvMyCollectHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_my_collect_history_list, "field 'rvMyCollectHistoryList'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        view7f09014a = view;
        // A debouncing listener drops repeated taps that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCollectActivity target = this.target;
        // Unbinding twice fails, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAppTitle = null;
        target.llMyCollectEmpty = null;
        target.llMyCollectList = null;
        target.mSpringView = null;
        target.rvMyCollectList = null;
        target.rvMyCollectHistoryList = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
    }
}
