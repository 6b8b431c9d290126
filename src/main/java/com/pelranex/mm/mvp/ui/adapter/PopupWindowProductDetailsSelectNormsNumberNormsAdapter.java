/*
 * Supplies the tag views for a flow layout of product specifications in the select-spec popup. The
 * FlowAdapter base calls getView to create a tag and initView to bind it. Binding colours the tag
 * by the entry's select status string and sets its spec text. A status of "1" gets the selected
 * look, and anything else gets the unselected look. Only a tag whose status is exactly "0" reports
 * a tap, so the selected tag and any other status ignore taps.
 */
package com.pelranex.mm.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.ToolUtils;
import com.pelranex.mm.app.widget.flowlayout.base.FlowAdapter;
import com.pelranex.mm.bean.ProductDetailSpecBean;

public class PopupWindowProductDetailsSelectNormsNumberNormsAdapter extends FlowAdapter<ProductDetailSpecBean> {

    /**
     * The single receiver of spec taps. It is null until set, and while null, taps are dropped.
     */
    private PopupWindowProductDetailsSelectNormsNumberNormsClickListener mPopupWindowProductDetailsSelectNormsNumberNormsClickListener;

    public void setPopupWindowProductDetailsSelectNormsNumberNormsClickListener(PopupWindowProductDetailsSelectNormsNumberNormsClickListener
                                                                                        popupWindowProductDetailsSelectNormsNumberNormsClickListener) {
        // Replaces any earlier listener. The field is read at tap time, so one set after binding
        // is still used.
        mPopupWindowProductDetailsSelectNormsNumberNormsClickListener = popupWindowProductDetailsSelectNormsNumberNormsClickListener;
    }

    @Override
    public View getView(ViewGroup parent, ProductDetailSpecBean item, int index) {
        View view;
        // Inflated with a null parent, so the layout root's layout_ attributes are not turned into
        // LayoutParams here.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_window_product_details_select_norms_number_norms,
                null);
        // Returns a newly inflated view on every call, with no reuse of earlier tags.
        return view;
    }

    @Override
    public void initView(View convertView, ProductDetailSpecBean item, int index) {
        AppCompatTextView tvProductDetailNormsNumberNormsListNorms = convertView.findViewById(R.id
                .tv_item_product_details_select_norms_number_norms_list_norms);
        // The constant is placed first, so a null status does not throw and simply takes the
        // unselected branch.
        if ("1".equals(item.getSelectStatus())) {
            tvProductDetailNormsNumberNormsListNorms.setBackgroundResource(R.drawable.popup_window_product_details_select_norms_number_norms_select_bg);
            tvProductDetailNormsNumberNormsListNorms.setTextColor(ToolUtils.getColor(
                    convertView.getContext(), R.color.colorGreen7));
        } else {
            tvProductDetailNormsNumberNormsListNorms.setBackgroundResource(R.drawable.popup_window_product_details_select_norms_number_norms_unselect_bg);
            tvProductDetailNormsNumberNormsListNorms.setTextColor(ToolUtils.getColor(
                    convertView.getContext(), R.color.colorGray12));
        }

        // The spec text is set on every bind, after the colours are chosen.
        tvProductDetailNormsNumberNormsListNorms.setText(item.getSpec());

        tvProductDetailNormsNumberNormsListNorms.setOnClickListener(v -> {
            // The status is read from the entry at tap time. If the owner changes it without
            // rebinding, the new value decides whether the tap passes.
            if ("0".equals(item.getSelectStatus())) {
                if (mPopupWindowProductDetailsSelectNormsNumberNormsClickListener != null) {
                    mPopupWindowProductDetailsSelectNormsNumberNormsClickListener.onItemClick(index, item);
                }
            }
        });
    }

    /**
     * Implemented by the popup owner to switch the selected spec.
     */
    public interface PopupWindowProductDetailsSelectNormsNumberNormsClickListener {

        void onItemClick(int index, ProductDetailSpecBean item);
    }

}
