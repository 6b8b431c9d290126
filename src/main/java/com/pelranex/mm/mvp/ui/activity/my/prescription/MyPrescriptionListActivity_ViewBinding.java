/*
 * Connects MyPrescriptionListActivity to its layout with ButterKnife. The constructor finds five
 * views by id and assigns them to the activity's fields. It gives the back button and the empty
 * view's buy button debounced click listeners that both call onViewClicked, which tells the two
 * apart by id. unbind, allowed once, clears the fields and detaches both listeners.
 */
package com.pelranex.mm.mvp.ui.activity.my.prescription;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;
import com.pelranex.mm.app.widget.spring.SpringView;

public class MyPrescriptionListActivity_ViewBinding implements Unbinder {
    private MyPrescriptionListActivity target;

    /**
     * Held so unbind can detach the back button's listener.
     */
    private View view7f090167;
    /**
     * Held so unbind can detach the buy button's listener.
     */
    private View view7f0905f2;

    public MyPrescriptionListActivity_ViewBinding(MyPrescriptionListActivity target) {
        // Searches the window's decor view, so the ids are found anywhere in the activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyPrescriptionListActivity_ViewBinding(final MyPrescriptionListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        target.llMyPrescriptionList = Utils.findRequiredViewAsType(source, R.id.ll_my_prescription_list, "field 'llMyPrescriptionList'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_my_prescription, "field 'mSpringView'", SpringView.class);
        target.rvMyPrescriptionList = Utils.findRequiredViewAsType(source, R.id.rv_my_prescription_list, "field 'rvMyPrescriptionList'", RecyclerView.class);
        target.llMyPrescriptionListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_my_prescription_list_empty, "field 'llMyPrescriptionListEmpty'", LinearLayout.class);
        // This view is needed only for its click, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        view7f090167 = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_prescription_list_empty_prescription_service_buy, "method 'onViewClicked'");
        view7f0905f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyPrescriptionListActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields; closeSpringView's null check relies on this.
        target.tvAppTitle = null;
        target.llMyPrescriptionList = null;
        target.mSpringView = null;
        target.rvMyPrescriptionList = null;
        target.llMyPrescriptionListEmpty = null;

        // Removing the listeners stops clicks from reaching the activity after unbind.
        view7f090167.setOnClickListener(null);
        view7f090167 = null;
        view7f0905f2.setOnClickListener(null);
        view7f0905f2 = null;
    }
}
