/*
 * Shows a bottom popup that collects a free-text cancel reason. The constructor inflates the
 * layout, finds the title row, the input and the confirm button, configures the window and wires
 * the listeners. Confirm passes the text to onSubmit and then onClose; tapping the title row or
 * any dismissal reports only onClose. None of the handlers dismiss the window themselves.
 */
package com.pelranex.mm.app.widget.popwindow.order;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelranex.mm.R;

public class OrderCancelWindow extends PopupWindow {
    private Activity activity;

    private RelativeLayout rlOrderCancel;
    private EditText etOrderCancelReason;
    private AppCompatTextView tvOrderCancelConfirm;

    private OrderCancelWindow.OnClickListener listener;

    public OrderCancelWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initListener() {
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        // The title row serves as the close target; it reports onClose but leaves dismissal to the
        // listener.
        rlOrderCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        tvOrderCancelConfirm.setOnClickListener(v -> {
            if (listener != null) {
                // The text goes out as typed, with no trimming and no empty check, so the listener
                // may receive "".
                listener.onSubmit(etOrderCancelReason.getText().toString());
                listener.onClose();
            }
        });
    }

    public void initView() {
        View contentView = View.inflate(activity, R.layout.popup_window_order_cancel, null);
        rlOrderCancel = contentView.findViewById(R.id.rl_popup_window_order_cancel_title);
        etOrderCancelReason = contentView.findViewById(R.id.et_popup_window_order_cancel_reason);
        tvOrderCancelConfirm = contentView.findViewById(R.id.tv_popup_window_order_cancel_confirm);
        setContentView(contentView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // A PopupWindow must be focusable for its EditText to receive keyboard input.
        setFocusable(true);
        setTouchable(true);
        update();
        setAnimationStyle(R.style.DialogBottomAnim);

        initListener();
    }

    public void setOnClickListener(OrderCancelWindow.OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onSubmit(String reason);
        void onClose();
    }
}
