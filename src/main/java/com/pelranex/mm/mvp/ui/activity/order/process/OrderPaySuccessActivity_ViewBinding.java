/*
 * Connects an OrderPaySuccessActivity to its views with ButterKnife. The constructor finds the
 * title, price, order-details and finish text views by id and stores them in the activity's
 * fields. It also sends clicks on order-details, finish and back to the activity's onViewClicked.
 * The three clicked views are kept here so that unbind can remove their listeners and clear every
 * reference.
 */
package com.pelranex.mm.mvp.ui.activity.order.process;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranex.mm.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private OrderPaySuccessActivity target;


    private View popView;
    /**
     * Searches the window's decor view, so each id only has to exist somewhere in the activity's
     * content.
     */
    public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderPaySuccessActivity_ViewBinding(final OrderPaySuccessActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or has the wrong view type; the quoted
        // text names the field in that error.
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", AppCompatTextView.class);
        target.tvOrderPaySuccessPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_success_price, "field 'tvOrderPaySuccessPrice'", AppCompatTextView.class);
        // The view is looked up once, so the same instance backs both the field and the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_order_pay_success_look_order_details, "field 'tvOrderPaySuccessLookOrderDetails' and method 'onViewClicked'");
        target.tvOrderPaySuccessLookOrderDetails = Utils.castView(view, R.id.tv_order_pay_success_look_order_details, "field 'tvOrderPaySuccessLookOrderDetails'", AppCompatTextView.class);
        popView = view;
        // The listener is debounced, so a fast second tap does not call onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_order_pay_success_finish, "field 'tvOrderPaySuccessFinish' and method 'onViewClicked'");
        target.tvOrderPaySuccessFinish = Utils.castView(view2, R.id.tv_order_pay_success_finish, "field 'tvOrderPaySuccessFinish'", AppCompatTextView.class);
        finishView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back arrow is bound only for clicks and has no field on the activity.
        View view3 = Utils.findRequiredView(source, R.id.iv_app_back, "method 'onViewClicked'");
        backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    private View finishView;
    private View backView;
    @Override
    public void unbind() {
        OrderPaySuccessActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of running
        // again.
        this.target = null;

        target.tvAppTitle = null;
        target.tvOrderPaySuccessPrice = null;
        target.tvOrderPaySuccessLookOrderDetails = null;
        target.tvOrderPaySuccessFinish = null;

        // Each listener holds the activity, so detaching it lets the activity be released along
        // with its views.
        popView.setOnClickListener(null);
        popView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
