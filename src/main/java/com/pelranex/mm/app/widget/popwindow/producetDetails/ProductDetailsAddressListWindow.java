/*
 * Popup listing receipt addresses in a vertical RecyclerView, with an add-address row and a close
 * icon. The caller builds it, registers a listener, pushes the list through setAddressListData and
 * shows it. Every user action is reported to the listener. The actions that finish the choice,
 * picking an address or asking to add one, also report onClose right after, so onClose is the one
 * place where the listener learns the window is done. Dismissing the window by any route also
 * reports onClose.
 */
package com.pelranex.mm.app.widget.popwindow.producetDetails;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;
import com.pelranex.mm.bean.ReceiptAddressAddressListBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowProductDetailsAddressListAdapter;

import java.util.List;

public class ProductDetailsAddressListWindow extends PopupWindow {

    private Activity activity;
    private AppCompatImageView close;
    private LinearLayout llLocationPermissions;
    private RecyclerView mProductDetailsAddressListRecyclerView;
    private PopupWindowProductDetailsAddressListAdapter mPopupWindowProductDetailsAddressListAdapter;
    private LinearLayout llAddAddress;

    public ProductDetailsAddressListWindow(Activity activity) {
        super();
        this.activity = activity;
        initView();
    }

    public void initView() {
        View view = View.inflate(activity, R.layout.popup_window_product_details_address_list, null);
        close = view.findViewById(R.id.iv_popup_window_address_close);
        llLocationPermissions = view.findViewById(R.id.ll_popup_window_address_location_permissions);
        mProductDetailsAddressListRecyclerView = view.findViewById(R.id.rv_popup_window_address_list);
        llAddAddress = view.findViewById(R.id.ll_popup_window_address_list_add);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setTouchable(true);
        update();
        setAnimationStyle(R.style.DialogBottomAnim);
        // The adapter is created without a list, and rows appear only once setAddressListData
        // hands it one; it must exist before initListener registers its item callback.
        mPopupWindowProductDetailsAddressListAdapter = new PopupWindowProductDetailsAddressListAdapter(null);
        mProductDetailsAddressListRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mProductDetailsAddressListRecyclerView.setAdapter(mPopupWindowProductDetailsAddressListAdapter);
        initListener();
    }

    /**
     * Within each handler the specific callback always runs before onClose, so the listener has
     * the choice in hand before it is told to close.
     */
    private void initListener() {
        setOnDismissListener(() -> {
            //响应PopupWindow消失事件
            if (listener != null) {
                listener.onClose();
            }
        });
        close.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        llLocationPermissions.setOnClickListener(view -> {
        });
        // Both calls sit inside the null check, so with no listener the tap does nothing at all.
        llAddAddress.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAddAddress();
                listener.onClose();
            }
        });
        // The adapter reports the tapped row's position and its bean, and both go to
        // onSelectAddress unchanged before onClose.
        mPopupWindowProductDetailsAddressListAdapter.setOnClickListener((position, bean) -> {
            if (listener != null) {
                listener.onSelectAddress(position, bean);
                listener.onClose();
            }
        });
    }

    /**
     * 设置地址列表数据
     *
     * @param list 列表数据
     */
    public void setAddressListData(List<ReceiptAddressAddressListBean> list) {
        // Passes the list straight to the adapter; the window keeps no reference to it itself.
        mPopupWindowProductDetailsAddressListAdapter.setList(list);
    }


    /*
     *  item点击回调事件
     **/
    private OnClickListener listener;

    /**
     * Replaces any earlier listener; with null, every handler in initListener skips its callbacks.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * onClose can arrive twice in one interaction: once from a row or add tap, and again from the
     * dismiss listener if the listener then dismisses the window. Handlers for it should tolerate
     * repeats.
     */
    public interface OnClickListener {
        void onClose();

        void onAddAddress();

        void onSelectAddress(int position, ReceiptAddressAddressListBean addressBean);
    }
}
