/*
 * Shows a bottom popup listing shipping-fee choices. The adapter starts with no data and
 * setExpressListData() fills it later. Picking a row forwards the adapter's index and bean to
 * onSelectExpress and then reports onClose, and any dismissal also reports onClose. Unlike the
 * cancel window, this popup is not focusable.
 */
package com.pelranex.mm.app.widget.popwindow.order;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;
import com.pelranex.mm.bean.OrderConfirmFareBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowOrderSelectExpressListAdapter;

import java.util.List;

public class OrderSelectExpressListWindow extends PopupWindow {
    private Activity activity;

    private RecyclerView mSelectExpressRecyclerView;
    private PopupWindowOrderSelectExpressListAdapter mPopupWindowOrderSelectExpressListAdapter;

    private OrderSelectExpressListWindow.OnClickListener listener;

    public OrderSelectExpressListWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initListener() {
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        // The index and bean come from the adapter and are passed through unchanged. onClose
        // follows the selection, but the window is not dismissed here.
        mPopupWindowOrderSelectExpressListAdapter.setOnPopupWindowOrderSelectExpressListClickListener((i, orderConfirmFareBean) -> {
            if (listener != null) {
                listener.onSelectExpress(i, orderConfirmFareBean);
                listener.onClose();
            }
        });
    }

    public void initView() {
        View contentView = View.inflate(activity, R.layout.popup_window_order_select_express, null);
        mSelectExpressRecyclerView = contentView.findViewById(R.id.rv_popup_window_order_select_express);
        setContentView(contentView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // Because the popup is not focusable, it does not take key focus, so the back key goes to
        // the activity instead of closing the popup.
        setFocusable(false);
        setTouchable(true);
        update();
        setAnimationStyle(R.style.DialogBottomAnim);

        // The adapter is built with a null list, so the popup shows no rows until
        // setExpressListData() is called.
        mPopupWindowOrderSelectExpressListAdapter = new PopupWindowOrderSelectExpressListAdapter(activity, null);
        mSelectExpressRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mSelectExpressRecyclerView.setAdapter(mPopupWindowOrderSelectExpressListAdapter);

        // Runs last because it attaches the selection callback to the adapter created just above.
        initListener();
    }

    /**
     * Can be called at any point after construction, because the constructor already created the
     * adapter; each call hands the new list to the adapter's setList.
     */
    public void setExpressListData(List<OrderConfirmFareBean> list) {
        mPopupWindowOrderSelectExpressListAdapter.setList(list);
    }

    public void setOnClickListener(OrderSelectExpressListWindow.OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClose();
        void onSelectExpress(int i, OrderConfirmFareBean orderConfirmFareBean);
    }
}
