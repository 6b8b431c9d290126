/*
 * Wires the detail activity's fields and click handlers to the views of an inflated layout, in the
 * shape of a ButterKnife binding. The constructor looks up each required view by id, stores it
 * into the activity's package-private fields, and routes the copy, phone and back views to
 * onViewClicked through debouncing listeners. The listener-bearing views are also kept in this
 * object's own fields so unbind can detach their listeners. unbind may run only once: it nulls the
 * activity's view fields and removes every listener it installed.
 */
package com.pelranex.mm.mvp.ui.activity.order.function;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderLogisticsDetails_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private OrderLogisticsDetails target;
    /**
     * Kept separately from the activity's fields because unbind clears those first and still needs
     * these views to remove their listeners.
     */
    private View tvOrderLogisticsTitleCopyView;
    private View tvOrderLogisticsTitlePhoneView;
    /**
     * The back button has no matching field on the activity, so this reference is the only handle
     * for clearing its listener.
     */
    private View ivAppBackView;

    public OrderLogisticsDetails_ViewBinding(OrderLogisticsDetails target) {
        // Binds against the window's decor view, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public OrderLogisticsDetails_ViewBinding(final OrderLogisticsDetails target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not the expected
        // class. The quoted field name is used only in that error message.
        target.rlAppTitle = Utils.findRequiredViewAsType(source, R.id.rl_app_title, "field 'rlAppTitle'", RelativeLayout.class
        );
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_order_logistics, "field 'mNestedScrollView'", NestedScrollView.class);
        target.rlOrderLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.rl_order_logistics_title, "field 'rlOrderLogisticsTitle'", RelativeLayout.class
        );
        target.ivOrderLogisticsTitlePic = Utils.findRequiredViewAsType(source, R.id.iv_order_logistics_title_pic, "field 'ivOrderLogisticsTitlePic'"
                , AppCompatImageView.class);
        target.tvOrderLogisticsTitleName = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics_title_name, "field 'tvOrderLogisticsTitleName'"
                , AppCompatTextView.class);
        target.tvOrderLogisticsTitleNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics_title_number, "field 'tvOrderLogisticsTitleNumber'"
                , AppCompatTextView.class);
        // Looked up as a plain View first because it is used twice: cast into the activity field
        // and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_order_logistics_title_copy, "field 'tvOrderLogisticsTitleCopy' " +
                "and method 'onViewClicked'");
        target.tvOrderLogisticsTitleCopy = Utils.castView(view, R.id.tv_order_logistics_title_copy,
                "field 'tvOrderLogisticsTitleCopy'", AppCompatTextView.class);
        tvOrderLogisticsTitleCopyView = view;//tv_order_logistics_title_copy
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap cannot copy
        // or dial twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_logistics_title_phone, "field 'tvOrderLogisticsTitlePhone' " +
                "and method 'onViewClicked'");
        target.tvOrderLogisticsTitlePhone = Utils.castView(view, R.id.tv_order_logistics_title_phone,
                "field 'tvOrderLogisticsTitlePhone'", AppCompatTextView.class);
        tvOrderLogisticsTitlePhoneView = view;//tv_order_logistics_title_phone
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llOrderLogisticsAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_logistics_address , "field 'llOrderLogisticsAddress'"
                , LinearLayout.class);
        target.tvOrderLogisticsAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics_address_detail, "field 'tvOrderLogisticsAddressDetail'"
                , AppCompatTextView.class);
        target.rvOrderLogistics = Utils.findRequiredViewAsType(source, R.id.rv_order_logistics, "field 'rvOrderLogistics'"
                , RecyclerView.class);
        target.llOrderLogisticsStartLogistics = Utils.findRequiredViewAsType(source, R.id.ll_order_logistics_logistics_start , "field 'llOrderLogisticsStartLogistics'"
                , LinearLayout.class);
        target.tvOrderLogisticsStartStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics_logistics_start_status, "field 'tvOrderLogisticsStartStatus'"
                , AppCompatTextView.class);
        target.tvOrderLogisticsStartDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics_logistics_start_detail, "field 'tvOrderLogisticsStartDetail'"
                , AppCompatTextView.class);
        // Only a method is bound for this id, so the description names no field and no cast is
        // done.
        view = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        ivAppBackView = view;//iv_app_back
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }

    @Override
    public void unbind() {
        OrderLogisticsDetails target = this.target;
        // A second unbind, after the target was cleared, fails here instead of dereferencing null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding no longer points at the activity even
        // though the resets below still use the local copy.
        this.target = null;

        target.rlAppTitle = null;
        target.tvAppTitle = null;
        target.mNestedScrollView = null;
        target.rlOrderLogisticsTitle = null;
        target.ivOrderLogisticsTitlePic = null;
        target.tvOrderLogisticsTitleName = null;
        target.tvOrderLogisticsTitleNumber = null;
        target.tvOrderLogisticsTitleCopy = null;
        target.tvOrderLogisticsTitlePhone = null;
        target.llOrderLogisticsAddress = null;
        target.tvOrderLogisticsAddressDetail = null;
        target.rvOrderLogistics = null;
        target.llOrderLogisticsStartLogistics = null;
        target.tvOrderLogisticsStartStatus = null;
        target.tvOrderLogisticsStartDetail = null;

        // Removing the listeners drops their anonymous classes, which capture the activity, from
        // the views. Each view field is then nulled.
        tvOrderLogisticsTitleCopyView.setOnClickListener(null);
        tvOrderLogisticsTitleCopyView = null;
        tvOrderLogisticsTitlePhoneView.setOnClickListener(null);
        tvOrderLogisticsTitlePhoneView = null;
        ivAppBackView.setOnClickListener(null);
        ivAppBackView = null;
    }
}
