/*
 * Connects a HomeContainerBrowseRecordsFragment to its inflated layout. It looks up the eight
 * bound views by id in the source view and stores them in the fragment's fields, and unbind clears
 * them again. Each lookup throws with the field's name when the view is missing or of another
 * type, so the layout must contain all eight ids. The two service icons are not bound here; the
 * fragment receives them through its setters instead.
 */
package com.pelranex.mm.mvp.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.MonitorScrollNestedScrollView;
import com.pelranex.mm.app.widget.spring.SpringView;

public class HomeContainerBrowseRecordsFragment_ViewBinding implements Unbinder {
    private HomeContainerBrowseRecordsFragment target;

    public HomeContainerBrowseRecordsFragment_ViewBinding(HomeContainerBrowseRecordsFragment target, View source) {
        this.target = target;

        // Both MonitorScrollNestedScrollViews are bound: the outer one serves the empty state and
        // the list one serves records, since disposeOnLine switches between them.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_home_container_browse_records, "field 'mNestedScrollView'", MonitorScrollNestedScrollView.class);
        target.llHomeContainerBrowseRecordsListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_home_container_browse_records_list_empty, "field 'llHomeContainerBrowseRecordsListEmpty'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_home_container_browse_records, "field 'mSpringView'", SpringView.class);
        target.mNestedScrollViewList = Utils.findRequiredViewAsType(source, R.id.nsv_home_container_browse_records_list, "field 'mNestedScrollViewList'", MonitorScrollNestedScrollView.class);
        target.llHomeContainerBrowseRecordsList = Utils.findRequiredViewAsType(source, R.id.ll_home_container_browse_records_list, "field 'llHomeContainerBrowseRecordsList'", LinearLayout.class);
        target.rvHomeContainerBrowseRecordsList = Utils.findRequiredViewAsType(source, R.id.rv_home_container_browse_records_list, "field 'rvHomeContainerBrowseRecordsList'", RecyclerView.class);
        target.llHomeContainerBrowseRecordsProductList = Utils.findRequiredViewAsType(source, R.id.ll_home_container_browse_records_product_list, "field 'llHomeContainerBrowseRecordsProductList'", LinearLayout.class);
        target.rvHomeContainerBrowseRecordsProductList = Utils.findRequiredViewAsType(source, R.id.rv_home_container_browse_records_product_list, "field 'rvHomeContainerBrowseRecordsProductList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeContainerBrowseRecordsFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are nulled, the fragment's null check in closeSpringView makes a late reply
        // skip the SpringView.
        target.mNestedScrollView = null;
        target.llHomeContainerBrowseRecordsListEmpty = null;
        target.mSpringView = null;
        target.mNestedScrollViewList = null;
        target.llHomeContainerBrowseRecordsList = null;
        target.rvHomeContainerBrowseRecordsList = null;
        target.llHomeContainerBrowseRecordsProductList = null;
        target.rvHomeContainerBrowseRecordsProductList = null;
    }
}
