/*
 * Connects MyBrowseRecordsListActivity's view fields and click handler to its inflated layout, and
 * undoes that on unbind. The constructor finds each view by id and casts it to its field type. It
 * routes taps on the right-hand title text and the back icon to onViewClicked through debouncing
 * listeners. Both clickable views are kept in fields so that unbind can remove their listeners
 * after clearing the activity's fields.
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
 * “我的”浏览记录列表
 */
public class MyBrowseRecordsListActivity_ViewBinding implements Unbinder {
    private MyBrowseRecordsListActivity target;
    private View tvAppRightContentView;
    private View ivAppBackView;

    /**
     * Uses the activity window's decor view as the search root, so every bound id must exist
     * somewhere in the activity's content.
     */
    public MyBrowseRecordsListActivity_ViewBinding(MyBrowseRecordsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBrowseRecordsListActivity_ViewBinding(final MyBrowseRecordsListActivity target, View source) {
        this.target = target;

        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        // findRequiredView throws if the id is missing, naming the field and method in the
        // message; the same View is then cast so it serves as both the field and the click source.
        View view = Utils.findRequiredView(source, R.id.tv_app_right_content, "field 'tvAppRightContent' and method 'onViewClicked'");
        target.tvAppRightContent = Utils.castView(view, R.id.tv_app_right_content, "field 'tvAppRightContent'", AppCompatTextView.class);
        tvAppRightContentView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the
        // main thread, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llMyBrowseRecordsListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_browse_records_list_empty, "field 'llMyBrowseRecordsListEmpty'", LinearLayout.class);
        target.llMyBrowseRecordsList = Utils.findRequiredViewAsType(source, R.id.ll_my_browse_records_list, "field 'llMyBrowseRecordsList'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_my_browse_records_list, "field 'mSpringView'", SpringView.class);
        target.rvMyBrowseRecordsList = Utils.findRequiredViewAsType(source, R.id.rv_my_browse_records_list, "field 'rvMyBrowseRecordsList'", RecyclerView.class);
        // The back icon has no field on the activity; only this binding keeps it, so its listener
        // can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        ivAppBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because the first call set target to null. After
     * unbind every bound field on the activity is null, which is why closeSpringView checks
     * mSpringView before using it.
     */
    @Override
    public void unbind() {
        MyBrowseRecordsListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAppTitle = null;
        target.tvAppRightContent = null;
        target.llMyBrowseRecordsListEmpty = null;
        target.llMyBrowseRecordsList = null;
        target.mSpringView = null;
        target.rvMyBrowseRecordsList = null;

        tvAppRightContentView.setOnClickListener(null);
        tvAppRightContentView = null;
        ivAppBackView.setOnClickListener(null);
        ivAppBackView = null;
    }
}
