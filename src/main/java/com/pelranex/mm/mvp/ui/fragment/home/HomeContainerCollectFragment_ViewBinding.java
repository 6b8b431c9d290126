/*
 * Wires seven views from the inflated layout into the fragment's fields by id, and nulls them
 * again in unbind. The constructor looks each view up with Utils.findRequiredViewAsType, which
 * fails when a view is missing or has another type; the string names the field for that failure
 * message. unbind may run once only.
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

public class HomeContainerCollectFragment_ViewBinding implements Unbinder {
    private HomeContainerCollectFragment target;

    public HomeContainerCollectFragment_ViewBinding(HomeContainerCollectFragment target, View source) {
        this.target = target;

        target.mNestedScrollViewEmpty = Utils.findRequiredViewAsType(source, R.id.nsv_home_container_collect, "field 'mNestedScrollViewEmpty'", MonitorScrollNestedScrollView.class);
        target.llHomeContainerCollectListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_home_container_collect_list_empty, "field 'llHomeContainerCollectListEmpty'", LinearLayout.class);
        target.llHomeContainerCollectProductList = Utils.findRequiredViewAsType(source, R.id.ll_home_container_collect_product_list, "field 'llHomeContainerCollectProductList'", LinearLayout.class);
        target.rvHomeContainerCollectProductList = Utils.findRequiredViewAsType(source, R.id.rv_home_container_collect_product_list, "field 'rvHomeContainerCollectProductList'", RecyclerView.class);
        target.llHomeContainerCollectList = Utils.findRequiredViewAsType(source, R.id.ll_home_container_collect_list, "field 'llHomeContainerCollectList'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_home_container_collect, "field 'mSpringView'", SpringView.class);
        target.rvHomeContainerCollectList = Utils.findRequiredViewAsType(source, R.id.rv_home_container_collect_list, "field 'rvHomeContainerCollectList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeContainerCollectFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so the instance cannot reach the
        // fragment again afterwards.
        this.target = null;

        // Nulling the fields lets the fragment check mSpringView for null in closeSpringView after
        // the view is gone.
        target.mNestedScrollViewEmpty = null;
        target.llHomeContainerCollectListEmpty = null;
        target.llHomeContainerCollectProductList = null;
        target.rvHomeContainerCollectProductList = null;
        target.llHomeContainerCollectList = null;
        target.mSpringView = null;
        target.rvHomeContainerCollectList = null;
    }
}
