/*
 * Full-width popup that lists express options from OrderConfirmFareBean items in a RecyclerView.
 * The constructor builds the view, adapter and internal listeners at once, so the window is ready
 * before any data arrives. setExpressListData fills the rows. setOnClickListener can be called
 * before or after that, because the handlers read the listener field only when an event fires.
 */
package com.pelranex.mm.app.widget.popwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;
import com.pelranex.mm.bean.OrderConfirmFareBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowSelectExpressListAdapter;

import java.util.List;

public class SelectExpressListWindow extends PopupWindow {

    private Activity activity;
    private OnClickListener listener;
    private RecyclerView mSelectExpressRecyclerView;
    private PopupWindowSelectExpressListAdapter mPopupWindowSelectExpressListAdapter;

    public SelectExpressListWindow(Activity activity) {
        this.activity = activity;
        initView();
    }

    public void initView() {
        View contentView = View.inflate(activity, R.layout.popup_window_select_express, null);
        mSelectExpressRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_popup_window_select_express);
        setContentView(contentView);
        //设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外边不可取消
        this.setOutsideTouchable(false);
        // With focus disabled, the popup receives no key events such as back.
        this.setFocusable(false);
        this.setTouchable(true);
        update();
        //设置显示隐藏动画
        this.setAnimationStyle(R.style.DialogBottomAnim);

        // The adapter starts with null data, so the list stays empty until setExpressListData is
        // called.
        mPopupWindowSelectExpressListAdapter = new PopupWindowSelectExpressListAdapter(activity, null);
        mSelectExpressRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mSelectExpressRecyclerView.setAdapter(mPopupWindowSelectExpressListAdapter);

        initListener();
    }

    public void setExpressListData(List<OrderConfirmFareBean> mFareBeanList) {
        mPopupWindowSelectExpressListAdapter.setList(mFareBeanList);
    }

    private void initListener() {

        // Every dismissal reports onClose when a listener is set, whatever triggered it.
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        // Picking a row reports onSelectExpress and then onClose, but does not dismiss the window
        // itself; hiding it is left to the listener.
        mPopupWindowSelectExpressListAdapter.setOnPopupWindowSelectExpressListClickListener((position, bean) -> {
            if (listener != null) {
                listener.onSelectExpress(position, bean);
                listener.onClose();
            }
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onSelectExpress(int position, OrderConfirmFareBean bean);

        void onClose();
    }
}
