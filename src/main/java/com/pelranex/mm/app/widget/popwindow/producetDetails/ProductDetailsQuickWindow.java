/*
 * Popup with a fixed grid of shortcut entries and a close icon. The constructor builds seven
 * entries from string and image resources and lays them out four to a row. showPopWindow toggles
 * the window under a given anchor view. Taps on entries go to the listener's onItemClick with the
 * position and entry, while the close icon and every dismissal go to onClose; neither path
 * dismisses the window by itself. Under the conditions checked in showPopWindow, the window is
 * also resized to fill the space below the anchor.
 */
package com.pelranex.mm.app.widget.popwindow.producetDetails;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.bean.ProductDetailQuickBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowProductDetailsQuickAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ProductDetailsQuickWindow extends PopupWindow {

    private Activity activity;
    private AppCompatImageView close;
    private RecyclerView mProductDetailsQuickRecyclerView;
    private PopupWindowProductDetailsQuickAdapter mPopupWindowProductDetailsQuickAdapter;

    public ProductDetailsQuickWindow(Activity activity) {
        super();
        this.activity = activity;
        initView();
    }

    /**
     * Height starts as WRAP_CONTENT, and showPopWindow may later replace it with a fixed pixel
     * height.
     */
    public void initView() {
        View view = View.inflate(activity, R.layout.popup_window_product_details_quick, null);
        close = view.findViewById(R.id.iv_popup_window_product_details_quick_close);
        mProductDetailsQuickRecyclerView = view.findViewById(R.id.rv_popup_window_product_details_quick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setTouchable(true);
        update();

        // The entries are fixed in this order, so positions 0 to 6 reported to onItemClick follow
        // the order of the add calls below.
        ArrayList<ProductDetailQuickBean> quickBeanList = new ArrayList<>();
        quickBeanList.add(new ProductDetailQuickBean(0, ToolUtils.getString(activity, R.string.product_details_quick_home_str), R.mipmap.product_details_quick_window_home, "0"));
        quickBeanList.add(new ProductDetailQuickBean(0, ToolUtils.getString(activity, R.string.product_details_quick_search_str), R.mipmap.product_details_quick_window_search, "0"));
        quickBeanList.add(new ProductDetailQuickBean(0, ToolUtils.getString(activity, R.string.product_details_quick_buy_car_str), R.mipmap.product_details_quick_window_buy_car, "0"));
        quickBeanList.add(new ProductDetailQuickBean(0, ToolUtils.getString(activity, R.string.product_details_quick_collect_str), R.mipmap.product_details_quick_window_collect, "0"));
        quickBeanList.add(new ProductDetailQuickBean(0, ToolUtils.getString(activity, R.string.product_details_quick_my_inquiries_str), R.mipmap.product_details_quick_window_my_inquiries, "0"));
        quickBeanList.add(new ProductDetailQuickBean(0, ToolUtils.getString(activity, R.string.product_details_quick_my_prescription_str), R.mipmap.product_details_quick_window_my_prescription, "0"));
        quickBeanList.add(new ProductDetailQuickBean(0, ToolUtils.getString(activity, R.string.product_details_quick_look_history_str), R.mipmap.product_details_quick_window_history, "0"));

        mPopupWindowProductDetailsQuickAdapter = new PopupWindowProductDetailsQuickAdapter(quickBeanList);
        // Four columns turn the seven entries into one full row of four and a second row of three.
        mProductDetailsQuickRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mProductDetailsQuickRecyclerView.setAdapter(mPopupWindowProductDetailsQuickAdapter);
        initListener();
    }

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
        // The adapter passes the tapped position and entry; the window forwards both and stays
        // open.
        mPopupWindowProductDetailsQuickAdapter.setPopupWindowProductDetailsQuickClickListener((pos, bean) -> {
            if (listener != null) {
                listener.onItemClick(pos,bean);
            }
        });
    }

    /**
     * Toggles the popup against the anchor: a call while hidden shows it below view, shifted by
     * xOffset and yOffset, and a call while shown dismisses it, which then reports onClose through
     * the dismiss listener. The height check runs on every call, including the one that dismisses.
     */
    public void showPopWindow(View view, int xOffset, int yOffset) {
        // 特定条件下，将PopupWindow高度设为锚点下方的剩余屏幕高度
        boolean flag = !ImmersionBar.hasNotchScreen(activity) && !ImmersionBar.hasNavigationBar(activity);
        if (flag) {
            // Only on API 25 and below, and only when both ImmersionBar checks return false, the height
            // becomes the screen height below the anchor's visible bottom. A 1920px screen with
            // the anchor ending at 300px gives 1620. The new height stays for later shows, because
            // nothing restores WRAP_CONTENT.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // rect.bottom comes from getGlobalVisibleRect, so h is the pixel distance from the
                // anchor's visible bottom down to the display height.
                int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
            }
        }
        // isShowing decides which way the toggle goes, so one button can call this method both to
        // open and to close the window.
        if (!isShowing()) {
            showAsDropDown(view, xOffset, yOffset);
        } else {
            dismiss();
        }

    }

    /*
     *  item点击回调事件
     **/
    private OnClickListener listener;

    /**
     * Replaces any earlier listener; with null nothing is reported.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick does not close the window; if the listener dismisses it, the dismiss listener
     * then also reports onClose.
     */
    public interface OnClickListener {
        void onClose();
        void onItemClick(int pos,ProductDetailQuickBean bean);
    }

}
