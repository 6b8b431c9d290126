/*
 * Connects MyCollectListActivity's view fields and back-button handler to its inflated layout, and
 * clears them on unbind. Each view is found by id and cast, and a missing id throws at once. Only
 * the back icon gets a debouncing listener, which calls onViewClicked. That icon is kept in a
 * field so unbind can remove its listener.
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

/**
 * “我的”收藏列表
 */
public class MyCollectListActivity_ViewBinding implements Unbinder {
    private MyCollectListActivity target;
    private View ivAppBackView;

    /**
     * Uses the activity window's decor view as the search root, so every bound id must exist in
     * the activity's content.
     */
    public MyCollectListActivity_ViewBinding(MyCollectListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectListActivity_ViewBinding(final MyCollectListActivity target, View source) {
        this.target = target;

        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        target.llMyCollectListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_collect_list_empty, "field 'llMyCollectListEmpty'", LinearLayout.class);
        target.llMyCollectList = Utils.findRequiredViewAsType(source, R.id.ll_my_collect_list, "field 'llMyCollectList'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_my_collect_list, "field 'mSpringView'", SpringView.class);
        target.rvMyCollectList = Utils.findRequiredViewAsType(source, R.id.rv_my_collect_list, "field 'rvMyCollectList'", RecyclerView.class);
        target.rvMyCollectListHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_my_collect_list_history_list, "field 'rvMyCollectListHistoryList'", RecyclerView.class);
        // The back icon has no field on the activity; only this binding keeps it, so its listener
        // can be removed later.
        View view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        ivAppBackView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the
        // main thread, so rapid taps finish the activity through one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because the first call set target to null;
     * afterwards every bound field on the activity is null.
     */
    @Override
    public void unbind() {
        MyCollectListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAppTitle = null;
        target.llMyCollectListEmpty = null;
        target.llMyCollectList = null;
        target.mSpringView = null;
        target.rvMyCollectList = null;
        target.rvMyCollectListHistoryList = null;

        ivAppBackView.setOnClickListener(null);
        ivAppBackView = null;
    }
}
