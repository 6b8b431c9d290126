/*
 * Fills BaseOrderFragment's three view fields from a root view by resource id, and clears them
 * again on unbind.
 */
package com.pelranex.mm.mvp.ui.fragment.orderlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class BaseOrderFragment_ViewBinding implements Unbinder {
    private BaseOrderFragment target;

    public BaseOrderFragment_ViewBinding(BaseOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type,
        // and names the field in its message.
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_order, "field 'mSpringView'", SpringView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_order_list, "field 'mRecyclerView'", RecyclerView.class);
        target.llOrderEmpty = Utils.findRequiredViewAsType(source, R.id.ll_order_empty, "field 'llOrderEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseOrderFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which closeSpringView guards against.
        target.mSpringView = null;
        target.mRecyclerView = null;
        target.llOrderEmpty = null;
    }
}
