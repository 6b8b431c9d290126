/*
 * Fills the activity's title, empty layout, list layout, SpringView and RecyclerView fields by
 * looking up their ids under a root view, and routes back-button clicks to onViewClicked. unbind
 * nulls those fields and detaches the click listener. It can run only once per binding.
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

public class MyBrowseRecordsRecordsListActivity_ViewBinding implements Unbinder {

    private MyBrowseRecordsRecordsListActivity target;

    private View ivAppBackView;

    public MyBrowseRecordsRecordsListActivity_ViewBinding(MyBrowseRecordsRecordsListActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyBrowseRecordsRecordsListActivity_ViewBinding(MyBrowseRecordsRecordsListActivity target, View source) {
        this.target = target;

        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        target.llMyBrowseRecordsEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_browse_records_empty, "field 'llMyBrowseRecordsEmpty'", LinearLayout.class);
        target.llMyBrowseRecordsList = Utils.findRequiredViewAsType(source, R.id.ll_my_browse_records_list, "field 'llMyBrowseRecordsList'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_my_browse_records, "field 'mSpringView'", SpringView.class);
        target.rvMyBrowseRecordsList = Utils.findRequiredViewAsType(source, R.id.rv_my_browse_records_list, "field 'rvMyBrowseRecordsList'", RecyclerView.class);

        // Kept in a field so unbind can detach its click listener later.
        ivAppBackView = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        // ButterKnife's debouncing listener filters rapid repeat clicks before they reach
        // onViewClicked.
        ivAppBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyBrowseRecordsRecordsListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw IllegalStateException.
        this.target = null;

        target.tvAppTitle = null;
        target.llMyBrowseRecordsEmpty = null;
        target.llMyBrowseRecordsList = null;
        target.mSpringView = null;
        target.rvMyBrowseRecordsList = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        ivAppBackView.setOnClickListener(null);
        ivAppBackView = null;
    }
}
