/*
 * Popup that shows medication guidance for one product: its image, its title with an optional
 * product-type tag, and a vertical list of attribute rows. The constructor inflates the layout and
 * gives the list an adapter that has no data yet. resetMedicationGuidanceData then fills the
 * header and hands over the rows, and it can be called again for another product. The close icon,
 * the read button and any dismissal each report only onClose, so the listener is the one that
 * dismisses the window.
 */
package com.pelranex.mm.app.widget.popwindow.producetDetails;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelranex.mm.R;
import com.pelranex.mm.app.utils.TagTextViewConfigUtils;
import com.pelranex.mm.bean.ProductDetailBean;
import com.pelranex.mm.mvp.ui.adapter.PopupWindowProductDetailsMedicationGuidanceAdapter;
import com.view.text.view.TagTextView;

import java.util.List;

public class ProductDetailsMedicationGuidanceWindow extends PopupWindow {

    private Activity activity;
    private AppCompatImageView close;
    private AppCompatImageView pic;
    private TagTextView titleName;
    private RecyclerView mRecyclerView;
    private AppCompatTextView read;
    private PopupWindowProductDetailsMedicationGuidanceAdapter mPopupWindowProductDetailsMedicationGuidanceAdapter;

    public ProductDetailsMedicationGuidanceWindow(Activity activity) {
        super();
        this.activity = activity;
        initView();
    }

    /**
     * Focus and outside touches are turned off, so the popup does not close on a tap outside it;
     * the rows come later from resetMedicationGuidanceData.
     */
    public void initView() {
        View view = View.inflate(activity, R.layout.popup_window_product_details_medication_guidance, null);
        close = view.findViewById(R.id.iv_popup_window_detail_medication_guidance_close);
        pic = view.findViewById(R.id.iv_popup_window_detail_medication_guidance_pic);
        titleName = view.findViewById(R.id.tv_popup_window_detail_medication_guidance_title_name);
        mRecyclerView = view.findViewById(R.id.rv_popup_window_detail_medication_guidance);
        read = view.findViewById(R.id.tv_popup_window_detail_medication_guidance_read);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(false);
        setTouchable(true);
        update();
        setAnimationStyle(R.style.DialogBottomAnim);

        // Created without a list so the RecyclerView has an adapter from the start; rows arrive
        // through setList in resetMedicationGuidanceData.
        mPopupWindowProductDetailsMedicationGuidanceAdapter = new PopupWindowProductDetailsMedicationGuidanceAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mPopupWindowProductDetailsMedicationGuidanceAdapter);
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
        // The read button closes the same way as the close icon, and the listener cannot tell
        // which of the two was pressed.
        read.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });
    }

    /**
     * 重置用药指导数据
     *
     * @param attrsList  属性列表
     * @param detailBean 商品详情
     */
    public void resetMedicationGuidanceData(List<ProductDetailBean.AttrsListBean> attrsList, ProductDetailBean.DetailBean detailBean) {
        // detailBean must be non-null because it is dereferenced here. Glide loads the product
        // image center-cropped and shows the default product picture while loading and if loading
        // fails. It caches on disk and keeps memory caching on.
        Glide.with(activity).load(detailBean.getProductImg())
                .apply(((RequestOptions) RequestOptions.centerCropTransform().placeholder(R.mipmap.product_default_60).error(R.mipmap.product_default_60).diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(false))
                .into(pic);
        // A null or empty title becomes an empty string instead of being passed to the view.
        titleName.setText(TextUtils.isEmpty(detailBean.getTitle()) ? "" : detailBean.getTitle());
        // The tag config is looked up twice, once to test for null and once to add it, so a
        // product type with no config leaves the title untagged.
        int productType = detailBean.getProductType();
        if (TagTextViewConfigUtils.getTagConfig(activity, productType) != null) {
            titleName.addTag(TagTextViewConfigUtils.getTagConfig(activity, productType));
        }
        // attrsList goes straight to the adapter after the header is set.
        mPopupWindowProductDetailsMedicationGuidanceAdapter.setList(attrsList);
    }

    /*
     *  item点击回调事件
     **/
    private OnClickListener listener;

    /**
     * Replaces any earlier listener; null silences all three close paths.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClose();
    }
}
